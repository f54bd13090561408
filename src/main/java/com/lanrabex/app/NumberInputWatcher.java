/*
 * Implements TextWatcher with a mode fixed at construction. Each callback switches on the mode,
 * but every branch returns without changing the text or any state. The integer parses in
 * afterTextChanged discard their result and swallow any exception.
 */
package com.lanrabex.app;

import android.text.Editable;
import android.text.TextWatcher;

public final class NumberInputWatcher implements TextWatcher {

    /**
     * Set once by the constructor and read by each callback's switch.
     */
    public final int mode;

    public NumberInputWatcher(int mode){
        this.mode = mode;
    }

    private final void handleAfterChange(Editable s){
        return;
    }

    private final void handleBeforeChangeA(int start, int count, int after, CharSequence s){
        return;
    }

    private final void handleChangeA(int start, int before, int count, CharSequence s){
        return;
    }

    private final void handleBeforeChangeB(int start, int count, int after, CharSequence s){
        return;
    }

    private final void handleChangeB(int start, int before, int count, CharSequence s){
        return;
    }

    private final void handleChangeC(int start, int before, int count, CharSequence s){
        return;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Every mode takes the default branch, so this callback always returns at once.
        switch(mode){
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch(mode){
            case 0:
                // The comparison result is discarded, so mode 0 has no effect here.
                s.toString().equals("");
                return;
            default:
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch(mode){
            case 0:
                return;
            case 1:
                try {
                    // Both the success and the exception paths return the same way, so non-numeric
                    // input is never reported.
                    Integer.parseInt(s.toString());
                    return;
                }
                catch ( Exception e ){
                    return;
                }
            default:
                try {
                    Integer.parseInt( s.toString() );
                    return;
                }
                catch ( Exception e ){
                    return;
                }
        }
    }
}
