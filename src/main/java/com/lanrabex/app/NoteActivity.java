/*
 * Edits a single note passed in through the "note" intent extra and hands the text back to the
 * caller. Back, the first menu id checked in onOptionsItemSelected and the save menu item all call
 * saveNoteAndExit. That method returns the current text under "note" with RESULT_OK, so no path
 * here reports a cancel.
 */
package com.lanrabex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import logging.Logger2;

public class NoteActivity extends BaseWorkoutActivity {
    public EditText noteEdit;

    /**
     * The result is RESULT_OK even when the text was left unchanged or cleared, so the caller
     * always gets a note string back.
     */
    public final void saveNoteAndExit() {
        Intent intent = new Intent();

        Logger2.log("ExitingNote",noteEdit.getText().toString());

        intent.putExtra("note", noteEdit.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish(); //closes activity
    }

    @Override
    public final void onBackPressed() {
        saveNoteAndExit();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_note);
        setSupportActionBar((Toolbar) findViewById(2131363130));
        // Any exception from the action bar setup is swallowed, so the screen still opens,
        // possibly without the up arrow or title.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(getResources().getString(R.string.note_title));
        } catch (Exception exc) {
        }
        invalidateOptionsMenu();
        this.noteEdit = (EditText) findViewById(R.id.note_edittext);
        String existingNote = getIntent().getStringExtra("note");

        Logger2.log( "MofidyNoteCalled" , "Inside activity: " + existingNote );

        // With an existing note, the cursor moves to its end for appending; without one, the hint
        // is shown instead.
        if(existingNote != null){
            this.noteEdit.setText(existingNote);
            this.noteEdit.setSelection(this.noteEdit.getText().length());
        }
        else{
            this.noteEdit.setHint(getResources().getString(R.string.note_hint));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_note_save, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The first id compared here and R.id.save both save and exit; any other item returns
        // false and is left unhandled here.
        if (itemId == 16908332) {
            saveNoteAndExit();
            return true;
        } else if (itemId != R.id.save) {
            return false;
        } else {
            saveNoteAndExit();
            return true;
        }
    }

}
