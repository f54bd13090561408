/*
 * Checks the number typed into a WeightPickerDialog field after each edit and reports problems
 * with a short toast. afterTextChanged does all the work; the kind given to the constructor
 * selects a switch branch, and the branches differ only in local names. Empty text is ignored, a
 * comma is read as a decimal point, a value below 1e-8 shows one message, and text that fails to
 * parse shows another. The other two TextWatcher callbacks change nothing.
 */
package com.lanrabex.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class EditTextWatcher implements TextWatcher {
    /**
     * Selects the switch branch in afterTextChanged; any value outside 0 to 5 goes to default,
     * which runs the same check.
     */
    public final int kind;
    /**
     * Dialog whose context and strings supply the toasts; it is used through its Fragment type.
     */
    public final WeightPickerDialog owner;

    public EditTextWatcher(WeightPickerDialog owner, int kind) {
        this.kind  = kind;
        this.owner = owner;
    }

    private final void placeholderFour(int start, int before, int count, CharSequence text) {
    }

    private final void placeholderFive(int start, int before, int count, CharSequence text) {
    }

    private final void placeholderSix(int start, int before, int count, CharSequence text) {
    }

    private final void placeholderSeven(int start, int before, int count, CharSequence text) {
    }

    private final void placeholderEight(int start, int before, int count, CharSequence text) {
    }

    private final void placeholderNine(int start, int before, int count, CharSequence text) {
    }

    private final void placeholderTen(int start, int before, int count, CharSequence text) {
    }

    private final void placeholderEleven(int start, int before, int count, CharSequence text) {
    }

    private final void placeholderTwelve(int start, int before, int count, CharSequence text) {
    }

    private final void placeholderThirteen(int start, int before, int count, CharSequence text) {
    }

    private final void placeholderFourteen(int start, int before, int count, CharSequence text) {
    }

    private final void placeholderOne(int start, int before, int count, CharSequence text) {
    }

    private final void placeholderTwo(int start, int before, int count, CharSequence text) {
    }

    private final void placeholderThree(int start, int before, int count, CharSequence text) {
    }

    /**
     * Runs after every single edit, so intermediate states warn too: typing "0.5" shows the
     * below-threshold toast at "0" and again at "0.", both of which parse to 0.0, and no toast at
     * "0.5".
     */
    @Override
    public final void afterTextChanged(Editable s) {
        // Every kind warns when the value is zero or cannot be parsed
        switch (this.kind) {
            case 5:
                Fragment fragment5 = this.owner;
                String value5 = s.toString();
                // An empty field is skipped, so clearing the text shows no toast.
                if (!value5.equals("")) {
                    try {
                        // The comma swap turns "2,5" into "2.5", which passes. The catch also
                        // covers text such as "-" or ".", which parseDouble rejects.
                        if (Double.parseDouble(value5.replace(',', '.')) < 1.0E-8d) {
                            // 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(fragment5.getContext(), fragment5.getString(2131952068), 0).show();
                        }
                    } catch (Exception e9) {
                        Toast.makeText(fragment5.getContext(), fragment5.getString(2131952077), 0).show();
                    }
                }
                break;
            case 4:
                Fragment user4 = this.owner;
                String weight4 = s.toString();
                if (!weight4.equals("")) {
                    try {
                        // The threshold of 1e-8 also catches negatives and tiny positives such as
                        // "0.000000001", which would otherwise count as a real value.
                        if (Double.parseDouble(weight4.replace(',', '.')) < 1.0E-8d) {
                            Toast.makeText(user4.getContext(), user4.getString(2131952068), 0).show();
                        }
                    } catch (Exception e5) {
                        Toast.makeText(user4.getContext(), user4.getString(2131952077), 0).show();
                    }
                }
                break;
            case 3:
                Fragment user3 = this.owner;
                String height3 = s.toString();
                if (!height3.equals("")) {
                    try {
                        // Uses the same threshold and messages as kind 5, with the owner read as a
                        // Fragment.
                        if (Double.parseDouble(height3.replace(',', '.')) < 1.0E-8d) {
                            Toast.makeText(user3.getContext(), user3.getString(2131952068), 0).show();
                        }
                    } catch (Exception e6) {
                        Toast.makeText(user3.getContext(), user3.getString(2131952077), 0).show();
                    }
                }
                break;
            case 2:
                Fragment fragment2 = this.owner;
                String value2 = s.toString();
                if (!value2.equals("")) {
                    try {
                        if (Double.parseDouble(value2.replace(',', '.')) < 1.0E-8d) {
                            Toast.makeText(fragment2.getContext(), fragment2.getString(2131952068), 0).show();
                        }
                    } catch (Exception e10) {
                        Toast.makeText(fragment2.getContext(), fragment2.getString(2131952077), 0).show();
                    }
                }
                break;
            case 1:
                Fragment cfg1 = this.owner;
                String val1 = s.toString();
                if (!val1.equals("")) {
                    try {
                        // The parse error and the below-threshold case use different strings, so
                        // the user can tell bad text from a zero value.
                        if (Double.parseDouble(val1.replace(',', '.')) < 1.0E-8d) {
                            Toast.makeText(cfg1.getContext(), cfg1.getString(2131952068), 0).show();
                        }
                    } catch (Exception e7) {
                        Toast.makeText(cfg1.getContext(), cfg1.getString(2131952077), 0).show();
                    }
                }
                break;
            case 0:
                Fragment cfg0 = this.owner;
                String val0 = s.toString();
                if (!val0.equals("")) {
                    try {
                        if (Double.parseDouble(val0.replace(',', '.')) < 1.0E-8d) {
                            Toast.makeText(cfg0.getContext(), cfg0.getString(2131952068), 0).show();
                        }
                    } catch (Exception e8) {
                        Toast.makeText(cfg0.getContext(), cfg0.getString(2131952077), 0).show();
                    }
                }
                break;
            // Covers any kind outside 0 to 5 with the same check, so an unknown kind still
            // validates.
            default:
                Fragment fragmentOther = this.owner;
                String valueOther = s.toString();
                if (!valueOther.equals("")) {
                    try {
                        if (Double.parseDouble(valueOther.replace(',', '.')) < 1.0E-8d) {
                            Toast.makeText(fragmentOther.getContext(), fragmentOther.getString(2131952068), 0).show();
                        }
                    } catch (Exception e11) {
                        Toast.makeText(fragmentOther.getContext(), fragmentOther.getString(2131952077), 0).show();
                    }
                }
                break;
        }
    }


    /**
     * Required by TextWatcher; it only reads kind, so all validation waits for afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int kind = this.kind;
    }

    /**
     * Also only reads kind; no per-keystroke work happens here.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int kind = this.kind;
    }
}
