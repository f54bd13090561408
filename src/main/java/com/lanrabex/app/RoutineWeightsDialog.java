/*
 * Sets a routine's starting one-rep maxes. onCreateView lists each distinct exercise in the
 * routine by name, shows its last estimated-max record and derives an estimate from it, keeping
 * parallel arrays indexed by row that the step-button listeners, text watchers and
 * PercentWeightWatcher share; the last redraws every estimate when the shared rep count changes.
 * Saving validates every percentage input, stores the estimates as new maxima, rebuilds the next
 * workout from them, applies each exercise's percentages and increments, reinserts maxima of
 * exercises outside the routine, and returns to the main activity.
 */
package com.lanrabex.app;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import logging.Logger2;

public class RoutineWeightsDialog
extends ThemedDialogFragment
implements View.OnClickListener{
    /**
     * Read from the "id" argument and used both to select the routine's exercises and to rebuild
     * its next workout.
     */
    public long routineId;
    public WorkoutDatabase database;
    /**
     * Last recorded weight per row in the unit from getWeightUnit, 0 when no record exists;
     * PercentWeightWatcher reads it together with repCounts.
     */
    public double[] oneRepMaxes;
    public long[] exerciseIds;
    public String[] exerciseNames;
    public int[] repCounts;
    /**
     * Estimated values per row; their text is what onClick parses and saves, so whatever the
     * watchers last wrote is what gets stored.
     */
    public TextView[] estimateViews;
    public EditText[] decreasePercentInputs;
    public EditText[] increasePercentInputs;
    /**
     * Set from the "loadAdditional" argument; when true, saving first calls
     * copyNextWorkoutToAdditional.
     */
    public boolean loadAdditional = false;
    /**
     * A weightunits value of 0 or -1 gives kg, any other value gives lb.
     */
    public final String getWeightUnit(){
        int prefInt = WorkoutView.getPrefInt(getContext(), 0, "weightunits");
        if(prefInt!=-1){
            if(prefInt!=0) return "lb";
            return "kg";
        }
        return "kg";
    }
    @Override
    public final void onClick(View view){
        int i;
        // Only the save button is registered with this listener; the other button gets an
        // ActionClickListener2.
        if(view.getId()==2131362861){
            // The index advances only when both inputs of a row parse, so the first bad value
            // aborts with its exercise name before anything is written; commas become dots so
            // comma decimals are accepted.
            for(i=0 ;i < estimateViews.length ;){
                try {
                    Double.parseDouble(decreasePercentInputs[i].getText().toString().replace(',', '.'));
                }catch(Exception e){
                    Toast.makeText(getContext(), getResources().getText(2131952114) + " " + exerciseNames[i], 0).show();
                    return;
                }
                try {
                    Double.parseDouble(increasePercentInputs[i].getText().toString().replace(',', '.'));
                    i += 1;
                    continue;
                }
                catch (Exception e){
                    Logger2.log("SelectRoutineMadCowDialog", e.getMessage().toString());
                    Toast.makeText(getContext(), getResources().getText(2131952075) + " " + exerciseNames[i], 0).show();
                    return;
                }                
            }
            // Runs before the maxima are replaced and the next workout rebuilt.
            if(loadAdditional) database.copyNextWorkoutToAdditional();
            HashMap hashMap = new HashMap();
            // Keys are exercise ids, values the shown estimates; %.2f can print a comma in some
            // locales, hence the replace.
            for(int j=0; j<estimateViews.length; j+= 1){
                hashMap.put(
                    exerciseIds[j],
                    Double.parseDouble(estimateViews[j].getText().toString().replace(',', '.'))
                );
            }
            // Snapshot taken before replaceOneRepMaxes so entries for exercises outside this
            // routine can be written back afterwards.
            ArrayList prevRecords = database.getAllOneRepMaxes();
            database.replaceOneRepMaxes(hashMap);
            database.rebuildNextWorkout1RM(routineId, hashMap);
            for(int k = 0; k < estimateViews.length; ){
                try{
                    double dbl = Double.parseDouble(decreasePercentInputs[k].getText().toString().replace(',', '.'));
                    Logger2.log("SelectRoutineMadCowDialog", dbl + " ");
                    // A decrease of 10 is stored as 0.1.
                    database.updatePercentages(exerciseIds[k], dbl / 100.0);
                } catch(Exception e) {
                    Toast.makeText(this.getContext(), getResources().getText(2131952114) + " " + exerciseNames[k], 0).show();
                }
                try {
                    double dbl = Double.parseDouble(increasePercentInputs[k].getText().toString().replace(',', '.'));
                    Logger2.log("SelectRoutineMadCowDialog", dbl + " ");
                    // An increase of 2.5 is stored as the multiplier 1.025.
                    database.updateExerciseIncrement(exerciseIds[k], (dbl / 100.0) + 1.0);
                } catch(Exception e) { 
                    Logger2.log("SelectRoutineMadCowDialog", e.getMessage().toString());
                    Toast.makeText(this.getContext(), getResources().getText(2131952075) + " " + exerciseNames[k], 0).show();
                }
                k += 1;
            }
            database.updateAllOneRepMaxes(false);
            // Snapshot entries whose exercise is not a key of this routine's map are inserted
            // again with their earlier weights and increments.
            for(int l=0; l < prevRecords.size(); l += 1){
                if(!hashMap.containsKey(((SetRecord)prevRecords.get(l)).exerciseId)){
                    database.insertSetRecord(((SetRecord)prevRecords.get(l)).exerciseId,
                    ((SetRecord)prevRecords.get(l)).weightLb,
                    ((SetRecord)prevRecords.get(l)).weightKg,
                    ((SetRecord)prevRecords.get(l)).incrementLb,
                    ((SetRecord)prevRecords.get(l)).incrementKg);
                }
            }
            database.recalculateRoundedWeights();
            Toast.makeText(getContext(), getResources().getText(2131952781), 0).show();
            dismiss();
            // Static flag set before the activity starts so MainActivity can read it once it is
            // brought forward.
            MainActivity.returnToFirstTab = true;
            Intent intent = new Intent(getContext(), MainActivity.class);
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing
            // MainActivity are cleared.
            intent.setFlags(67108864);
            startActivity(intent);
        }
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.database = WorkoutDatabase.getInstance(getActivity());
        final View inflate = layoutInflater.inflate(2131558691, viewGroup);
        ((Button)inflate.findViewById(2131362016)).setOnClickListener(new ActionClickListener2(this, 20));
        // Arguments must carry routinename, loadAdditional and id; a dialog created without
        // arguments throws here.
        final String string = this.getArguments().getString("routinename");
        this.loadAdditional = this.getArguments().getBoolean("loadAdditional");
        this.getDialog().setTitle((CharSequence)string);
        this.routineId = this.getArguments().getLong("id");
        this.getArguments().getInt("category");
        this.database.openWritableDatabase();
        // Distinct exercise ids and names of the routine, sorted case-insensitively; the row count
        // sizes every per-row array below, so all arrays share one index.
        final Cursor rawQuery = this.database.db.rawQuery("SELECT DISTINCT exercise_id, exercise_name FROM (" + "SELECT * FROM " + "program_exercises" + " INNER JOIN " + "exercises" + " ON " + " " + "program_exercises" + "." + "exercise_id" + " = " + "exercises" + "." + "id" + ")" + " WHERE " + "program_id" + " = " + this.routineId + " ORDER BY lower(" + "exercise_name" + ")", (String[])null);
        rawQuery.moveToFirst();
        final View viewById = (Button)inflate.findViewById(2131362861);
        final LinearLayout linearLayout = (LinearLayout)inflate.findViewById(2131362931);
        viewById.setOnClickListener((View.OnClickListener)this);
        this.oneRepMaxes = new double[rawQuery.getCount()];
        this.repCounts = new int[rawQuery.getCount()];
        this.estimateViews = new TextView[rawQuery.getCount()];
        this.exerciseIds = new long[rawQuery.getCount()];
        this.decreasePercentInputs = new EditText[rawQuery.getCount()];
        this.exerciseNames = new String[rawQuery.getCount()];
        this.increasePercentInputs = new EditText[rawQuery.getCount()];
        final TextView textView = (TextView)inflate.findViewById(2131362516);
        for (int i = 0; i < rawQuery.getCount(); ++i) {
            final LinearLayout linearLayout2 = (LinearLayout)layoutInflater.inflate(2131558593, (ViewGroup)null);
            linearLayout.addView((View)linearLayout2);
            this.estimateViews[i] = (TextView)linearLayout2.findViewById(2131363033);
            this.decreasePercentInputs[i] = (EditText)linearLayout2.findViewById(2131362941);
            this.increasePercentInputs[i] = (EditText)linearLayout2.findViewById(2131362430);
            // Latest estimated-max record for the exercise; only its first row is read.
            final Cursor lastRecord = this.database.getEstimatedOneRepMaxes(rawQuery.getLong(rawQuery.getColumnIndexOrThrow("exercise_id")));
            this.exerciseIds[i] = rawQuery.getLong(rawQuery.getColumnIndexOrThrow("exercise_id"));
            ((TextView)linearLayout2.findViewById(2131363227)).setText((CharSequence)this.getWeightUnit());
            ((TextView)linearLayout2.findViewById(2131363237)).setText((CharSequence)this.getWeightUnit());
            ((TextView)linearLayout2.findViewById(2131363235)).setText((CharSequence)this.getWeightUnit());
            ((TextView)linearLayout2.findViewById(2131363230)).setText((CharSequence)this.getWeightUnit());
            // A null or empty result shows a no-record text and zeros for weight and reps, which
            // makes every derived value 0.
            if (lastRecord != null && lastRecord.getCount() != 0) {
                lastRecord.moveToFirst();
                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, MMM d");
                final Date date = new Date(lastRecord.getLong(lastRecord.getColumnIndexOrThrow("date")));
                ((TextView)linearLayout2.findViewById(2131361962)).setText((CharSequence)(" " + simpleDateFormat.format(date) + ":"));
                // The stored weight follows the unit preference, reading weightkg or weightlb.
                if (this.getWeightUnit().equals("kg")) {
                    this.oneRepMaxes[i] = lastRecord.getDouble(lastRecord.getColumnIndexOrThrow("weightkg"));
                }
                else {
                    this.oneRepMaxes[i] = lastRecord.getDouble(lastRecord.getColumnIndexOrThrow("weightlb"));
                }
                ((EditText)linearLayout2.findViewById(2131363208)).setText((CharSequence)String.format("%.2f", Double.valueOf(this.oneRepMaxes[i])));
                this.repCounts[i] = lastRecord.getInt(lastRecord.getColumnIndexOrThrow("reps"));
                ((EditText)linearLayout2.findViewById(2131362808)).setText((CharSequence)String.valueOf(this.repCounts[i]));
            }
            else {
                ((TextView)linearLayout2.findViewById(2131361962)).setText((CharSequence)this.getString(2131952581));
                ((EditText)linearLayout2.findViewById(2131363208)).setText((CharSequence)"0");
                ((EditText)linearLayout2.findViewById(2131362808)).setText((CharSequence)"0");
                this.oneRepMaxes[i] = 0.0;
                this.repCounts[i] = 0;
            }
            this.exerciseNames[i] = rawQuery.getString(rawQuery.getColumnIndexOrThrow("exercise_name"));
            ((TextView)linearLayout2.findViewById(2131362253)).setText((CharSequence)rawQuery.getString(rawQuery.getColumnIndexOrThrow("exercise_name")));
            // Brzycki estimate from the last set: 100 for 5 reps gives 100 / 0.8888 = 112.51,
            // shown as the estimate, and n2 = 100.00 after the 0.8888 cut.
            final double n = this.oneRepMaxes[i] / (1.0278 - this.repCounts[i] * 0.0278);
            double n2 = n * 0.8888;
            double n3 = n;
            // Negative weights use a divisor of 1.0278 + 0.0278 × reps, and a negative estimate
            // then scales by 1.1668 instead.
            if (this.oneRepMaxes[i] < 0.0) {
                n3 = this.oneRepMaxes[i] / (this.repCounts[i] * 0.0278 + 1.0278);
            }
            if (n3 < 0.0) {
                n2 = n3 * 1.1668;
            }
            ((TextView)linearLayout2.findViewById(2131362688)).setText((CharSequence)String.format("%.2f", Double.valueOf(n3)));
            ((TextView)linearLayout2.findViewById(2131362304)).setText((CharSequence)String.format("%.2f", Double.valueOf(n2)));
            // Three steps of 0.97561 correspond to a rep count of 4: 100.00 × 0.92860 = 92.86,
            // matching what PercentWeightWatcher computes for a count of 4.
            this.estimateViews[i].setText((CharSequence)String.format("%.2f", Double.valueOf(Math.pow(0.9756097560975611, 3.0) * n2)));
            if (lastRecord != null) {
                lastRecord.close();
            }
            // Four step buttons per row, codes 0 to 3, each receiving the row index, the row
            // layout and the shared count view.
            linearLayout2.findViewById(2131362114).setOnTouchListener(new RepeatTouchListener(new WeightAdjustListener2(this, i, linearLayout2, textView, 0)));
            linearLayout2.findViewById(2131362429).setOnTouchListener(new RepeatTouchListener(new WeightAdjustListener2(this, i, linearLayout2, textView, 1)));
            linearLayout2.findViewById(2131362113).setOnTouchListener(new RepeatTouchListener(new WeightAdjustListener2(this, i, linearLayout2, textView, 2)));
            linearLayout2.findViewById(2131362428).setOnTouchListener(new RepeatTouchListener(new WeightAdjustListener2(this, i, linearLayout2, textView, 3)));
            ((EditText)linearLayout2.findViewById(2131363208)).addTextChangedListener(new OneRepMaxWeightWatcher(this, i, linearLayout2, textView, 0));
            ((EditText)linearLayout2.findViewById(2131362808)).addTextChangedListener(new OneRepMaxWeightWatcher(this, i, linearLayout2, textView, 1));
            rawQuery.moveToNext();
        }
        // Attached after all rows exist, since the watcher walks every entry of oneRepMaxes and
        // estimateViews on each change.
        textView.addTextChangedListener(new PercentWeightWatcher(this, textView, 0));
        rawQuery.close();
        return inflate;
    }
}
