/*
 * Builds a dialog for setting a routine's working weights from each exercise's estimated one-rep
 * max. onCreateView reads the routine id and category from the fragment arguments and queries the
 * program's exercises. For each exercise it builds three parts: a visible row with the name,
 * weight and remove button; an increment row placed in a separate container; and a hidden card
 * with the last logged weight, reps and the resulting estimate. Each displayed weight is the
 * estimate scaled by the percentage in a shared header field, which starts at 90. All per-exercise
 * state lives in parallel arrays indexed by cursor position; the attached listeners receive that
 * index, and updateEstimate uses it to recompute one row.
 */
package com.lanrabex.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import logging.Logger2;

/**
 * Every listener built in onCreateView is handed this fragment, and most of them also a row index
 * into the public arrays below, so those arrays must stay aligned with the visible rows.
 */
public class RoutineEditDialogFragment extends ThemedDialogFragment {

    /**
     * nameViews holds the exercise name in each weight row and nameLabels the same name in each
     * increment row; dateViews and estimateViews sit in the hidden card. Each array is sized to
     * the exercise cursor's row count, so index i means the same exercise in all of them.
     */
    public TextView[] nameLabels, nameViews, dateViews, estimateViews;
    /**
     * estimates holds each exercise's one-rep-max estimate, written in onCreateView and again by
     * updateEstimate; increments holds the step read from incrementkg or incrementlb, depending on
     * the weight unit at build time.
     */
    public double[] estimates, increments;
    /**
     * Static, so each newly built view replaces these arrays for every instance of the fragment,
     * and the arrays keep references to their EditTexts after the dialog goes away.
     */
    public static EditText[] weightInputs, incrementInputs;
    /**
     * Last logged weight and reps per exercise; text edits go to SetTextWatcher and editor actions
     * to WeightEditorListener, with mode 0 for weight and 1 for reps in both.
     */
    public EditText[] lastWeightInputs, lastRepsInputs;
    /**
     * Static like weightInputs; each button is wired to SetEditClickListener code 12 with its own
     * row index.
     */
    public static ImageButton[] removeButtons;
    /**
     * Shared percentage field in the header row; every computed weight is the estimate times this
     * value divided by 100.
     */
    public EditText percentInput;
    /**
     * Exercise ids in row order, read from the exercise_id column of the grouped query.
     */
    public long[] exerciseIds;
    /**
     * rowLayouts are added to linearLayout1 and inputRows to additionalLayout; each card is added
     * to linearLayout1 directly after its row and starts hidden.
     */
    public LinearLayout[] rowLayouts, cardLayouts, inputRows, containerLayouts;
    /**
     * Category from the arguments: 7 hides the number and additional sections, and 1 together with
     * a four-day program turns on the two swipeable lists.
     */
    public int category;
    /**
     * Set from WorkoutDatabase.getInstance at the start of onCreateView; all raw queries here go
     * through its db field.
     */
    public WorkoutDatabase database;
    /**
     * Sizes in sp: the large size for names and weights, the small one for increment, card and
     * unit texts.
     */
    public final int textSizeLarge = 20, textSizeSmall = 16;
    public final HashMap weightCache = new HashMap();
    public final HashMap repCache = new HashMap();
    /**
     * Copied from the loadAdditional argument; Bundle.getBoolean gives false when the key is
     * absent.
     */
    public boolean loadAdditional = false;

