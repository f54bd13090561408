/*
 * Dispatches a click on an integer action code to one of seventeen behaviours (codes 0 to 15 plus
 * a default) spread across the app's dialogs, adapters and activities. The constructor stores the
 * code together with two untyped objects. onClick then casts target and payload to whatever types
 * that code expects, so each code must be paired with matching objects or the cast throws
 * ClassCastException on the click. The behaviours save edited rest times, set values, a rounding
 * increment or a body weight, and they open confirmation and value-picking dialogs. They also
 * launch view intents and routine screens, and share a workout summary as plain text.
 */
package com.lanrabex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.f_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import logging.Logger2;
import helpers.SqlClauses;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick; codes 11 and 14 go to private helpers, and any code
     * outside 0 to 15 falls to the default weight-entry branch.
     */
    public final int action;
    /**
     * The owning object for the chosen action, such as a dialog fragment, adapter or holder, whose
     * fields and context the branch reads.
     */
    public final Object target;
    /**
     * Per-click data for the chosen action, such as a row layout, view holder, URL string or
     * EditText; some branches never read it.
     */
    public final Object payload;

    /**
     * Stores the arguments as given with no type checks, so a mismatch with the action code only
     * surfaces when the view is clicked.
     */
    public ActionClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Parses the payload EditText as a float and stores it as the default rounding increment in
     * the database, then in the preference and static field for the current unit. Any exception,
     * including empty or non-numeric text, shows the error toast and leaves the dialog open.
     * Because the database write comes first, a failure after it leaves the database changed.
     */
    private void saveRoundingIncrement(View view) {
        WeightPickerSettingsDialog weightPickerSettingsDialog = (WeightPickerSettingsDialog) this.target;
        try {
            // Commas are not converted to dots here, so text such as "2,5" throws
            // NumberFormatException and takes the catch branch.
            float parseFloat = Float.parseFloat(((EditText) this.payload).getText().toString());
            WorkoutDatabase workoutDatabase = WorkoutDatabase.getInstance(weightPickerSettingsDialog.getContext());
            double parseDouble = parseFloat;
            workoutDatabase.setDefaultRoundingIncrement(parseDouble);
            int units = WorkoutView.getPrefInt(weightPickerSettingsDialog.getContext(), 0, "weightunits");
            // A weightunits value of 0 (also the default) or -1 selects kg; any other value
            // selects lb, so a stored 1 writes ROUNDTOLB and incrementLb.
            String str = units != -1 && units != 0 ? "lb" : "kg";
            if (str.equals("kg")) {
                WorkoutView.putPrefFloat("ROUNDTOKG", parseFloat, weightPickerSettingsDialog.getContext());
                WorkoutView.incrementKg = parseDouble;
            } else {
                WorkoutView.putPrefFloat("ROUNDTOLB", parseFloat, weightPickerSettingsDialog.getContext());
                WorkoutView.incrementLb = parseDouble;
            }
            // Only a SettingsActivity host has its round type reset to 0; other hosts still get
            // the success toast and the dismissal.
            FragmentActivity activity = weightPickerSettingsDialog.getActivity();
            if (activity instanceof SettingsActivity) {
                ((SettingsActivity) activity).setRoundType(0);
            }
            Toast.makeText(weightPickerSettingsDialog.getContext(), weightPickerSettingsDialog.getString(2131952776), 0).show();
            weightPickerSettingsDialog.dismiss();
        } catch (Exception unused) {
            Toast.makeText(weightPickerSettingsDialog.getContext(), weightPickerSettingsDialog.getString(2131952063), 0).show();
        }
    }

    /**
     * Builds a plain-text summary of one history row from the text views in its sets container and
     * offers it through a chooser for ACTION_SEND.
     */
    private void shareWorkout(View view) {
        String str;
        ExerciseHistoryAdapter exerciseHistoryAdapter = (ExerciseHistoryAdapter) this.target;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        String str2 = "";
        // Each child view is one exercise row with three text columns; the second and third
        // columns are split on runs of whitespace.
        for (int i = 0; i < ((HistoryViewHolder) this.payload).setsContainer.getChildCount(); i++) {
            View childAt = ((HistoryViewHolder) this.payload).setsContainer.getChildAt(i);
            String charSequence = ((TextView) childAt.findViewById(2131362388)).getText().toString();
            String charSequence2 = ((TextView) childAt.findViewById(2131362389)).getText().toString();
            String charSequence3 = ((TextView) childAt.findViewById(2131362390)).getText().toString();
            ArrayList arrayList = new ArrayList(Arrays.asList(charSequence2.split("\\s+")));
            ArrayList arrayList2 = new ArrayList(Arrays.asList(charSequence3.split("\\s+")));
            Logger2.log("Writeup", charSequence2);
            Logger2.log("Writeup", charSequence3);
            Logger2.log("Writeup", arrayList.size() + " ");
            Logger2.log("Writeup", arrayList2.size() + " ");
            // Splitting on whitespace returns at least one element, even for empty text, so a
            // one-token second column takes this branch and yields a single line: the name, the
            // second column and the third column, separated by four spaces.
            if (arrayList.size() == 0 || arrayList.size() == 1) {
                // str2 is passed to SqlClauses.concat with the name and a separator, and the
                // result replaces it, so text accumulates from row to row.
                str2 = SqlClauses.concat(str2, charSequence, "    ") + charSequence2 + "    " + charSequence3 + "\n";
            } else {
                // Several tokens give a name line followed by one indented line per token of the
                // second column. Each line pairs the token with two consecutive tokens of the
                // third column, so "8 8" with "60 kg 60 kg" gives two lines of "8    60 kg". The
                // third column must hold at least twice as many tokens, or get(i2 + 1) throws.
                String text = SqlClauses.concat(str2, charSequence, "   \n");
                // each set takes two tokens from the second column
                int i2 = 0;
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    StringBuilder line = SqlClauses.builderOf(text, "        ");
                    line.append((String) arrayList.get(i3));
                    line.append("    ");
                    line.append((String) arrayList2.get(i2));
                    line.append(" ");
                    text = SqlClauses.appendAndBuild(line, (String) arrayList2.get(i2 + 1), "\n");
                    i2 += 2;
                }
                str2 = text;
            }
        }
        // The literal text "Today" selects a header without a date; any other date text is copied
        // verbatim into the header. Both forms then add the name, the detail, the set lines and
        // the closing signature line.
        String charSequence4 = ((HistoryViewHolder) this.payload).dateText.getText().toString();
        if (charSequence4.equals("Today")) {
            StringBuilder s = new StringBuilder("Feeling strong. Workout completed today:\n");
            s.append(((HistoryViewHolder) this.payload).nameText.getText());
            s.append("\n");
            s.append(((HistoryViewHolder) this.payload).detailText.getText());
            s.append("\n");
            s.append(str2);
            s.append("\n...using Personal Training Coach: Workout Gym Log https://coach.example");
            str = s.toString();
        } else {
            StringBuilder s2 = new StringBuilder("Feeling strong. Workout completed on ");
            s2.append(((HistoryViewHolder) this.payload).dateText.getText());
            s2.append(":\n");
            s2.append(((HistoryViewHolder) this.payload).nameText.getText());
            s2.append("\n");
            s2.append(((HistoryViewHolder) this.payload).detailText.getText());
            s2.append("\n");
            s2.append(str2);
            s2.append("\n...using Personal Training Coach: Workout Gym Log https://coach.example");
            str = s2.toString();
        }
        // The summary travels as EXTRA_TEXT, matching the text/plain type set above.
        intent.putExtra("android.intent.extra.TEXT", str);
        try {
            // ActivityNotFoundException is caught, logged and shown as a toast; other exceptions
            // from startActivity propagate to the click handler.
            exerciseHistoryAdapter.context.startActivity(Intent.createChooser(intent, exerciseHistoryAdapter.context.getString(2131952892)));
        } catch (ActivityNotFoundException e) {
            Logger2.log("WorkoutView", e.getMessage() + " ");
            Context context = exerciseHistoryAdapter.context;
            Toast.makeText(context, context.getString(2131952579), 0).show();
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // In every case below, obj is the payload and obj2 is the target.
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (this.action) {
            // Saves an edited exercise. The payload is the layout of set rows and the target is
            // the edit dialog. Invalid rest times stop the save before anything is written, and
            // the dialog stays open.
            case 0:
                LinearLayout linearLayout = (LinearLayout) obj;
                EditExerciseDialogFragment editExerciseDialogFragment = (EditExerciseDialogFragment) obj2;
                double parseDouble;
                try {
                    Logger2.info("MyException", "increment_weight");
                    // Only exerciseType 5 reads the increment field, with comma turned into dot;
                    // unparsable text and every other type give 0.0.
                    if (editExerciseDialogFragment.exerciseType == 5) {
                        try {
                            parseDouble = Double.parseDouble(editExerciseDialogFragment.incrementInput.getText().toString().replace(',', '.'));
                        } catch (Exception unused) {
                            parseDouble = 0.0d;
                        }
                    } else {
                        parseDouble = 0.0d;
                    }
                    Logger2.info("MyException", "resttime1");
                    // These parse results are discarded; the calls only check the three rest-time
                    // fields, so an empty or non-numeric field throws into the toast-and-return
                    // branch.
                    Integer.parseInt(editExerciseDialogFragment.restTime1Input.getText().toString());
                    Logger2.info("MyException", "resttime2");
                    Integer.parseInt(editExerciseDialogFragment.restTime2Input.getText().toString());
                    Logger2.info("MyException", "resttime3");
                    Integer.parseInt(editExerciseDialogFragment.restTime3Input.getText().toString());
                } catch (Exception restTimeError) {
                    Logger2.info("MyException", restTimeError.getMessage() + "rest time");
                    Toast.makeText(editExerciseDialogFragment.getContext(), editExerciseDialogFragment.getString(2131952077), 0).show();
                    return;
                }
                // Values are applied only when the host is a WorkoutViewNew; any other host skips
                // straight to the dismissal.
                if (editExerciseDialogFragment.getActivity() instanceof WorkoutViewNew) {
                    WorkoutViewNew workoutViewNew = (WorkoutViewNew) editExerciseDialogFragment.getActivity();
                    int i = editExerciseDialogFragment.index;
                    editExerciseDialogFragment.incrementInput.getText().toString();
                    String restTime1 = editExerciseDialogFragment.restTime1Input.getText().toString();
                    String restTime2 = editExerciseDialogFragment.restTime2Input.getText().toString();
                    String restTime3 = editExerciseDialogFragment.restTime3Input.getText().toString();
                    // The same strings already passed the check above, so these fallbacks of 90,
                    // 180 and 300 matter only if a parse fails here.
                    int parseInt4 = 180;
                    int parseInt3 = 90;
                    int parseInt5;
                    try {
                        parseInt3 = Integer.parseInt(restTime1);
                        parseInt4 = Integer.parseInt(restTime2);
                        parseInt5 = Integer.parseInt(restTime3);
                    } catch (Exception parseError) {
                        f_2.x(parseError, new StringBuilder(), " ", "WorkoutViewNew");
                        parseInt5 = 300;
                    }
                    // The exercise at the dialog's index is updated in memory before the database
                    // row, and both happen before any set row is read.
                    workoutViewNew.workout.exercises.get(i).restTime1 = parseInt3;
                    workoutViewNew.workout.exercises.get(i).restTime2 = parseInt4;
                    workoutViewNew.workout.exercises.get(i).restTime3 = parseInt5;
                    WorkoutDatabase workoutDatabase = workoutViewNew.workoutDatabase;
                    long exerciseId = workoutViewNew.workout.exercises.get(i).exerciseId;
                    // The writable database must be opened before db.update is called on it.
                    workoutDatabase.openWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    // The raw input strings are stored, not the parsed ints.
                    contentValues.put("resttime1", restTime1);
                    contentValues.put("resttime2", restTime2);
                    contentValues.put("resttime3", restTime3);
                    // The row is matched on exercise_id and exercise_number, the latter being the
                    // 1-based position i + 1, so index 2 updates exercise number 3.
                    workoutDatabase.db.update("next_workout_exercises", contentValues, SqlClauses.startWithValue("exercise_id = ", " AND exercise_number = ", exerciseId).append(i + 1).toString(), null);
                    // Five parallel lists get one entry per set row: arrayList an int, arrayList2
                    // a factor, arrayList3 the checkbox state, and arrayList4 and arrayList5
                    // doubles. They are handed to updateSetValues in that order.
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    ArrayList arrayList4 = new ArrayList();
                    ArrayList arrayList5 = new ArrayList();
                    try {
                        int i2 = 0;
                        while (true) {
                            if (i2 >= linearLayout.getChildCount()) {
                                // updateSetValues runs only after every row has been read; an
                                // early return or exception in the loop skips it, although the
                                // rest times are already saved.
                                workoutViewNew.updateSetValues(editExerciseDialogFragment.index, arrayList, arrayList2, arrayList3, arrayList4, arrayList5);
                                break;
                            }
                            View childAt = linearLayout.getChildAt(i2);
                            // An unparsable value in this field silently becomes 0.0, with no
                            // toast.
                            double parseDouble3 = 0.0d;
                            try {
                                parseDouble3 = Double.parseDouble(((TextView) childAt.findViewById(2131362882)).getText().toString());
                            } catch (Exception unused2) {
                            }
                            arrayList4.add(Double.valueOf(parseDouble3));
                            double weight;
                            // Types 0, 3 and 16 read a weight from each row; every other type
                            // stores the increment parsed above for each set.
                            if (editExerciseDialogFragment.exerciseType != 0 && editExerciseDialogFragment.exerciseType != 3 && editExerciseDialogFragment.exerciseType != 16) {
                                // other exercise types use the increment weight for every set
                                weight = parseDouble;
                            } else {
                                weight = 0.0d;
                                try {
                                    weight = Double.parseDouble(((TextView) childAt.findViewById(2131362442)).getText().toString());
                                    Logger2.log("MyException", i2 + ":" + weight);
                                } catch (Exception unused3) {
                                    // A bad weight shows a toast but the loop carries on with 0.0
                                    // for that set; the message uses "th" for every number, e.g.
                                    // "1th".
                                    Toast.makeText(editExerciseDialogFragment.getContext(), "Please enter a valid number for the " + (i2 + 1) + "th set", 0).show();
                                }
                            }
                            Logger2.log("MyException", i2 + ":" + weight);
                            arrayList5.add(Double.valueOf(weight));
                            try {
                                // A bad value here aborts the whole save with return, leaving the
                                // dialog open and updateSetValues uncalled.
                                arrayList.add(Integer.valueOf(Integer.parseInt(((TextView) childAt.findViewById(2131362819)).getText().toString())));
                            } catch (Exception unused4) {
                                Toast.makeText(editExerciseDialogFragment.getContext(), "Please enter a valid number for set number:" + (i2 + 1), 0).show();
                                return;
                            }
                            if (editExerciseDialogFragment.exerciseType != 0 && editExerciseDialogFragment.exerciseType != 3 && editExerciseDialogFragment.exerciseType != 16) {
                                try {
                                    // The entry is read as a percentage and stored as a fraction:
                                    // "85" gives 0.85 and "72,5" gives 0.725. Unparsable text
                                    // stores 1.0.
                                    arrayList2.add(Double.valueOf(Double.parseDouble(((TextView) childAt.findViewById(2131362722)).getText().toString().replace(',', '.')) / 100.0d));
                                } catch (Exception unused5) {
                                    arrayList2.add(Double.valueOf(1.0d));
                                }
                            } else {
                                // Types 0, 3 and 16 always store a factor of 1.0.
                                arrayList2.add(Double.valueOf(1.0d));
                            }
                            arrayList3.add(Boolean.valueOf(((CheckBox) childAt.findViewById(2131362045)).isChecked()));
                            i2++;
                        }
                    } catch (Exception unused6) {
                        // any other failure stops reading the sets; the dialog still closes
                    }
                }
                // Reached after the host check, whether or not the values were applied.
                editExerciseDialogFragment.dismiss();
                return;
            // Removes the payload row from the add-exercise dialog's sets layout.
            case 1:
                ((AddExerciseNewDialog) obj2).setsLayoutLinearLayout.removeView((LinearLayout) obj);
                return;
            case 2:
                WorkoutAdapter workoutAdapter = (WorkoutAdapter) obj2;
                // The theme wrapper is chosen by the theme_dark preference. The positive button
                // passes this listener to DialogActionListener with code 4 so that it can reach
                // the same target and payload.
                f_2.e(WorkoutView.getPrefBoolean(workoutAdapter.context, "theme_dark") ? new ContextThemeWrapper(workoutAdapter.context, 2132017531) : new ContextThemeWrapper(workoutAdapter.context, 2132017530), 2131231042).setTitle(workoutAdapter.context.getString(2131951956)).setMessage(workoutAdapter.context.getString(2131951709)).setPositiveButton(17039379, new DialogActionListener(this, 4)).setNegativeButton(17039369, new DialogButtonListener(6)).show();
                return;
            case 3:
                ExerciseAdapter exerciseAdapter = (ExerciseAdapter) obj2;
                // Same themed confirmation pattern, with the title and message taken from the
                // owning EditExerciseDialog; the positive button uses code 5 and the negative
                // button 7.
                f_2.e(WorkoutView.getPrefBoolean(((EditExerciseDialog) exerciseAdapter.owner).getContext(), "theme_dark") ? new ContextThemeWrapper(((EditExerciseDialog) exerciseAdapter.owner).getContext(), 2132017531) : new ContextThemeWrapper(((EditExerciseDialog) exerciseAdapter.owner).getContext(), 2132017530), 2131231042).setTitle(((EditExerciseDialog) exerciseAdapter.owner).title).setMessage(((EditExerciseDialog) exerciseAdapter.owner).message).setPositiveButton(17039379, new DialogActionListener(this, 5)).setNegativeButton(17039369, new DialogButtonListener(7)).show();
                return;
            case 4:
                ExerciseAdapter exerciseAdapter2 = (ExerciseAdapter) obj2;
                // Builds the dialog with AlertDialog.Builder directly, taking the title and
                // message from the owning EditSetDialog; the positive button uses code 6 and the
                // negative button 9.
                new AlertDialog.Builder(WorkoutView.getPrefBoolean(((EditSetDialog) exerciseAdapter2.owner).getContext(), "theme_dark") ? new ContextThemeWrapper(((EditSetDialog) exerciseAdapter2.owner).getContext(), 2132017531) : new ContextThemeWrapper(((EditSetDialog) exerciseAdapter2.owner).getContext(), 2132017530)).setIcon(2131231042).setTitle(((EditSetDialog) exerciseAdapter2.owner).dialogTitle).setMessage(((EditSetDialog) exerciseAdapter2.owner).message).setPositiveButton(17039379, new DialogActionListener(this, 6)).setNegativeButton(17039369, new DialogButtonListener(9)).show();
                return;
            case 5:
                EditExerciseDialogFragment editExerciseDialogFragment2 = (EditExerciseDialogFragment) obj2;
                // Opens a value picker built from an inflated layout with twelve clickable text
                // views.
                AlertDialog.Builder rpeBuilder = new AlertDialog.Builder(WorkoutView.getPrefBoolean(editExerciseDialogFragment2.getContext(), "theme_dark") ? new ContextThemeWrapper(editExerciseDialogFragment2.getContext(), 2132017531) : new ContextThemeWrapper(editExerciseDialogFragment2.getContext(), 2132017530));
                rpeBuilder.setTitle("Enter rpe:");
                View rpeView = View.inflate(editExerciseDialogFragment2.getContext(), 2131558530, null);
                CheckBox checkBox = (CheckBox) rpeView.findViewById(2131362034);
                TextView textView = (TextView) rpeView.findViewById(2131362881);
                TextView textView2 = (TextView) rpeView.findViewById(2131362869);
                TextView textView3 = (TextView) rpeView.findViewById(2131362870);
                TextView textView4 = (TextView) rpeView.findViewById(2131362871);
                TextView textView5 = (TextView) rpeView.findViewById(2131362872);
                TextView textView6 = (TextView) rpeView.findViewById(2131362873);
                TextView textView7 = (TextView) rpeView.findViewById(2131362874);
                TextView textView8 = (TextView) rpeView.findViewById(2131362875);
                TextView textView9 = (TextView) rpeView.findViewById(2131362876);
                TextView textView10 = (TextView) rpeView.findViewById(2131362877);
                TextView textView11 = (TextView) rpeView.findViewById(2131362878);
                TextView textView12 = (TextView) rpeView.findViewById(2131362868);
                rpeBuilder.setView(rpeView);
                rpeBuilder.setNegativeButton("Cancel", new DialogButtonListener(13));
                AlertDialog create = rpeBuilder.create();
                // The window is reachable only after create(), and it is configured before show()
                // so the soft-input mode applies when the dialog opens.
                create.getWindow().setSoftInputMode(4);
                // Visibility 8 is View.GONE, so the checkbox takes no space in this picker.
                checkBox.setVisibility(8);
                // Each view gets a ValuePickListener with its own code: the first eight get 4 to
                // 11 and the last four get 0 to 3. Each also receives the dialog so the pick can
                // close it.
                textView.setOnClickListener(new ValuePickListener(this, create, 4));
                textView2.setOnClickListener(new ValuePickListener(this, create, 5));
                textView3.setOnClickListener(new ValuePickListener(this, create, 6));
                textView4.setOnClickListener(new ValuePickListener(this, create, 7));
                textView5.setOnClickListener(new ValuePickListener(this, create, 8));
                textView6.setOnClickListener(new ValuePickListener(this, create, 9));
                textView7.setOnClickListener(new ValuePickListener(this, create, 10));
                textView8.setOnClickListener(new ValuePickListener(this, create, 11));
                textView9.setOnClickListener(new ValuePickListener(this, create, 0));
                textView10.setOnClickListener(new ValuePickListener(this, create, 1));
                textView11.setOnClickListener(new ValuePickListener(this, create, 2));
                textView12.setOnClickListener(new ValuePickListener(this, create, 3));
                create.show();
                return;
            case 6:
                AddSetClickListener fragmentHolder = (AddSetClickListener) obj2;
                if (1 != 0) {
                    // Themed confirmation built from the fragment's strings; the positive button
                    // uses code 10 and the negative button 15.
                    f_2.e(WorkoutView.getPrefBoolean(fragmentHolder.fragment.getContext(), "theme_dark") ? new ContextThemeWrapper(fragmentHolder.fragment.getContext(), 2132017531) : new ContextThemeWrapper(fragmentHolder.fragment.getContext(), 2132017530), 2131231042).setTitle(fragmentHolder.fragment.getString(2131951957)).setMessage(fragmentHolder.fragment.getString(2131951702)).setPositiveButton(17039379, new DialogActionListener(this, 10)).setNegativeButton(17039369, new DialogButtonListener(15)).setIcon(2131231042).show();
                    return;
                } else {
                    Toast.makeText(fragmentHolder.fragment.getContext(), fragmentHolder.fragment.getString(2131952051), 0).show();
                    return;
                }
            case 7:
                ExerciseDetailFragment exerciseDetailFragment = (ExerciseDetailFragment) obj2;
                String str2 = (String) obj;
                Logger2.log("url", str2);
                try {
                    // Any exception from startActivity, such as no app to handle the URL, is
                    // turned into a toast.
                    exerciseDetailFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str2)));
                    return;
                } catch (Exception unused7) {
                    Toast.makeText(exerciseDetailFragment.getContext(), exerciseDetailFragment.getString(2131952677), 0).show();
                    return;
                }
            case 8:
                EditText editText = (EditText) obj;
                String obj3 = editText.getText().toString();
                // Empty text does nothing. Otherwise the value drops by 1.25, with comma turned
                // into dot: "5" gives 3.75.
                if (!obj3.equals("")) {
                    double d = 0.0d;
                    try {
                        d = Double.parseDouble(obj3.replace(',', '.')) - 1.25d;
                    } catch (Exception unused8) {
                        ExerciseWeightPickerDialog exerciseWeightPickerDialog = (ExerciseWeightPickerDialog) obj2;
                        // After a parse failure d stays 0.0, which still passes the check below.
                        Toast.makeText(exerciseWeightPickerDialog.getContext(), exerciseWeightPickerDialog.getString(2131952077), 0).show();
                    }
                    // A negative result is ignored, so "1" (giving -0.25) leaves the text
                    // unchanged.
                    if (d >= 0.0d) {
                        f_2.y("%.2f", new Object[]{Double.valueOf(d)}, "", editText);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                String str3 = (String) obj;
                // An empty URL gets the same toast as a failed launch and never reaches
                // startActivity.
                boolean equals = str3.equals("");
                ExerciseTreeAdapter activityLink = (ExerciseTreeAdapter) obj2;
                if (equals) {
                    Toast.makeText(activityLink.activity.getApplication(), activityLink.activity.getString(2131952943), 0).show();
                    return;
                }
                try {
                    activityLink.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str3)));
                    return;
                } catch (Exception unused9) {
                    Toast.makeText(activityLink.activity.getApplication(), activityLink.activity.getString(2131952943), 0).show();
                    return;
                }
            case 10:
                ExerciseHistoryAdapter exerciseHistoryAdapter = (ExerciseHistoryAdapter) obj2;
                // A plain cancelable dialog that shows the payload string with a single OK button.
                AlertDialog.Builder builder = new AlertDialog.Builder(exerciseHistoryAdapter.context);
                builder.setMessage((String) obj);
                builder.setCancelable(true);
                builder.setPositiveButton("OK", new DialogButtonListener(22));
                builder.create().show();
                return;
            case 11:
                shareWorkout(view);
                return;
            case 12:
                Logger2.log("ProgramCategoryListAdapter", "Inside onClick");
                ProgramCategoryAdapter programCategoryAdapter = (ProgramCategoryAdapter) obj2;
                ArrayList arrayList6 = programCategoryAdapter.categories;
                IconTitleViewHolder iconTitleViewHolder = (IconTitleViewHolder) obj;
                // The clicked category is looked up by the holder's adapter position, so the
                // holder must still be bound.
                String str4 = (String) arrayList6.get(iconTitleViewHolder.getAdapterPosition());
                Intent intent = new Intent(programCategoryAdapter.context, SelectRoutine2Activity.class);
                // In selectable mode the clicked category name is sent. Otherwise the parallel
                // selectedItems and categoryIcons entries at the same position give the category
                // and the int "day" extra.
                if (programCategoryAdapter.isSelectable) {
                    intent.putExtra("category", str4);
                    intent.putExtra("loadAdditional", programCategoryAdapter.isEditable);
                } else {
                    String str5 = (String) programCategoryAdapter.selectedItems.get(iconTitleViewHolder.getAdapterPosition());
                    intent.putExtra("day", ((Integer) programCategoryAdapter.categoryIcons.get(iconTitleViewHolder.getAdapterPosition())).intValue());
                    intent.putExtra("category", str5);
                    intent.putExtra("loadAdditional", programCategoryAdapter.isEditable);
                }
                intent.putExtra("orderByCategory", programCategoryAdapter.isSelectable);
                ((Activity) programCategoryAdapter.context).startActivityForResult(intent, 0);
                return;
            case 13:
                Logger2.log("ProgramListAdapter", "inside onClick");
                ProgramListAdapter programListAdapter = (ProgramListAdapter) obj2;
                // The program's timestamp is what travels as the "id" extra.
                long j = ((NameCountTimestamp) programListAdapter.programs.get(((RoutineViewHolder2) obj).getAdapterPosition())).timestamp;
                Intent intent2 = new Intent(programListAdapter.context, SelectRoutineDetailActivity.class);
                intent2.putExtra("id", j);
                intent2.putExtra("loadAdditional", programListAdapter.expanded);
                ((Activity) programListAdapter.context).startActivityForResult(intent2, 0);
                return;
            case 14:
                saveRoundingIncrement(view);
                return;
            case 15:
                Intent intent3 = new Intent();
                WorkoutAdapter workoutAdapter2 = (WorkoutAdapter) obj2;
                // The adapter's extra list holds the ids in adapter order, and each id must be
                // Serializable to go into the intent.
                ArrayList arrayList7 = (ArrayList) workoutAdapter2.extra;
                RecyclerView.ViewHolder itemHolder = (ImageItemViewHolder) obj;
                // the holder's position in its own adapter, or -1 when it is not bound to the list's adapter
                int position = itemHolder.getBindingAdapterPosition();
                intent3.putExtra("id", (Serializable) arrayList7.get(position));
                Context context = workoutAdapter2.context;
                // Result -1 is Activity.RESULT_OK. The result and the finish happen only when the
                // context is an Activity; otherwise the click does nothing visible.
                if (context instanceof Activity) {
                    ((Activity) context).setResult(-1, intent3);
                    ((Activity) workoutAdapter2.context).finish();
                    return;
                }
                return;
            default:
                // Confirms a weight entry. The text must parse with comma turned into dot, or a
                // toast shows and the dialog stays open. The keyboard is then hidden and the value
                // is applied according to the host activity.
                EditText editText2 = (EditText) obj;
                WeightPickerDialog2 weightPickerDialog2 = (WeightPickerDialog2) obj2;
                try {
                    Double.parseDouble(editText2.getText().toString().replace(',', '.'));
                } catch (Exception unused11) {
                    Toast.makeText(weightPickerDialog2.getContext(), weightPickerDialog2.getString(2131952077), 0).show();
                    return;
                }
                ((InputMethodManager) weightPickerDialog2.getContext().getSystemService("input_method")).hideSoftInputFromWindow(editText2.getWindowToken(), 0);
                FragmentActivity activity = weightPickerDialog2.getActivity();
                if (activity instanceof WorkoutView) {
                    WorkoutView workoutView = (WorkoutView) weightPickerDialog2.getActivity();
                    String obj4 = editText2.getText().toString();
                    // WorkoutView shows no body weight, so the checked value has nothing to update
                    // and the dialog closes below.
                    try {
                        if (Double.parseDouble(obj4.replace(',', '.')) % 1.0d < 1.0E-4d) {
                            WorkoutView.getPrefInt(workoutView.getApplicationContext(), 0, "weightunits");
                        }
                        WorkoutView.getPrefInt(workoutView.getApplicationContext(), 0, "weightunits");
                    } catch (Exception e3) {
                        Logger2.log("WorkoutViewException", e3.getMessage() + " ");
                        Logger2.log("WorkoutView", WorkoutView.stackTraceToString(e3));
                        Toast.makeText(workoutView.getApplicationContext(), workoutView.getString(2131952077), 0).show();
                    }
                } else if (activity instanceof WorkoutViewNew) {
                    WorkoutViewNew workoutViewNew2 = (WorkoutViewNew) weightPickerDialog2.getActivity();
                    String obj5 = editText2.getText().toString();
                    try {
                        double parseDouble4 = Double.parseDouble(obj5.replace(',', '.'));
                        // A fraction below 0.0001 counts as whole: 80.0 shows "80" and 72.5 goes
                        // through formatTwoDecimals. 79.99999 is not treated as whole because its
                        // remainder is 0.99999.
                        if (parseDouble4 % 1.0d < 1.0E-4d) {
                            workoutViewNew2.bodyweightView.setText(((int) parseDouble4) + " " + WorkoutDatabase.getWeightUnit());
                        } else {
                            workoutViewNew2.bodyweightView.setText(HomeFragment.formatTwoDecimals(parseDouble4) + " " + WorkoutDatabase.getWeightUnit());
                        }
                        // The value is also stored in the saved workout so it persists beyond the
                        // text view.
                        workoutViewNew2.workoutDatabase.saveInSavedWorkout(15, -1, -1, -1L, parseDouble4, "");
                    } catch (Exception e4) {
                        Logger2.info("WorkoutViewNew", e4.getMessage() + " ");
                        Toast.makeText(workoutViewNew2.getApplicationContext(), workoutViewNew2.getString(2131952077), 0).show();
                    }
                } else if (activity instanceof WorkoutViewHistory) {
                    WorkoutViewHistory workoutViewHistory = (WorkoutViewHistory) weightPickerDialog2.getActivity();
                    String obj6 = editText2.getText().toString();
                    // The flag is set before parsing, so even text that fails here marks the
                    // history as changed.
                    workoutViewHistory.hasUnsavedChanges = true;
                    try {
                        double parseDouble5 = Double.parseDouble(obj6.replace(',', '.'));
                        if (parseDouble5 % 1.0d < 1.0E-4d) {
                            workoutViewHistory.totalText.setText(((int) parseDouble5) + " " + workoutViewHistory.getWeightUnit());
                        } else {
                            // Fractional values are shown with Double.toString rather than two
                            // decimals, e.g. 72.5 shows "72.5".
                            workoutViewHistory.totalText.setText(parseDouble5 + " " + workoutViewHistory.getWeightUnit());
                        }
                    } catch (Exception e5) {
                        Logger2.log("WorkoutViewHistoryException", e5.getMessage() + " ");
                        Logger2.log("WorkoutViewHistoryException", WorkoutView.stackTraceToString(e5));
                        Toast.makeText(workoutViewHistory.getApplicationContext(), workoutViewHistory.getString(2131952077), 0).show();
                    }
                } else if (activity instanceof MainActivity || activity instanceof NotesListActivity) {
                    // This text already passed the check above. The insert uses the current time,
                    // and a result above zero counts as success.
                    double parseDouble6 = Double.parseDouble(editText2.getText().toString().replace(',', '.'));
                    FragmentActivity mainActivity = weightPickerDialog2.getActivity();
                    if (WorkoutDatabase.getInstance(mainActivity).insertBodyWeight(System.currentTimeMillis(), parseDouble6) > 0) {
                        Toast.makeText(mainActivity, mainActivity.getString(2131952991), 0).show();
                    } else {
                        Toast.makeText(mainActivity, mainActivity.getString(2131952632), 0).show();
                    }
                } else if (activity instanceof BodyWeightsListActivity) {
                    double parseDouble7 = Double.parseDouble(editText2.getText().toString().replace(',', '.'));
                    BodyWeightsListActivity bodyWeightsListActivity = (BodyWeightsListActivity) weightPickerDialog2.getActivity();
                    int i3 = weightPickerDialog2.selectedIndex;
                    Logger2.log("BodyWeightsLog", parseDouble7 + " " + i3);
                    // A selectedIndex of -1 means no existing entry is being edited.
                    if (i3 == -1) {
                        // no entry selected: add a new body weight for now
                        long currentTimeMillis = System.currentTimeMillis();
                        if (bodyWeightsListActivity.database.insertBodyWeight(currentTimeMillis, parseDouble7) > 0) {
                            Toast.makeText(bodyWeightsListActivity, bodyWeightsListActivity.getString(2131952991), 0).show();
                        } else {
                            Toast.makeText(bodyWeightsListActivity, bodyWeightsListActivity.getString(2131952632), 0).show();
                        }
                        bodyWeightsListActivity.weightUnit.equals("kg");
                        // The list is reloaded from the database so the new entry appears.
                        bodyWeightsListActivity.adapter.entries = bodyWeightsListActivity.loadWeights();
                        bodyWeightsListActivity.adapter.notifyDataSetChanged();
                    } else {
                        // Editing an existing entry updates both fields in memory with the factor
                        // 2.205: volume holds the kg value and weight the lb value. For example,
                        // 80 kg gives weight 176.4, and 176.4 lb gives volume 80.
                        HistoryEntry historyEntry = (HistoryEntry) bodyWeightsListActivity.adapter.entries.get(i3);
                        if (bodyWeightsListActivity.weightUnit.equals("kg")) {
                            historyEntry.volume = parseDouble7;
                            WorkoutDatabase workoutDatabase3 = WorkoutDatabase.instance;
                            historyEntry.weight = parseDouble7 * 2.205d;
                        } else {
                            historyEntry.weight = parseDouble7;
                            WorkoutDatabase workoutDatabase4 = WorkoutDatabase.instance;
                            historyEntry.volume = parseDouble7 / 2.205d;
                        }
                        WorkoutDatabase workoutDatabase5 = bodyWeightsListActivity.database;
                        long entryId = historyEntry.exerciseId;
                        workoutDatabase5.openWritableDatabase();
                        ContentValues contentValues2 = new ContentValues();
                        // This branch follows WorkoutDatabase.getWeightUnit(), not the activity's
                        // weightUnit field. In the lb branch, weight and weightlb get the input
                        // and weightkg gets input / 2.205.
                        if (WorkoutDatabase.getWeightUnit().equals("kg")) {
                            contentValues2.put("weight", Double.valueOf(parseDouble7));
                            // The kg branch passes contentValues2, the "weightkg" key and the
                            // 2.205 factor to f_2.a, and stores its result as weightlb.
                            contentValues2.put("weightlb", Double.valueOf(f_2.a(parseDouble7, contentValues2, "weightkg", parseDouble7, 2.205d)));
                        } else {
                            contentValues2.put("weight", Double.valueOf(parseDouble7));
                            contentValues2.put("weightlb", Double.valueOf(parseDouble7));
                            contentValues2.put("weightkg", Double.valueOf(parseDouble7 / 2.205d));
                        }
                        try {
                            // On an exception the database is reopened and the update is retried
                            // once with a clause from SqlClauses.prefixed; a second failure
                            // propagates.
                            workoutDatabase5.db.update("body_weight", contentValues2, "id = " + entryId, null);
                        } catch (Exception unused10) {
                            workoutDatabase5.openWritableDatabase();
                            workoutDatabase5.db.update("body_weight", contentValues2, SqlClauses.prefixed(entryId, "id = "), null);
                        }
                        // No reload here: the entry object was changed in place, so notifying the
                        // adapter is enough.
                        bodyWeightsListActivity.adapter.notifyDataSetChanged();
                    }
                }
                // Every host branch that does not throw ends here, including hosts that match none
                // of the checks.
                weightPickerDialog2.dismiss();
                return;
        }
    }
}
