/*
 * Builds MainActivity's control-panel page and routes its button taps. onCreateView makes this
 * fragment the click listener of every direct child of the button container. onClick then picks
 * the action from the tapped view's id: most cases open an activity, some show a dialog, and the
 * rest call into MainActivity.
 */
package com.lanrabex.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The fifth page of MainActivity: a list of buttons, each starting one screen or action that no
 * other page offers.
 */
public class ControlPanelFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_control_panel, container, false);
        ViewGroup buttons = view.findViewById(R.id.control_panel_buttons);
        // Only direct children get the listener; a button nested inside another layout in the
        // container would stay inert unless it is wired separately.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            buttons.getChildAt(i).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // The cast requires MainActivity as host; any other host throws ClassCastException on the
        // first tap.
        MainActivity main = (MainActivity) getActivity();
        // An id without a case is silently ignored, so each new button also needs its own case
        // here.
        switch (v.getId()) {
            case R.id.cp_body_weights:
                // Plain screens are started with an explicit Intent from the activity context and
                // carry no extras.
                startActivity(new Intent(main, BodyWeightsListActivity.class));
                break;
            case R.id.cp_add_body_weight: {
                // Shown on MainActivity, whose database the dialog's OK button writes to.
                WeightPickerDialog2 dialog = new WeightPickerDialog2();
                Bundle args = new Bundle();
                args.putString("text", getString(R.string.unenteredincrement));
                args.putInt("Index", -1);
                dialog.setArguments(args);
                dialog.show(main.getSupportFragmentManager(), "bodyWeight");
                break;
            }
            case R.id.cp_notes:
                startActivity(new Intent(main, NotesListActivity.class));
                break;
            case R.id.cp_exercises:
                startActivity(new Intent(main, ExercisesListActivity.class));
                break;
            case R.id.cp_new_routine:
                startActivity(new Intent(main, CustomRoutineBuilderActivity.class));
                break;
            case R.id.cp_saved_routines:
                startActivity(new Intent(main, EditProgramActivity.class));
                break;
            case R.id.cp_save_schedule:
                // Dialogs here go to the activity's fragment manager, so they belong to
                // MainActivity rather than being children of this page; each tag names its dialog
                // in that manager.
                new SaveRoutineDialog().show(main.getSupportFragmentManager(), "saveRoutine");
                break;
            case R.id.cp_export_routine:
                // The chosen routine's id comes back to MainActivity, which uploads it to Drive.
                main.startActivityForResult(new Intent(main, ShareWorkoutActivity.class), MainActivity.REQUEST_SHARE_WORKOUT);
                break;
            case R.id.cp_import_routine:
                // startDriveAction gets one code per operation: 3 imports a routine here, 0 backs
                // up and 1 restores in the cases below.
                main.startDriveAction(3);
                break;
            case R.id.cp_backup:
                main.startDriveAction(0);
                break;
            case R.id.cp_restore:
                main.startDriveAction(1);
                break;
            case R.id.cp_export_csv:
                main.exportHistoryCsv();
                break;
            case R.id.cp_import_csv:
                main.importHistoryCsv();
                break;
            // The braces scope the intent local to this case, as the body-weight case above does
            // for its dialog and bundle.
            case R.id.cp_add_program: {
                Intent intent = new Intent(main, SelectRoutineActivity.class);
                intent.putExtra("loadAdditional", true);
                startActivity(intent);
                break;
            }
            case R.id.cp_progression_schemes:
                startActivity(new Intent(main, EditIncrementSchemeActivity.class));
                break;
            case R.id.cp_warmup_schemes:
                startActivity(new Intent(main, WarmUpSchemeActivity.class));
                break;
            case R.id.cp_edit_warmups:
                startActivity(new Intent(main, EditWarmUpActivity.class));
                break;
            case R.id.cp_rest_times:
                new RestTimeDialog().show(main.getSupportFragmentManager(), "restTimes");
                break;
            case R.id.cp_exercise_warmups:
                new AddExerciseDialogFragment().show(main.getSupportFragmentManager(), "warmUps");
                break;
            case R.id.cp_pro_status:
                startActivity(new Intent(main, ProStatusActivity.class));
                break;
            case R.id.cp_unlock_pro:
                startActivity(new Intent(main, UnlockProActivity.class));
                break;
        }
    }
}