    // Tints the text cursor black through reflection on TextView internals.
    public static void tintCursor(EditText TheText) {
        // Reads the cursor drawable resource id and the editor object from TextView's private
        // fields, then replaces the editor's mCursorDrawable with fresh copies tinted black with
        // SRC_IN. Any throwable, such as NoSuchFieldException when a field does not exist, is
        // swallowed, so the cursor then keeps its default look and callers never see an error.
        try {
            final Field fCursorDrawableRes =
                    TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            final int mCursorDrawableRes = fCursorDrawableRes.getInt(TheText);
            final Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            final Object editor = fEditor.get(TheText);
            final Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);
            // The editor field receives a two-element array, with both entries loaded from the
            // same resource and filtered the same way.
            final Drawable[] drawables = new Drawable[2];
            drawables[0] = TheText.getContext().getResources().getDrawable(mCursorDrawableRes);
            drawables[1] = TheText.getContext().getResources().getDrawable(mCursorDrawableRes);
            drawables[0].setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
            drawables[1].setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
            fCursorDrawable.set(editor, drawables);
        } catch (final Throwable ignored) {
        }
    }

    /**
     * Call order matters: any attribute that the platform medium style defines replaces the value
     * that was set on the view before this call.
     */
    public final void setMediumTextAppearance(TextView TheText) {
        TheText.setTextAppearance(android.R.style.TextAppearance_Medium);
    }

    /**
     * Reads the weightunits preference, defaulting to 0, on every call. Both 0 and -1 give "kg",
     * and any other value, for example 1, gives "lb". onCreateView calls this several times per
     * exercise, and the result also picks which increment and last-weight columns are read.
     */
    public final String getWeightUnit() {
        int wf = WorkoutView.getPrefInt(this.getContext(), 0, "weightunits");
        String weightUnit = "kg";
        if (wf != -1) {
            if (wf != 0) weightUnit = "lb";
        }
        return weightUnit;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all
     * inputs arrive through the arguments bundle instead.
     */
    public RoutineEditDialogFragment() {
    }

    /**
     * Builds the whole dialog in one pass: queries, header row, one group of views per exercise,
     * then the optional lists. It requires a non-null arguments bundle with routinename, id and
     * category. Numeric keys missing from the bundle read as 0, and the method returns the
     * inflated layout with every row added.
     */
    @SuppressLint({"ClickableViewAccessibility", "RestrictedApi"})
    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        database = WorkoutDatabase.getInstance(getActivity());
        final View layout = inflater.inflate(R.layout.new_routineedit, container);
        LinearLayout percentLayout = layout.findViewById(R.id.percentLayout);
        final Button menu = layout.findViewById(R.id.exercisesmenu);
        // The exercises menu button gets this fragment and code 22.
        menu.setOnClickListener(new ActionClickListener2(this,22));
        String RAName = getArguments().getString("routinename");
       boolean AddSuperSet = getArguments().getBoolean("loadAdditional");
       loadAdditional = AddSuperSet;
        getDialog().setTitle(RAName);
        // Routine id used, concatenated as a number, in both queries and in the four-day checks.
        long id = getArguments().getLong("id");

        category = getArguments().getInt("category");
        database.openWritableDatabase();
        // Returns one row per distinct exercise of the program, limited to exercisetype 1, 2, 6, 7
        // or 9 and ordered case-insensitively by name. GROUP BY with MAX collapses repeated
        // entries of an exercise into one row that carries its largest increments. The row count
        // fixes the size of every per-exercise array below.
        Cursor rei = database.db.rawQuery("SELECT exercise_id, exercise_name, MAX(incrementkg) AS incrementkg, MAX(incrementlb) AS incrementlb, type FROM (SELECT * FROM program_exercises INNER JOIN exercises ON  program_exercises.exercise_id = exercises.id) WHERE program_id = "
                + id
                + " AND (exercisetype = 1 OR exercisetype = 2 OR exercisetype = 6 OR exercisetype = 7 OR exercisetype = 9) GROUP BY exercise_id ORDER BY lower(exercise_name)", null);

        // Positioned on the first row here and advanced once at the end of each loop pass; with
        // zero rows the loop never runs, and only the header row is added.
        rei.moveToFirst();
        final Button newAdd = layout.findViewById(R.id.button3);
        LinearLayout v = layout.findViewById(R.id.linearLayout1);
        LinearLayout b = layout.findViewById(R.id.additionalLayout);
        final EditText nm = layout.findViewById(R.id.nameInput);
        database.openWritableDatabase();
        // Counts program exercises with exercisetype 2; when there are none, the percentage
        // section is hidden.
        Cursor getType = database.db.rawQuery("SELECT * FROM (SELECT * FROM program_exercises INNER JOIN exercises ON  program_exercises.exercise_id = exercises.id) WHERE program_id = "
                + id + " AND exercisetype = 2", null);
        getType.moveToFirst();
        int countStuff = getType.getCount();
        boolean dododo = countStuff > 0;
        getType.close();
        if (!dododo) {
            percentLayout.setVisibility(View.GONE);
        }
        // Category 7 hides the number and additional sections together with the view looked up by
        // its raw id.
        if (category == 7) {
            layout.findViewById(R.id.numberLayout).setVisibility(View.GONE);
            layout.findViewById(R.id.additionalLayout).setVisibility(View.GONE);
            layout.findViewById(2131362275).setVisibility(View.GONE);
        }
        // The same raw-id view is also hidden whenever the program is not a four-day program, so
        // it shows only for four-day programs outside category 7.
        if (database.isFourDayProgram(id) == false) {
            layout.findViewById(2131362275).setVisibility(View.GONE);
        }
        // All arrays share the cursor count, so index i in any of them is the i-th exercise in
        // name order.
        exerciseIds = new long[rei.getCount()];
        nameViews = new TextView[rei.getCount()];
        nameLabels = new TextView[rei.getCount()];
        weightInputs = new EditText[rei.getCount()];
        removeButtons = new ImageButton[rei.getCount()];
        incrementInputs = new EditText[rei.getCount()];
        estimates = new double[rei.getCount()];
        increments = new double[rei.getCount()];
        rowLayouts = new LinearLayout[rei.getCount()];
        cardLayouts = new LinearLayout[rei.getCount()];
        inputRows = new LinearLayout[rei.getCount()];
        containerLayouts = new LinearLayout[rei.getCount()];
        dateViews = new TextView[rei.getCount()];
        lastWeightInputs = new EditText[rei.getCount()];
        lastRepsInputs = new EditText[rei.getCount()];
        estimateViews = new TextView[rei.getCount()];

        // Converts 5 dp of padding to pixels with rounding: at density 2.0, 5 × 2 + 0.5 = 10.5
        // truncates to 10 px, and at 1.5 it gives 8 px.
        final float scale = getResources().getDisplayMetrics().density;
        int dpAsPixels = (int) (5 * scale + 0.5f);
        // Header row: a weighted exercise label takes the spare width, followed by the additional
        // label, the percentage field and a percent sign.
        LinearLayout electricLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams eLLP = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        electricLayout.setLayoutParams(eLLP);
        electricLayout.setOrientation(LinearLayout.HORIZONTAL);
        electricLayout.setGravity(Gravity.CENTER_VERTICAL);
        electricLayout.setPadding(dpAsPixels, dpAsPixels, dpAsPixels, dpAsPixels);
        electricLayout.setFocusable(true);
        electricLayout.setFocusableInTouchMode(true);
        TextView exerciseName = new TextView(getContext());
        LinearLayout.LayoutParams exerciseNameLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        exerciseName.setLayoutParams(exerciseNameLayoutParams);
        exerciseName.setText(getString(R.string.exercise));
        exerciseName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        exerciseName.setBackgroundColor(Color.TRANSPARENT);
        exerciseName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        exerciseName.setTextAppearance(android.R.style.TextAppearance_Medium);
        electricLayout.addView(exerciseName);
        TextView percentTV = new TextView(getContext());
        LinearLayout.LayoutParams percentViewLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        percentTV.setLayoutParams(percentViewLayoutParams);
        percentTV.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        percentTV.setBackgroundColor(Color.TRANSPARENT);
        percentTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        percentTV.setTextAppearance(android.R.style.TextAppearance_Medium);
        String AdditionalBT = getString(R.string.Men_additional ) + " ";
        percentTV.setText(AdditionalBT);
        // Numeric-only percentage field; its starting text is 90, so a fresh dialog shows 90% of
        // each estimate.
        percentInput = new EditText(getContext());
        LinearLayout.LayoutParams percentInputLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);

        percentInput.setLayoutParams(percentInputLayoutParams);
        percentInput.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        percentInput.setBackgroundColor(Color.TRANSPARENT);
        setMediumTextAppearance(percentInput);
        percentInput.setInputType(InputType.TYPE_CLASS_NUMBER);

        percentInput.setBackgroundResource(R.drawable.edit_text_holo_light);
        percentInput.setMaxLines(1);
        percentInput.clearFocus();
        percentInput.setFocusable(true);
        percentInput.setMinimumWidth(20);
        percentInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        percentInput.setRawInputType(2);
        tintCursor(percentInput);
        percentInput.setText("90");

        TextView percentTV1 = new TextView(getContext());
        LinearLayout.LayoutParams percentViewLayoutParams1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        percentTV1.setLayoutParams(percentViewLayoutParams1);
        percentTV1.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        percentTV1.setBackgroundColor(Color.TRANSPARENT);
        percentTV1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        percentTV1.setTextAppearance(android.R.style.TextAppearance_Medium);
        percentTV1.setText("%");
        electricLayout.addView(percentTV);
        electricLayout.addView(percentInput);
        electricLayout.addView(percentTV1);


        // Added before any exercise row, so the header stays first in linearLayout1.
        v.addView(electricLayout);

        // Each pass reads the current cursor row and builds that exercise's weight row, increment
        // row and hidden card, then moves the cursor forward.
        for (int i = 0; i < rei.getCount(); i++) {
            cardLayouts[i] = new LinearLayout(getContext());
            cardLayouts[i].setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            cardLayouts[i].setOrientation(LinearLayout.VERTICAL);
            cardLayouts[i].setGravity(Gravity.CENTER_VERTICAL);
            containerLayouts[i] = new LinearLayout(getContext());
            containerLayouts[i].setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            containerLayouts[i].setOrientation(LinearLayout.VERTICAL);
            containerLayouts[i].setGravity(Gravity.CENTER_VERTICAL);
            rowLayouts[i] = new LinearLayout(getContext());
            // Children use width 0 with weights name 2.5, weight 1, unit 0.5 and remove 0.5, so
            // the name takes 2.5 / 4.5, about 56% of the row.
            rowLayouts[i].setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 4.5f));
            rowLayouts[i].setOrientation(LinearLayout.HORIZONTAL);
            rowLayouts[i].setGravity(Gravity.CENTER_VERTICAL);
            rowLayouts[i].setPadding(dpAsPixels, dpAsPixels, dpAsPixels, dpAsPixels);
            inputRows[i] = new LinearLayout(getContext());
            // Children weigh label 6, minus 1.5, increment 3, unit 1 and plus 1.5, so the label
            // takes 6 / 13, about 46% of the row.
            inputRows[i].setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 12f));
            inputRows[i].setOrientation(LinearLayout.HORIZONTAL);
            inputRows[i].setGravity(Gravity.CENTER_VERTICAL);
            inputRows[i].setPadding(dpAsPixels, dpAsPixels, dpAsPixels, dpAsPixels);
            exerciseIds[i] = rei.getLong(rei.getColumnIndexOrThrow("exercise_id"));
            nameViews[i] = new TextView(getContext());
            nameViews[i].setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2.5f));
            nameViews[i].setText(rei.getString(rei.getColumnIndexOrThrow("exercise_name")));
            nameViews[i].setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            nameViews[i].setBackgroundColor(Color.TRANSPARENT);
            nameViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeLarge);
            setMediumTextAppearance(nameViews[i]);
            nameLabels[i] = new TextView(getContext());
            nameLabels[i].setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 6.0f));
            nameLabels[i].setText(rei.getString(rei.getColumnIndexOrThrow("exercise_name")));
            nameLabels[i].setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            nameLabels[i].setBackgroundColor(Color.TRANSPARENT);
            nameLabels[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeLarge);
            setMediumTextAppearance(nameLabels[i]);

            weightInputs[i] = new EditText(getContext());
            weightInputs[i].setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
            weightInputs[i].setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            weightInputs[i].setGravity(Gravity.CENTER);
            weightInputs[i].setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            weightInputs[i].setBackgroundResource(R.drawable.edit_text_holo_light);
            weightInputs[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeLarge);
            // The watcher is attached before this field gets any text, so every later setText on
            // it in this pass, and in updateEstimate, also notifies WeightTextWatcher2 with index
            // i and mode 1.
            weightInputs[i].addTextChangedListener(new WeightTextWatcher2(this, i, 1));
            removeButtons[i] = new ImageButton(getContext());
            removeButtons[i].setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f));
            removeButtons[i].setBackgroundResource(0);
            removeButtons[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_close_clear_cancel));
            incrementInputs[i] = new EditText(getContext());
            incrementInputs[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSmall);
            setMediumTextAppearance(incrementInputs[i]);
            incrementInputs[i].setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3));
            incrementInputs[i].setGravity(Gravity.CENTER_HORIZONTAL);
            incrementInputs[i].setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
            incrementInputs[i].setBackgroundResource(R.drawable.edit_text_holo_light);
            incrementInputs[i].setMaxLines(1);
            incrementInputs[i].setFocusable(true);
            incrementInputs[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            incrementInputs[i].setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            tintCursor(incrementInputs[i]);
            dateViews[i] = new TextView(getContext());
            lastWeightInputs[i] = new EditText(getContext());
            lastRepsInputs[i] = new EditText(getContext());
            rowLayouts[i].addView(nameViews[i]);
            inputRows[i].addView(nameLabels[i]);
            // Each +/- button gets two listeners: a RepeatTouchListener wrapping a
            // SetEditClickListener with an even code, and a click listener with the next odd code.
            // The codes are 8/9 and 10/11 for the increment, 0/1 and 2/3 for the last weight, and
            // 4/5 and 6/7 for the reps.
            ImageButton decrementIncrement = new ImageButton(getContext());
            decrementIncrement.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.5f));
            decrementIncrement.setImageResource(R.drawable.ic_menu_minus);
            decrementIncrement.setBackgroundResource(0);
            inputRows[i].addView(decrementIncrement);
            SetEditClickListener decDicre = new SetEditClickListener(this, i, 8);
            decrementIncrement.setOnTouchListener(new RepeatTouchListener(decDicre));
            decrementIncrement.setOnClickListener(new SetEditClickListener(this, i, 9));
            // The increment is shown and stored in the current unit, from incrementkg for kg and
            // from incrementlb otherwise; in the lb branch the text comes from getString while the
            // stored value comes from getDouble.
            if (getWeightUnit().equals("kg")) {
                incrementInputs[i].setText("" + rei.getDouble(rei.getColumnIndexOrThrow("incrementkg")));
                increments[i] = rei.getDouble(rei.getColumnIndexOrThrow("incrementkg"));
            } else {
                incrementInputs[i].setText("" + rei.getString(rei.getColumnIndexOrThrow("incrementlb")));
                increments[i] = rei.getDouble(rei.getColumnIndexOrThrow("incrementlb"));
            }
            // The increment watcher gets this fragment and mode 2, but no row index.
            incrementInputs[i].addTextChangedListener(new WeightTextWatcher2(this, 2));
            inputRows[i].addView(incrementInputs[i]);
            TextView wUT = new TextView(getContext());
            wUT.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSmall);
            wUT.setTextAppearance(android.R.style.TextAppearance_Medium);
            wUT.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            wUT.setGravity(Gravity.BOTTOM);
            wUT.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
            wUT.setMaxLines(1);
            String weightUnitTXT = getWeightUnit();
            wUT.setText(weightUnitTXT);
            inputRows[i].addView(wUT);
            ImageButton increaseIncrement = new ImageButton(getContext());
            increaseIncrement.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.5f));
            increaseIncrement.setImageResource(R.drawable.ic_menu_plus);
            increaseIncrement.setBackgroundResource(0);
            SetEditClickListener increD = new SetEditClickListener(this, i, 10);
            increaseIncrement.setOnTouchListener(new RepeatTouchListener(increD));
            increaseIncrement.setOnClickListener(new SetEditClickListener(this, i, 11));
            inputRows[i].addView(increaseIncrement);
            rowLayouts[i].addView(weightInputs[i]);
            TextView weightUnitText = new TextView(getContext());
            weightUnitText.setText(getWeightUnit());
            weightUnitText.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f));
            weightUnitText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            weightUnitText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeLarge);
            rowLayouts[i].addView(weightUnitText);
            rowLayouts[i].addView(removeButtons[i]);
            // Increment rows go to additionalLayout, while weight rows go to linearLayout1. Each
            // card follows its row in linearLayout1, so that layout reads header, row 0, card 0,
            // row 1, card 1, and so on.
            b.addView(inputRows[i]);
            v.addView(rowLayouts[i]);
            // Remove uses code 12 and a tap on the row uses code 13, each with this row's index.
            removeButtons[i].setOnClickListener(new SetEditClickListener(this, i, 12));
            rowLayouts[i].setOnClickListener(new SetEditClickListener(this, i, 13));
            estimateViews[i] = new TextView(getContext());
            dateViews[i] = new TextView(getContext());
            setMediumTextAppearance(dateViews[i]);
            dateViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSmall);
            dateViews[i].setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            cardLayouts[i].addView(dateViews[i]);
            LinearLayout wLayout = new LinearLayout(getContext());
            wLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 12f));
            wLayout.setOrientation(LinearLayout.HORIZONTAL);
            wLayout.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout rLayout = new LinearLayout(getContext());
            rLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 12f));
            rLayout.setOrientation(LinearLayout.HORIZONTAL);
            rLayout.setGravity(Gravity.CENTER_VERTICAL);
            lastWeightInputs[i] = new EditText(getContext());
            lastWeightInputs[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSmall);
            setMediumTextAppearance(lastWeightInputs[i]);
            lastWeightInputs[i].setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
            lastWeightInputs[i].setGravity(Gravity.CENTER_HORIZONTAL);
            lastWeightInputs[i].setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
            lastWeightInputs[i].setBackgroundResource(R.drawable.edit_text_holo_light);
            lastWeightInputs[i].setMaxLines(1);
            lastWeightInputs[i].setFocusable(true);
            lastWeightInputs[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            lastWeightInputs[i].setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            tintCursor(lastWeightInputs[i]);
            // Only the first row of the estimate cursor for this exercise is read. If there is no
            // row or its date is 0, the exercise counts as new: zeros are shown, and the estimate
            // below is computed from 0 reps and 0.0 weight. Otherwise the card shows the date in
            // the form "Mon, Jan 5" and the logged weight in the current unit to two decimals.
            Cursor getLastReps = database.getEstimatedOneRepMaxes(rei.getInt(rei.getColumnIndexOrThrow("exercise_id")));
            getLastReps.moveToFirst();
            if (getLastReps.getCount() == 0 || getLastReps.getLong(getLastReps.getColumnIndexOrThrow("date")) == 0L) {
                dateViews[i].setText(getString(R.string.new_exercise));
                lastWeightInputs[i].setText("0.0");
                lastRepsInputs[i].setText("0");
                Logger2.log("LOLmax", "I was inside for " + nameViews[i].getText());
              // Replaced at the end of this pass by the estimate-based weight.
              weightInputs[i].setText("0.0");

            } else {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, MMM d");
                Date date = new Date(getLastReps.getLong(getLastReps.getColumnIndexOrThrow("date")));
                if (getWeightUnit().equals("kg")) {
                    // String.format uses the default locale, so this text may contain a decimal
                    // comma; the parse below turns ',' into '.' before Double.parseDouble.
                    lastWeightInputs[i].setText(String.format("%.2f", getLastReps.getDouble(getLastReps.getColumnIndexOrThrow("weightkg"))));
                } else {
                    lastWeightInputs[i].setText(String.format("%.2f", getLastReps.getDouble(getLastReps.getColumnIndexOrThrow("weightlb"))));
                }
                dateViews[i].setText(getString(R.string.update) + " " + simpleDateFormat.format(date) + ":");
                // Reps are written as a plain integer, which is the form Integer.parseInt needs
                // below.
                lastRepsInputs[i].setText("" + getLastReps.getInt(getLastReps.getColumnIndexOrThrow("reps")));
                Logger2.log("LOLmax", "I was in else for " + nameViews[i].getText());
            }
            getLastReps.close();
            ImageButton decrementIncrementWeight = new ImageButton(getContext());
            decrementIncrementWeight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.5f));
            decrementIncrementWeight.setImageResource(R.drawable.ic_menu_minus);
            decrementIncrementWeight.setBackgroundResource(0);
            SetEditClickListener decDicreW = new SetEditClickListener(this, i, 0);
            decrementIncrementWeight.setOnTouchListener(new RepeatTouchListener(decDicreW));
            decrementIncrementWeight.setOnClickListener(new SetEditClickListener(this, i, 1));
            TextView subPLWUT = new TextView(getContext());
            subPLWUT.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSmall);
            subPLWUT.setTextAppearance(android.R.style.TextAppearance_Medium);
            subPLWUT.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.9f));
            subPLWUT.setText(getString(R.string.editWT));
            wLayout.addView(subPLWUT);
            wLayout.addView(decrementIncrementWeight);
            wLayout.addView(lastWeightInputs[i]);
            lastWeightInputs[i].addTextChangedListener(new SetTextWatcher(this, i, 0));
            TextView WUTL = new TextView(getContext());
            WUTL.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSmall);
            WUTL.setTextAppearance(android.R.style.TextAppearance_Medium);
            WUTL.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            WUTL.setGravity(Gravity.BOTTOM);
            WUTL.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
            WUTL.setMaxLines(1);
            WUTL.setText(getWeightUnit());
            wLayout.addView(WUTL);
            ImageButton increaseIncrementWeight = new ImageButton(getContext());
            increaseIncrementWeight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.5f));
            increaseIncrementWeight.setImageResource(R.drawable.ic_menu_plus);
            increaseIncrementWeight.setBackgroundResource(0);
            SetEditClickListener increW = new SetEditClickListener(this, i, 2);
            increaseIncrementWeight.setOnTouchListener(new RepeatTouchListener(increW));
            increaseIncrementWeight.setOnClickListener(new SetEditClickListener(this, i, 3));
            wLayout.addView(increaseIncrementWeight);
            TextView subPLRUT = new TextView(getContext());
            subPLRUT.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSmall);
            subPLRUT.setTextAppearance(android.R.style.TextAppearance_Medium);
            subPLRUT.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.9f));
            subPLRUT.setText(getString(R.string.dialog_rep) + ":");
            rLayout.addView(subPLRUT);
            lastRepsInputs[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSmall);
            setMediumTextAppearance(lastRepsInputs[i]);
            lastRepsInputs[i].setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3));
            lastRepsInputs[i].setGravity(Gravity.CENTER_HORIZONTAL);
            lastRepsInputs[i].setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
            lastRepsInputs[i].setBackgroundResource(R.drawable.edit_text_holo_light);
            lastRepsInputs[i].setMaxLines(1);
            lastRepsInputs[i].setFocusable(true);
            lastRepsInputs[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            lastRepsInputs[i].setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            tintCursor(lastRepsInputs[i]);
            ImageButton decrementIncrementReps = new ImageButton(getContext());
            decrementIncrementReps.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.5f));
            decrementIncrementReps.setImageResource(R.drawable.ic_menu_minus);
            decrementIncrementReps.setBackgroundResource(0);
            SetEditClickListener decDicreR = new SetEditClickListener(this, i, 4);
            decrementIncrementReps.setOnTouchListener(new RepeatTouchListener(decDicreR));
            decrementIncrementReps.setOnClickListener(new SetEditClickListener(this, i, 5));
            rLayout.addView(decrementIncrementReps);
            rLayout.addView(lastRepsInputs[i]);
            lastRepsInputs[i].addTextChangedListener(new SetTextWatcher(this, i, 1));
            ImageButton increaseIncrementReps = new ImageButton(getContext());
            increaseIncrementReps.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.5f));
            increaseIncrementReps.setImageResource(R.drawable.ic_menu_plus);
            increaseIncrementReps.setBackgroundResource(0);
            SetEditClickListener increR = new SetEditClickListener(this, i, 6);
            increaseIncrementReps.setOnTouchListener(new RepeatTouchListener(increR));
            increaseIncrementReps.setOnClickListener(new SetEditClickListener(this, i, 7));
            rLayout.addView(increaseIncrementReps);
            // The card starts hidden; its weight row, reps row and estimate line are added below
            // it.
            cardLayouts[i].setVisibility(View.GONE);
            cardLayouts[i].addView(wLayout);
            cardLayouts[i].addView(rLayout);
            estimateViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSmall);
            setMediumTextAppearance(estimateViews[i]);
            estimateViews[i].setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            double weight = 0.0;
            // Parses back the texts just written; on failure the value stays 0 and the error toast
            // resource is passed to f_2.v.
            try {
                weight = Double.parseDouble(lastWeightInputs[i].getText().toString().replace(',', '.'));
            } catch (Exception e) {

               com.google.android.material.datepicker.f_2.v(this, R.string.errorinputtoast, this.getContext(), Toast.LENGTH_SHORT);
            }
            int reps = 0;
            try {
                // No comma handling here, and the text must be an integer: "5" parses, while "5.0"
                // fails and leaves reps at 0.
                reps = Integer.parseInt(lastRepsInputs[i].getText().toString());
            } catch (Exception e) {

                com.google.android.material.datepicker.f_2.v(this, R.string.errorinputtoast, this.getContext(), Toast.LENGTH_SHORT);
            }

            // Example: with an estimate of 100.0 and the starting 90, percent becomes 0.9 and the
            // weight field shows 90.0, written with the locale's decimal separator.
            double estimate = WorkoutDatabase.estimateOneRepMax(reps, weight);
            estimateViews[i].setText(getString(R.string.estimated) + " " + String.format("%.1f", estimate) + " " + getWeightUnit());

            double percent = 0.0;
            // percentInput still holds the 90 set above, because its watcher is attached only
            // after the loop; Double.parseDouble throws on empty or non-numeric text.
            percent = Double.parseDouble(percentInput.getText().toString().replace(',', '.'));
            percent = percent / 100;

            weightInputs[i].setText(String.format("%.1f", estimate * percent));
            estimates[i] = estimate;
            // Editor actions use mode 0 for the weight field and 1 for the reps field, with this
            // row's index.
            lastWeightInputs[i].setOnEditorActionListener(new WeightEditorListener(this, i, 0));
            lastRepsInputs[i].setOnEditorActionListener(new WeightEditorListener(this, i, 1));
            cardLayouts[i].addView(estimateViews[i]);
            v.addView(cardLayouts[i]);
            rei.moveToNext();
        }

        // Attached only after every row exists, so building the rows never triggers it; it gets
        // this fragment and mode 0 but no row index.
        percentInput.addTextChangedListener(new WeightTextWatcher2(this, 0));
        // The four labels, the name field and the routine id go to the add button's
        // WorkoutClickListener; the same list also fills the first list below.
        ArrayList arrayList = new ArrayList<String>();
        arrayList.add(getString(R.string.superset_sup_set));
        arrayList.add(getString(R.string.group));
        arrayList.add(getString(R.string.dropset));
        arrayList.add(getString(R.string.weight_reps));
      newAdd.setOnClickListener(new WorkoutClickListener(this, nm, id, arrayList));
        final AppCompatCheckBox superSetCB = layout.findViewById(R.id.checkBox2);
        // Closed only after the loop, which reads from it on every pass.
        if (!rei.isClosed()) {
            rei.close();
        }
        // Shown each time the view is built.
        Toast.makeText(getActivity(), getString(R.string.updateInfoToast), Toast.LENGTH_SHORT).show();
        // Both lists appear only for a four-day program in category 1. The first uses adapter type
        // 0 with the four labels and SwipeCallback true; the second uses type 1 with four day
        // entries and SwipeCallback false, and each gets its own ItemTouchHelper.
        final boolean keepShowing = database.isFourDayProgram(id);
        if (keepShowing && category == 1) {
            final MultiTypeListAdapter ListAdapter = new MultiTypeListAdapter(0,arrayList);
            RecyclerView RV = (RecyclerView) layout.findViewById(R.id.recycler_view3);
            RecyclerView.LayoutManager layoutM = new LinearLayoutManager(getActivity());
            RV.setLayoutManager(layoutM);
            RV.setAdapter(ListAdapter);
            SwipeCallback Swipe2 = new SwipeCallback(ListAdapter, true);
            ItemTouchHelper touchHelper2 = new ItemTouchHelper(Swipe2);
            touchHelper2.attachToRecyclerView(RV);
            ArrayList secondList = new ArrayList<String>();
            // Day entries are numbered 1 to 4 after the new-day label.
            secondList.add(getString(R.string.new_day) + " 1");
            secondList.add(getString(R.string.new_day) + " 2");
            secondList.add(getString(R.string.new_day) + " 3");
            secondList.add(getString(R.string.new_day) + " 4");
            final MultiTypeListAdapter ListAdapter2 = new MultiTypeListAdapter(1,secondList);
            RecyclerView RV2 = (RecyclerView) layout.findViewById(R.id.recycler_view4);
            RecyclerView.LayoutManager layoutM2 = new LinearLayoutManager(getActivity());
            RV2.setLayoutManager(layoutM2);

            RV2.setAdapter(ListAdapter2);
            SwipeCallback Swipe3 = new SwipeCallback(ListAdapter2, false);
            ItemTouchHelper touchHelper3 = new ItemTouchHelper(Swipe3);
            touchHelper3.attachToRecyclerView(RV2);
        }
        // Returns the inflated layout, with the header, every exercise row and card, and any lists
        // already in place.
        return layout;
    }

    /**
     * Recomputes row i from the given reps and weight, then writes the estimate text and stores
     * the estimate. When the estimate is positive the weight is estimate × percent; otherwise it
     * is estimate × (2 − percent). For example, 80 at 90% gives 72.0, 0 gives 0.0 in either
     * branch, and −10 at 90% gives −10 × 1.1 = −11.0. i must be a valid row index, and
     * percentInput must hold a number or Double.parseDouble throws. Setting weightInputs[i] also
     * notifies that field's WeightTextWatcher2.
     */
    public final void updateEstimate(int reps,double weight, int i){

        double estimate = WorkoutDatabase.estimateOneRepMax(reps, weight);
        estimateViews[i].setText(getString(R.string.estimated) + " " + String.format("%.1f", estimate) + " " + getWeightUnit());
        double percent = Double.parseDouble(percentInput.getText().toString().replace(',','.'));
        percent = percent/100;
        if (estimate > 0) {
            weightInputs[i].setText(String.format("%.1f",estimate*percent));
            estimates[i] = estimate;
        } else {
            weightInputs[i].setText(String.format("%.1f",estimate*(2-percent)));
            estimates[i] = estimate;
        }
    }
}
