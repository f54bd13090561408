package com.lanrabex.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import billing.BillingConnection;
import billing.BillingResponse;
import billing.PurchaseParams;
import billing.PurchaseUpdateListener;
import com.android.billingclient.api.Purchase;
import java.util.ArrayList;
import java.util.List;
import logging.Logger2;
import prefs.PreferenceUtils;

public class WorkoutViewNew extends BaseWorkoutActivity implements View.OnClickListener, PurchaseUpdateListener {
    public LinearLayout exerciseContainer;

    public ArrayList<TextView> weightTextViews;
    public ArrayList<TextView> weightViews;
    public ArrayList<TextView> failureCounts;
    public WorkoutDatabase workoutDatabase;
    public Workout workout;
    public ArrayList<ArrayList<AutoResizeTextView>> repViews;
    public ArrayList<ArrayList<AutoResizeTextView>> altRepViews;
    public ArrayList doneButtons;
    public ArrayList setLabels;
    public TextView elapsedTimeText;
    public long lastTickMillis = 0;

    public boolean timerRunning = false;
    public long elapsedMillis = 0;

    public BillingConnection callbacks;

    public String weightUnit;
    public AlarmManager alarmManager;
    public PendingIntent alarmIntent2;
    public PendingIntent alarmIntentSecond;
    public DelayedCompletionTask exerciseTimer;
    public RestTimerView restTimerView;

    public long startTime2 = -1;
    public int completedSets = 0;
    public int activeExerciseIndex = 0;


    /**
     * Shows a rep value on a set, or restores the set's target reps when the value is negative.
     */
    public final void applyRepValue(int exerciseIndex, int setIndex, int valueReps, boolean isPowerMode) {
        workoutDatabase.logEvent(23, -1, -1, elapsedMillis, -1, "");
        if (isPowerMode) {
            if (valueReps >= 0) {
                repViews.get(exerciseIndex).get(setIndex).setText("" + valueReps);
                repViews.get(exerciseIndex).get(setIndex).setBackgroundResource(2131231334);
                // The tag mirrors the background id. onUserSelectValue and savePauseState compare
                // the tag, not the background, to tell a reset set from one with logged reps.
                repViews.get(exerciseIndex).get(setIndex).setTag(2131231334);
            } else {
                // An amrap flag of 1 adds a "+" to the target reps, so a target of 5 shows as
                // "5+".
                if (workout.exerciseList.get(exerciseIndex).amrapFlags.get(setIndex) == 1) {
                    repViews.get(exerciseIndex).get(setIndex).setText(String.valueOf(workout.exerciseList.get(exerciseIndex).reps.get(setIndex)) + "+");
                } else {
                    repViews.get(exerciseIndex).get(setIndex).setText("" + String.valueOf(workout.exerciseList.get(exerciseIndex).reps.get(setIndex)));
                }
                repViews.get(exerciseIndex).get(setIndex).setBackgroundResource(2131231335);
                repViews.get(exerciseIndex).get(setIndex).setTag(2131231335);
                // Any exception while reading the failure count is swallowed, so the reset still
                // reaches scheduleDelayedTask and updateTonnage.
                try {
                    workoutDatabase.logEvent(14, exerciseIndex, -1, -1, -1, failureCounts.get(exerciseIndex).getText().toString());
                } catch (Exception e2) {
                }
            }
            // Runs for both a logged value and a reset, so the delayed task is rescheduled either
            // way.
            scheduleDelayedTask(exerciseIndex, setIndex, true);
        } else {
            if (valueReps >= 0) {
                altRepViews.get(exerciseIndex).get(setIndex).setText("" + valueReps);
                altRepViews.get(exerciseIndex).get(setIndex).setBackgroundResource(2131231334);
                altRepViews.get(exerciseIndex).get(setIndex).setTag(2131231334);
            } else {
                altRepViews.get(exerciseIndex).get(setIndex).setText("" + String.valueOf(workout.exerciseList.get(exerciseIndex).targetReps.get(setIndex)));
                altRepViews.get(exerciseIndex).get(setIndex).setBackgroundResource(2131231335);
                altRepViews.get(exerciseIndex).get(setIndex).setTag(2131231335);
                try {
                    workoutDatabase.logEvent(13, exerciseIndex, -1, -1, -1, failureCounts.get(exerciseIndex).getText().toString());
                } catch (Exception e3) {
                }
            }
            // The non-power path calls removeSet for both a logged value and a reset, instead of
            // scheduling a delayed task.
            removeSet(exerciseIndex, setIndex);
        }

        updateTonnage();
    }

