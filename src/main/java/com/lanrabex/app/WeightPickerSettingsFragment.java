/*
 * Builds a dialog with one row for each exercise found in the next workout or in history. Each row
 * shows the exercise's name, its stored tonnage multiple in a digits-only field, and plus and
 * minus buttons. The rows come from one SQLite query through WorkoutDatabase and are created in
 * code. Four parallel arrays indexed by row keep the exercise ids, name views, inputs and row
 * layouts, so the touch, repeat and save listeners, which each get this fragment and a row index,
 * can find a row's widgets and id.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import logging.Logger2;

public class WeightPickerSettingsFragment extends ThemedDialogFragment {

  /**
   * Parallel arrays sized to the query's row count, where index i in each refers to the same
   * exercise.
   */
  public long[] exerciseIds;
  public TextView[] exerciseNameViews;
  public EditText[] multipleInputs;
  public LinearLayout[] rowLayouts;
  /**
   * Size in scaled pixels, applied to both the names and the inputs.
   */
  public final int textSize = 18;
  public WorkoutDatabase database;

  public WeightPickerSettingsFragment()
  {
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState)
  {

	  // Row counter for the build loop, declared up front because the loop has no initialiser.
	  int i  = 0;
      Logger2.log("weight_picker_settings", "Here");
      // With a non-null container, this two-argument inflate attaches the layout and returns the
      // container. With a null container it returns the inflated layout itself. The findViewById
      // lookups below work in either case.
      View view = inflater.inflate(R.layout.fragment_weight_picker_settings, viewGroup);
	  Cursor cursor;
	  getDialog().setTitle(getResources().getString(R.string.rounding_settins_title));
      LinearLayout locationLinearLayout = (LinearLayout)view.findViewById(R.id.location_linear_layout);
      database = WorkoutDatabase.getInstance(getActivity());
      database.openWritableDatabase();
      try
      {
          // UNION joins the exercises from next_workout_exercises with those from
          // history_exercises and drops duplicates, so an exercise found in both appears once. The
          // rows are sorted by name.
          cursor = database.db.rawQuery("SELECT DISTINCT exercise_name, exercise_id, tonnage_multiple FROM exercises INNER JOIN next_workout_exercises ON exercises.id = next_workout_exercises.exercise_id UNION SELECT DISTINCT exercise_name, exercise_id, tonnage_multiple FROM exercises INNER JOIN history_exercises ON exercises.id = history_exercises.exercise_id ORDER BY exercise_name", null);
      }
      catch(Exception exception)
      {
          // If the first query throws, addTonnageMultipleColumn runs and the same query is tried
          // once more. This retry has no catch, so a second failure propagates out of
          // onCreateView.
          database.addTonnageMultipleColumn();
          cursor = database.db.rawQuery("SELECT DISTINCT exercise_name, exercise_id, tonnage_multiple FROM exercises INNER JOIN next_workout_exercises ON exercises.id = next_workout_exercises.exercise_id UNION SELECT DISTINCT exercise_name, exercise_id, tonnage_multiple FROM exercises INNER JOIN history_exercises ON exercises.id = history_exercises.exercise_id ORDER BY exercise_name", null);
      }
      // With zero rows, the arrays are empty and the loop never runs, so the dialog shows only the
      // save and cancel buttons.
      cursor.moveToFirst();
      exerciseIds = new long[cursor.getCount()];
      exerciseNameViews = new TextView[cursor.getCount()];
      multipleInputs = new EditText[cursor.getCount()];
      rowLayouts = new LinearLayout[cursor.getCount()];
      WorkoutView.getPrefInt(getContext(), 0, "weightunits");
      WorkoutView.getPrefInt(getContext(), 0, "weightunits");
      float f = getResources().getDisplayMetrics().density;

      for(; i < cursor.getCount(); i++)
      {
          rowLayouts[i] = new LinearLayout(getContext());
          // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The children have zero width and weights
          // 4 + 1.5 + 1 + 1.5 = 8, so the name gets half of the row.
          rowLayouts[i].setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 8F));
          // Lays the row out horizontally, with its children centred vertically.
          rowLayouts[i].setOrientation(0);
          rowLayouts[i].setGravity(16);
          exerciseNameViews[i] = new TextView(getContext());
          exerciseNameViews[i].setLayoutParams(new LinearLayout.LayoutParams(0, -2, 4F));
          exerciseNameViews[i].setText(cursor.getString(cursor.getColumnIndexOrThrow("exercise_name")));
          exerciseIds[i] = cursor.getLong(cursor.getColumnIndexOrThrow("exercise_id"));
          exerciseNameViews[i].setGravity(8388611);
          exerciseNameViews[i].setBackgroundColor(0);
          exerciseNameViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
          multipleInputs[i] = new EditText(getContext());
          // Not focusable at first. Touches go to FocusOnTouchListener, along with this row's
          // index and code 2.
          multipleInputs[i].setFocusable(false);
          multipleInputs[i].setRawInputType(InputType.TYPE_CLASS_NUMBER);
          multipleInputs[i].setInputType(InputType.TYPE_CLASS_NUMBER);
          // Accepts only digits, so the multiple can hold no sign or decimal point.
          multipleInputs[i].setKeyListener(DigitsKeyListener.getInstance("0123456789"));
          multipleInputs[i].setMaxLines(1);
          multipleInputs[i].setGravity(17);
          multipleInputs[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
          multipleInputs[i].setBackgroundResource(R.drawable.rounded_edittext_themed);
          multipleInputs[i].setOnTouchListener(new FocusOnTouchListener(this, i, 2));
          multipleInputs[i].setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
          // tonnage_multiple is read as an int, and Android's SQLite cursor returns 0 for a NULL.
          multipleInputs[i].setText((new StringBuilder()).append("").append(cursor.getInt(cursor.getColumnIndexOrThrow("tonnage_multiple"))).toString());
          final ImageButton minusImageButton = new ImageButton(getContext());
          minusImageButton.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.5F));
          minusImageButton.setImageResource(R.drawable.bar_bullet_btn);
          minusImageButton.setBackgroundResource(0);
          // RepeatTouchListener wraps the click listener. The row index is passed twice, and the
          // last argument is 0 here and 1 for the plus button.
          minusImageButton.setOnTouchListener(new RepeatTouchListener(new SetCountClickListener(this, i, i, 0)));
          ImageButton plusImageButton = new ImageButton(getContext());
          plusImageButton.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.5F));
          plusImageButton.setImageResource(R.drawable.bar_add_btn);
          plusImageButton.setBackgroundResource(0);
          plusImageButton.setOnTouchListener(new RepeatTouchListener(new SetCountClickListener(this, i, i, 1)));
          rowLayouts[i].addView(exerciseNameViews[i]);
          // Views are added in the order name, plus, input, minus, so plus sits to the left of the
          // value.
          rowLayouts[i].addView(plusImageButton);
          rowLayouts[i].addView(multipleInputs[i]);
          rowLayouts[i].addView(minusImageButton);
          locationLinearLayout.addView(rowLayouts[i]);
          cursor.moveToNext();
      }

      // Closed once every row's data has been copied into widgets.
      cursor.close();
      Button saveBtn = (Button)view.findViewById(R.id.save_btn);
      // Save and cancel share one listener class and are told apart by codes 0 and 1.
      saveBtn.setOnClickListener(new SetsSaveClickListener(this, 0));
      Button cancelBtn = (Button)view.findViewById(R.id.cancel_btn);
      cancelBtn.setOnClickListener(new SetsSaveClickListener(this, 1));
      return view;
  }
  
}
