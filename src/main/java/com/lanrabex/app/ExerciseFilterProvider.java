/*
 * Supplies cursors for filtering an exercise list: each runQuery call returns the exercises whose
 * names contain the typed text, ordered case-insensitively, from the activity's WorkoutDatabase.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.widget.FilterQueryProvider;

public final class ExerciseFilterProvider implements FilterQueryProvider {
    public final ExercisesListActivity activity;

    public ExerciseFilterProvider(
            ExercisesListActivity activity)
            {
            super();
            this.activity = activity;
            }
    @Override
    public final Cursor runQuery(CharSequence constraint)
    {
    WorkoutDatabase w = activity.database;
    String str = constraint.toString();
    // The query below aliases id as _id, the column name that CursorAdapter needs.
    w.openWritableDatabase();
    // The search text is bound as an argument, not spliced into the SQL
    return w.db.rawQuery("SELECT id _id, * FROM exercises WHERE   exercise_name LIKE ? ORDER BY LOWER(exercise_name)", new String[]{"%" + str + "%"});
    }
}