    public void addExercise(View view) {

        boolean temp2 = true;
        if (temp2 || !(workout.workoutId == -10)) {
            FragmentManager fm = getSupportFragmentManager();
            AddExerciseNewDialog frag = new AddExerciseNewDialog();
            frag.show(fm, "hi");

        } else {
            startActivity(new Intent(WorkoutViewNew.this, UnlockProActivity.class));
        }


    }

    /**
     * Only response code 0 with a non-null purchase list is processed. Any other result is only
     * logged.
     */
    @Override
    public final void onPurchasesUpdated(BillingResponse billingResult, List<Purchase> purchases) {
        Logger2.d("WorkoutViewNew", "onPurchasesUpdated " + billingResult.responseCode);

        final int responseCode = billingResult.responseCode;

        if (responseCode == 0 && purchases != null) {

            for (Purchase purchase : purchases) {
                Logger2.d("WorkoutViewNew", "Handle purchase here");
                if (purchase.b() == 1) {
                    ArrayList<String> skuList = purchase.a();
                    for (String sku : skuList) {


                        // Only these four SKU ids are acted on. Other SKUs in the same purchase
                        // are skipped.
                        if (sku.equals("premium") || sku.equals("monthly") || sku.equals("yearly") || sku.equals("newlifetime")) {
                            // Acknowledgement is sent only when d() returns false. The refresh
                            // below runs in both cases.
                            if (!purchase.d()) {

                                String purchaseToken = purchase.c();
                                if (purchaseToken == null) {
                                    // A null token throws out of this callback instead of sending
                                    // an acknowledgement without a token.
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }

                                PurchaseParams params = new PurchaseParams(0);
                                params.purchaseToken = purchaseToken;


                                callbacks.acknowledge(params, new com.google.gson.internal.e_2(5));
                            }

                            Logger2.d("WorkoutViewNew", "Handle purchase here");
                            // runOnUiThread runs the refresh on the UI thread whichever thread
                            // delivers this callback. It runs once per matching SKU, so a purchase
                            // with two matching SKUs posts two refreshes.
                            runOnUiThread(new PurchaseRefreshTask(0));
                        }
                    }
                }


            }


        }


    }

