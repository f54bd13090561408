/*
 * Handles taps on a routine row. Mode 0 opens CustomRoutineBuilderActivity for the routine name at
 * the row's position. Any other mode shows a themed confirmation before deleting a routine.
 */
package com.lanrabex.app;

import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;

import java.util.ArrayList;

public final class RoutineRowClickListener2 implements View.OnClickListener {

    public final int mode;
    public final SetRowAdapter holder;
    public final ExerciseTextViewHolder viewHolder;

    public RoutineRowClickListener2(SetRowAdapter customRoutineAdapter, ExerciseTextViewHolder classHolder, int mode) {

        this.mode = mode;
        this.holder = customRoutineAdapter;
        this.viewHolder = classHolder;

    }

    @Override
    public final void onClick(View view) {

        switch (this.mode) {

            case 0 :

                SetRowAdapter customRoutineAdapter = this.holder;
                // data is read as a list of routine names, indexed by the row's current adapter
                // position. The name travels to the builder as the name extra.
                String value = (String) ((ArrayList) customRoutineAdapter.data).get(viewHolder.getAdapterPosition());

                Intent intent = new Intent(customRoutineAdapter.context, CustomRoutineBuilderActivity.class);
                intent.putExtra("name", value);
                customRoutineAdapter.context.startActivity(intent);
                break;


            default:

                SetRowAdapter setRowAdapter = this.holder;


                // The theme follows the theme_dark preference. Yes runs DialogActionListener mode
                // 8 with this listener passed in, so the adapter and row holder are reachable from
                // it; no goes to DialogButtonListener mode 12.
                com.google.android.material.datepicker.f_2.e(WorkoutView.getPrefBoolean(setRowAdapter.context, "theme_dark")?
                        new ContextThemeWrapper(setRowAdapter.context, 2132017531):new ContextThemeWrapper(setRowAdapter.context, 2132017530),2131231042)
                        .setTitle(setRowAdapter.context.getString(R.string.confirm_delete_routine_title))
                        .setMessage(setRowAdapter.context.getString(R.string.confirm_delete_routine_body))
                        .setPositiveButton(android.R.string.yes, new DialogActionListener(this, 8))
                        .setNegativeButton(android.R.string.no, new DialogButtonListener(12) )
                        .show();

        }

    }

}