    /**
     * Applies a weight picked in the weight dialog to exercise roundNumber. A comma is accepted as
     * the decimal separator, so "62,5" becomes 62.5. Parse failures and index errors are caught at
     * the end and shown as a toast.
     */
    public final void onUserSelectValue(String selectedValue, int roundNumber, String string) {
        Logger2.d("onUserSelectValue", selectedValue + " " + roundNumber + " " + string + " " + "false");


        try {
            double tempWeight = Double.parseDouble(selectedValue.replace(',', '.'));
            int xx = 0;

            if (workout.exerciseList.get(roundNumber).exerciseType != 5) {
                // Finds the first set whose rep view still carries tag 2131231335, meaning it has
                // no logged reps yet. If every set is logged, xx falls back to the last set.
                while (xx < repViews.get(roundNumber).size() && ((Integer) repViews.get(roundNumber).get(xx).getTag()).intValue() != 2131231335)
                    xx++;
                if (xx == repViews.get(roundNumber).size()) xx--;


                if (weightUnit.equals("kg")) {

                    double oldKg = workout.exerciseList.get(roundNumber).kgWeights.get(xx);
                    Logger2.d("onUserSelectValue", "OldKG" + oldKg);
                    workout.exerciseList.get(roundNumber).kgWeights.set(xx, tempWeight);
                    // Pounds are derived with the factor 2.205 before convertWeight. For example,
                    // 100 kg gives 220.5.
                    workout.exerciseList.get(roundNumber).lbWeights.set(xx, workoutDatabase.convertWeight(workout.exerciseList.get(roundNumber).id, tempWeight * 2.205, 1));

                    refreshSetValue(roundNumber, xx);
                    // Later sets that still hold the old weight (within 0.0001) take the new value
                    // too. The loop stops at the first set with a different weight, so sets 60,
                    // 60, 70, 60 changed at set 0 to 65 become 65, 65, 70, 60.
                    for (int i = xx + 1; i < workout.exerciseList.get(roundNumber).kgWeights.size(); i++) {
                        Logger2.d("onUserSelectValue", "Inside for " + xx + " " + workout.exerciseList.get(roundNumber).kgWeights.get(i) + " " + oldKg + " " + 0.0001 + " " + Math.abs(workout.exerciseList.get(roundNumber).kgWeights.get(i) - oldKg));
                        if (Math.abs(workout.exerciseList.get(roundNumber).kgWeights.get(i) - oldKg) < 0.0001) {
                            Logger2.d("onUserSelectValue", "Inside for if" + xx);
                            workout.exerciseList.get(roundNumber).kgWeights.set(i, tempWeight);
                            workout.exerciseList.get(roundNumber).lbWeights.set(i, workoutDatabase.convertWeight(workout.exerciseList.get(roundNumber).id, tempWeight * 2.205, 1));
                            refreshSetValue(roundNumber, i);
                        } else {
                            break;
                        }
                    }
                } else {
                    // Same propagation as the kg branch, but keyed on lbWeights. Despite its name,
                    // oldKg holds the previous pound value here.
                    double oldKg = workout.exerciseList.get(roundNumber).lbWeights.get(xx);

                    workout.exerciseList.get(roundNumber).lbWeights.set(xx, tempWeight);

                    // Kilograms are derived by dividing by 2.205. For example, 220.5 lb gives 100
                    // before convertWeight.
                    workout.exerciseList.get(roundNumber).kgWeights.set(xx, workoutDatabase.convertWeight(workout.exerciseList.get(roundNumber).id, tempWeight / 2.205, 1));

                    refreshSetValue(roundNumber, xx);
                    for (int i = xx + 1; i < workout.exerciseList.get(roundNumber).lbWeights.size(); i++) {
                        if (Math.abs(workout.exerciseList.get(roundNumber).lbWeights.get(i) - oldKg) < 0.0001) {


                            workout.exerciseList.get(roundNumber).lbWeights.set(i, tempWeight);

                            workout.exerciseList.get(roundNumber).kgWeights.set(i, workoutDatabase.convertWeight(workout.exerciseList.get(roundNumber).id, tempWeight / 2.205, 1));
                            refreshSetValue(roundNumber, i);
                        } else {
                            break;
                        }
                    }

                }
                // Whole numbers are shown without decimals, so 100.0 shows as "100 kg". Anything
                // else, such as 62.5, goes through formatTwoDecimals.
                if (tempWeight % 1 < 0.0001 ){
                    weightTextViews.get(roundNumber).setText(((int)tempWeight) + " " + weightUnit);
                }
                else {
                    weightTextViews.get(roundNumber).setText(HomeFragment.formatTwoDecimals(tempWeight) + " " + weightUnit);
                }
                workoutDatabase.logEvent(12, roundNumber, -1, -1, tempWeight, "");
                // Every set of the exercise is logged and saved, not only the sets that changed.
                for (int i = 0; i < workout.exerciseList.get(roundNumber).kgWeights.size(); i++) {
                    workoutDatabase.logEvent(18, roundNumber, i, -1, workout.exerciseList.get(roundNumber).kgWeights.get(i), "");
                    workoutDatabase.logEvent(19, roundNumber, i, -1, workout.exerciseList.get(roundNumber).lbWeights.get(i), "");
                    workoutDatabase.saveSetWeights(workout.workoutId, roundNumber, i, workout.exerciseList.get(roundNumber).kgWeights.get(i), workout.exerciseList.get(roundNumber).lbWeights.get(i));
                }
                updateTonnage();

            } else {

                // exerciseType 5 takes this branch. Its weights can be rebuilt from percentages
                // instead of copied to matching later sets.
                while (xx < repViews.get(roundNumber).size() && ((Integer) repViews.get(roundNumber).get(xx).getTag()).intValue() != 2131231335)
                    xx++;
                if (xx == repViews.get(roundNumber).size()) xx--;

                // With Change1RM on, the picked weight is taken as the percentage of set xx of a
                // new one-rep max. For example, 80 picked at 0.8 gives 100. That max is stored and
                // recalculated, and sets from xx onward are rebuilt from it.
                if (PreferenceUtils.forContext(this).getBoolean("Change1RM", false)) {
                    double previousConstant = tempWeight / workout.exerciseList.get(roundNumber).percentages.get(xx);
                    workoutDatabase.updateOneRepMax(workout.exerciseList.get(roundNumber).id, tempWeight / workout.exerciseList.get(roundNumber).percentages.get(xx));
                    workoutDatabase.recalculateSets(workout.exerciseList.get(roundNumber).id);
                    for (int i = xx; i < workout.exerciseList.get(roundNumber).kgWeights.size(); i++) {
                        if (weightUnit.equals("kg")) {
                            // Rebuilt kg weights here go through convertWeight with mode 0, while
                            // the other kg conversions in this method use mode 1.
                            workout.exerciseList.get(roundNumber).kgWeights.set(i, workoutDatabase.convertWeight(workout.exerciseList.get(roundNumber).id, previousConstant * workout.exerciseList.get(roundNumber).percentages.get(i), 0));
                            workout.exerciseList.get(roundNumber).lbWeights.set(i, workoutDatabase.convertWeight(workout.exerciseList.get(roundNumber).id, previousConstant * workout.exerciseList.get(roundNumber).percentages.get(i) * 2.205, 1));
                        } else {
                            workout.exerciseList.get(roundNumber).kgWeights.set(i, workoutDatabase.convertWeight(workout.exerciseList.get(roundNumber).id, previousConstant * workout.exerciseList.get(roundNumber).percentages.get(i) / 2.205, 0));
                            workout.exerciseList.get(roundNumber).lbWeights.set(i, workoutDatabase.convertWeight(workout.exerciseList.get(roundNumber).id, previousConstant * workout.exerciseList.get(roundNumber).percentages.get(i), 1));
                        }
                        refreshSetValue(roundNumber, i);

                    }
                }


                // The picked value is then written to set xx exactly as entered, replacing the
                // value just rebuilt for that set.
                if (weightUnit.equals("kg")) {

                    workout.exerciseList.get(roundNumber).kgWeights.set(xx, tempWeight);

                    workout.exerciseList.get(roundNumber).lbWeights.set(xx, workoutDatabase.convertWeight(workout.exerciseList.get(roundNumber).id, tempWeight * 2.205, 1));
                    Logger2.d("onUserSelectValue", "updateCalled");
                } else {
                    workout.exerciseList.get(roundNumber).lbWeights.set(xx, tempWeight);
                    workout.exerciseList.get(roundNumber).kgWeights.set(xx, workoutDatabase.convertWeight(workout.exerciseList.get(roundNumber).id, tempWeight / 2.205, 1));
                    Logger2.d("onUserSelectValue", "updateCalled");
                }
                refreshSetValue(roundNumber, xx);

                if (tempWeight % 1 < 0.0001 ){
                    weightTextViews.get(roundNumber).setText(((int)tempWeight) + " " + weightUnit);
                }
                else {
                    weightTextViews.get(roundNumber).setText(HomeFragment.formatTwoDecimals(tempWeight) + " " + weightUnit);
                }
                workoutDatabase.logEvent(12, roundNumber, -1, -1, tempWeight, "");
                for (int i = 0; i < workout.exerciseList.get(roundNumber).kgWeights.size(); i++) {
                    workoutDatabase.logEvent(18, roundNumber, i, -1, workout.exerciseList.get(roundNumber).kgWeights.get(i), "");
                    workoutDatabase.logEvent(19, roundNumber, i, -1, workout.exerciseList.get(roundNumber).lbWeights.get(i), "");
                    workoutDatabase.saveSetWeights(workout.workoutId, roundNumber, i, workout.exerciseList.get(roundNumber).kgWeights.get(i), workout.exerciseList.get(roundNumber).lbWeights.get(i));
                }
                updateTonnage();
            }
        } catch (Exception e) {
            Logger2.e("WorkoutViewNew", e.getMessage() + " ");
            Toast.makeText(getApplicationContext(), getString(2131952077), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the screen state as events only while timerRunning is false. With it true, nothing is
     * persisted.
     */
    public final void savePauseState() {


        Logger2.d("onPause", "onPauseCalled " + workout.workoutId + " , " + timerRunning);
        if (!timerRunning) {
            workoutDatabase.logEvent(29, -1, -1, workout.workoutId, -1, "");
            workoutDatabase.logEvent(22, -1, -1, restTimerView.lastTimeStamp, restTimerView.timerLength, String.valueOf(restTimerView.elapsedMs));
            workoutDatabase.logEvent(31, -1, -1, completedSets, activeExerciseIndex, "");
            workoutDatabase.logEvent(14, -1, -1, restTimerView.lastTimeStamp, restTimerView.timerLength, elapsedTimeText.getText().toString());
            workoutDatabase.logEvent(33, -1, -1, lastTickMillis, exerciseContainer.getVisibility(), "");

            for (int i = 0; i < workout.exerciseList.size(); i++) {

                workoutDatabase.logEvent(30, i, -1, -1, -1, failureCounts.get(i).getText().toString());
                workoutDatabase.logEvent(30, i, -1, -1, -1, failureCounts.get(i).getText().toString());
            }


            // The null checks let either list, or any exercise or set entry, be absent without
            // failing the save.
            if (altRepViews != null) {
                for (int i = 0; i < altRepViews.size(); i++) {
                    if (altRepViews.get(i) != null) {
                        for (int ii = 0; ii < altRepViews.get(i).size(); ii++) {
                            if (altRepViews.get(i).get(ii) != null) {
                                if (((Integer) altRepViews.get(i).get(ii).getTag()).intValue() == 2131231335) {
                                    workoutDatabase.logEvent(16, i, ii, -1, -1, "");
                                } else {
                                    workoutDatabase.logEvent(16, i, ii, Integer.parseInt(altRepViews.get(i).get(ii).getText().toString()), -1, "");
                                }
                            }
                        }
                    }
                }
            }
            if (repViews != null) {
                for (int i = 0; i < repViews.size(); i++) {
                    if (repViews.get(i) != null) {
                        for (int ii = 0; ii < repViews.get(i).size(); ii++) {
                            if (repViews.get(i).get(ii) != null) {
                                // Only sets without the reset tag are parsed as integers. Reset
                                // sets can show target text such as "5+", which would not parse,
                                // so they are logged with -1 instead.
                                if (((Integer) repViews.get(i).get(ii).getTag()).intValue() == 2131231335) {
                                    workoutDatabase.logEvent(17, i, ii, -1, -1, "");
                                } else {
                                    workoutDatabase.logEvent(17, i, ii, Integer.parseInt(repViews.get(i).get(ii).getText().toString()), -1, "");
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    public void editExercise(View view) {
        boolean temp2 = true;
        if (temp2 || !(workout.workoutId == -10)) {
            FragmentManager fm = getSupportFragmentManager();
            ArrayList<String> strings = new ArrayList<>();
            ArrayList<Integer> sets = new ArrayList<>();

            Logger2.d("editExercise", workout.exerciseList.size() + " ");
            for (int i = 0; i < workout.exerciseList.size(); i++) {
                Logger2.d("editExercise", workout.exerciseList.get(i).name);
                strings.add(workout.exerciseList.get(i).name);
                sets.add(i);
            }

            Bundle bundle = new Bundle();

            bundle.putStringArrayList("list", strings);
            // Positions are 0 to n-1, parallel to the names list, so the dialog can map a chosen
            // name back to its exercise index.
            bundle.putIntegerArrayList("positions", sets);
            bundle.putString("dialog title", getString(2131952035));
            bundle.putString("title", getString(2131951954));
            bundle.putString("message", getString(2131951707));

            // set Fragmentclass Arguments
            EditExerciseDialog fragobj2 = new EditExerciseDialog();
            fragobj2.setArguments(bundle);
            fragobj2.show(fm, "hi");

        } else {
            Toast.makeText(this, getString(2131952215), Toast.LENGTH_SHORT).show();
            startActivity(new Intent(WorkoutViewNew.this, UnlockProActivity.class));
        }
    }

    public void editWarmUpWeight(View view) {
        Logger2.d("WorkoutViewNew", "warmUpWeightButtonClicked clicked");
        Logger2.d("WorkoutViewNew", "Inside on click ");
        for (int i = 0; i < weightViews.size(); i++) {
            com.google.android.material.datepicker.f_2.p(i, "Inside on click ", " ", "WorkoutViewNew");
            // The tapped view is matched by identity against each warm-up weight view. Caller 786
            // marks this source, while editWorkSetWeight sends 687.
            if (view == weightViews.get(i)) {
                FragmentManager fm = getSupportFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("text", weightViews.get(i).getText().toString());
                bundle.putInt("index", i);
                bundle.putInt("type", workout.exerciseList.get(i).type);
                bundle.putInt("exercisetype", workout.exerciseList.get(i).exerciseType);
                bundle.putLong("id", workout.exerciseList.get(i).id);
                bundle.putInt("caller", 786);
                // Increment and bar weight are sent in the current display unit, so the picker
                // works in the same unit it shows.
                if (weightUnit.equals("kg")) {
                    bundle.putDouble("increment", workout.exerciseList.get(i).incrementKg);
                    bundle.putDouble("barweight", workout.exerciseList.get(i).barWeightKg);
                } else {
                    bundle.putDouble("increment", workout.exerciseList.get(i).incrementLb);
                    bundle.putDouble("barweight", workout.exerciseList.get(i).barWeightLb);
                }


                // set Fragmentclass Arguments
                ExerciseWeightPickerDialog fragobj = new ExerciseWeightPickerDialog();
                fragobj.setArguments(bundle);
                fragobj.show(fm, "hello");

            }
        }
        // updateTonnage runs as soon as the dialog is shown, before any value is picked. The
        // picked value is applied later through onUserSelectValue.
        updateTonnage();
    }

    public void editWorkSetWeight(View view) {
        Logger2.d("WorkoutViewNew", "WeightButtonClicked clicked");
        Logger2.d("WorkoutViewNew", "Inside on click ");
        for (int i = 0; i < weightTextViews.size(); i++) {
            com.google.android.material.datepicker.f_2.p(i, "Inside on click ", " ", "WorkoutViewNew");
            // The tapped view is matched by identity against each work-set weight view, and its
            // index becomes the exercise index sent to the picker.
            if (view == weightTextViews.get(i)) {
                FragmentManager fm = getSupportFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("text", weightTextViews.get(i).getText().toString());
                bundle.putInt("index", i);
                bundle.putInt("type", workout.exerciseList.get(i).type);
                bundle.putInt("exercisetype", workout.exerciseList.get(i).exerciseType);
                bundle.putLong("id", workout.exerciseList.get(i).id);
                bundle.putInt("caller", 687);
                if (weightUnit.equals("kg")) {
                    bundle.putDouble("increment", workout.exerciseList.get(i).incrementKg);
                    bundle.putDouble("barweight", workout.exerciseList.get(i).barWeightKg);
                } else {
                    bundle.putDouble("increment", workout.exerciseList.get(i).incrementLb);
                    bundle.putDouble("barweight", workout.exerciseList.get(i).barWeightLb);
                }


                // set Fragmentclass Arguments
                ExerciseWeightPickerDialog fragobj = new ExerciseWeightPickerDialog();
                fragobj.setArguments(bundle);
                fragobj.show(fm, "hello");

            }


        }
        updateTonnage();
    }

    /**
     * rest is in seconds, so a rest of 90 fires 90 000 ms after the current elapsedRealtime. A
     * negative rest schedules nothing. ELAPSED_REALTIME_WAKEUP counts from boot, so wall-clock
     * changes do not shift the alarm.
     */
    public final void scheduleRestAlarm(long rest) {
        Logger2.d("Alarmtimes", rest + " ");

        // FLAG_UPDATE_CURRENT with the same request code and intent yields the same PendingIntent.
        // Scheduling it again replaces the pending rest alarm instead of adding a second one.
        if (rest >= 0)
            alarmIntent2 = PendingIntent.getBroadcast(this, 192836, new Intent("com.lanrabex.app").setPackage(getApplicationContext().getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        if (rest >= 0 && alarmManager != null) {
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + rest * 1000, alarmIntent2);
        }


    }

    /**
     * Both times are in seconds, and a negative value skips that alarm. A rest of 60 and a warm-up
     * of 30 fire 60 000 ms and 30 000 ms from now.
     */
    public final void scheduleAlarms(long rest, long warmupTime) {

        Logger2.d("Alarmtimes", rest + " " + warmupTime);

        if (rest >= 0)
            alarmIntent2 = PendingIntent.getBroadcast(this, 192836, new Intent("com.lanrabex.app").setPackage(getApplicationContext().getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        // Request code 192837 keeps the warm-up alarm a separate PendingIntent from the rest
        // alarm, although both carry the same action. Each alarm can then be replaced
        // independently.
        if (warmupTime >= 0)
            alarmIntentSecond = PendingIntent.getBroadcast(this, 192837, new Intent("com.lanrabex.app").setPackage(getApplicationContext().getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (rest >= 0 && alarmManager != null) {
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + rest * 1000, alarmIntent2);
        }

        if (warmupTime >= 0) {
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + warmupTime * 1000, alarmIntentSecond);
        }

    }

}
