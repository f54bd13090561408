package com.lanrabex.app;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;

import listeners.ItemSelectListener;
import logging.Logger2;
import preferences.PreferenceUtils;

/**
 * Workout session screen. It computes tonnage, schedules rest-timer alarms, posts set
 * notifications and shares screenshots.
 */
public class WorkoutViewNew extends BaseWorkoutActivity implements View.OnClickListener, ItemSelectListener
{
    public static final String[] storagePermissions = new String[] {
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };
    public WorkoutProgram workout;
    public RestTimerRunnable exerciseTimer;
    public ArrayList exercisesTabs;
    public ArrayList repViews;
    public ArrayList altRepViews;
    public ArrayList altRpeViews;
    public ArrayList weightViews;
    public ArrayList rpeViews;
    public ArrayList durationViews;
    public ArrayList headerViews;
    public Chronometer workoutChronometer;
    public Chronometer exerciseChronometer;
    public RelativeLayout mainLayout;
    public long startTime2 = -1;
    public long sessionId = -1;
    public NotificationManager notificationManager;
    public AlarmManager alarmManager;
    public PendingIntent alarmIntent2;
    public int exerciseNo = 0;
    public int setNo = 0;
    public NotificationHelper listAdapter;
    public WorkoutDatabase workoutDatabase;
    public TextView bodyweightView;
    public Handler handler2;
    public String weightUnit;
    public WorkoutTimerView restTimerView;
    public final int tickDelayMillis;
    public PendingIntent alarmIntentSecond;
    public final String channelId;
    public boolean timerRunning = false;
    public E.y_2 notificationBuilder;
    public Vibrator vibrator;

    /**
     * Recomputes tonnage per exercise and per workout from the current set views. Preferences are
     * read again on every call.
     */
    public final void updateTonnage() {

        /**
         *  IF "TONNAGE PER EXERCISE" IS NOT SELECTED, HIDE IT
         */
        if (!PreferenceUtils.getPreferences(this).getBoolean("tonnage_exercise", false)) {
            // headerViews must hold at least one view per exercise. The loop below indexes it the
            // same way.
            for (int i = 0; i < workout.exercises.size(); i++) {
                ((TextView)headerViews.get(i)).setVisibility(View.GONE);
            }
        }

        double totalTonnagePerWorkout = 0;
        /**
         * CALCULATE TONNAGE PER WORKOUT
         */

            for (int i = 0; i < workout.exercises.size(); i++) {

                double totalTonnagePerExercise = 0;

                /**
                 * CALCULATE ALT TONNAGE (WARMUPS)
                 */
                if (PreferenceUtils.getPreferences(this).getBoolean("include_warmups_in_tonnage", true) &&altRepViews != null && altRepViews.get(i) != null && ((ArrayList) altRepViews.get(i)).size() > 0) {
                    for (int j = 0; j < ((ArrayList) altRepViews.get(i)).size(); j++) {
                        // The tag is read as an int drawable id. Sets tagged with the lock icon
                        // add nothing to tonnage.
                        if (((ArrayList) altRepViews.get(i)).get(j) != null && (int)(((AutoResizeTextView) ((ArrayList) altRepViews.get(i)).get(j)).getTag()) != R.drawable.ic_lock_black_24dp) {
                            try {
                                double tempWeight;
                                // Non-numeric rep text throws here, and the catch below logs it
                                // and leaves the set out of the total.
                                double tempReps = Double.parseDouble(((AutoResizeTextView) ((ArrayList) altRepViews.get(i)).get(j)).getText().toString());
                                if (getWeightUnits().equals("kg")) {
                                    // Warmup weight j belongs to rep view j. A shorter weight list
                                    // throws, and that set is skipped.
                                    tempWeight = workout.exercises.get(i).warmupWeightsKg.get(j);
                                } else {
                                    tempWeight = workout.exercises.get(i).warmupWeightsLbs.get(j);
                                }
                                /**
                                 * HANDLE WEIGHTED CALISTENICS TONNAGE CALCULATION
                                 */
                                if (workout.exercises.get(i).type == 7) {
                                    try {
                                        // Here the whole text is parsed as it stands. If that
                                        // fails, the catch below shows a toast and counts the set
                                        // without bodyweight.
                                        tempWeight = tempWeight + Double.parseDouble(bodyweightView.getText().toString());
                                        tempWeight = tempWeight * tempReps;

                                        // Tonnage is (weight + bodyweight) × reps × multiplier, so
                                        // 20 added, 80 bodyweight, 5 reps and multiplier 1 give
                                        // 500.
                                        tempWeight = tempWeight*workoutDatabase.getWeightMultiplier(workout.exercises.get(i).exerciseId);

                                    } catch (Exception e) {
                                        Toast.makeText(this, getString(R.string.bodyweight_not_added), Toast.LENGTH_SHORT).show();
                                        tempWeight = tempWeight * tempReps;
                                        tempWeight = tempWeight*workoutDatabase.getWeightMultiplier(workout.exercises.get(i).exerciseId);
                                    }
                                } else {
                                    // Tonnage is weight × reps × multiplier, so 100 × 5 × 2 =
                                    // 1000.
                                    tempWeight = tempWeight*tempReps;
                                    tempWeight = tempWeight*workoutDatabase.getWeightMultiplier(workout.exercises.get(i).exerciseId);
                                }
                                totalTonnagePerExercise = tempWeight + totalTonnagePerExercise;
                            } catch (Exception e) {
                                com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "CalculateTonnage");
                            }
                        }
                    }
                }

                /**
                 * CALCULATE WEIGHT TONNAGE PER EXERCISE
                 */
                Logger2.log("CalculatingTonnage", "Here123");
                if (repViews != null) {
                    Logger2.log("CalculatingTonnage", "Here1234");
                    if (repViews.get(i) != null && ((ArrayList) repViews.get(i)).size() > 0) {
                        Logger2.log("CalculatingTonnage", "Here12345");
                        for (int j = 0; j < ((ArrayList) repViews.get(i)).size(); j++) {
                            Logger2.log("CalculatingTonnage", "Here12346");
                            if (((ArrayList) repViews.get(i)).get(j) != null && (int)(((AutoResizeTextView) ((ArrayList) repViews.get(i)).get(j)).getTag()) != R.drawable.ic_lock_black_24dp) {
                                Logger2.log("CalculatingTonnage", "Here " + i + " " + j);
                                try {
                                    double tempWeight;
                                    double tempReps = Double.parseDouble(((AutoResizeTextView) ((ArrayList) repViews.get(i)).get(j)).getText().toString());

                                    if (getWeightUnits().equals("kg")) {
                                        tempWeight = workout.exercises.get(i).weightsKg.get(j);
                                    } else {
                                        tempWeight = workout.exercises.get(i).weightsLbs.get(j);
                                    }

                                    /**
                                     * HANDLE WEIGHTED CALISTENICS TONNAGE CALCULATION
                                     */
                                    Logger2.log("CalculatingTonnage", "Here1 " + workout.exercises.get(i).type + " " + bodyweightView.getText().toString());
                                    if (workout.exercises.get(i).type == 7) {
                                        String weightedText = bodyweightView.getText().toString();
                                        if (!weightedText.equals(getResources().getString(R.string.edit_weight))) {
                                            // The last three characters are dropped and a decimal
                                            // comma is turned into a dot before parsing, so "12,5
                                            // kg" adds 12.5. When the view still shows the
                                            // edit_weight prompt, no bodyweight is added.
                                            tempWeight = tempWeight + Double.parseDouble(weightedText.substring(0, weightedText.length() - 3).replace(',', '.'));
                                            tempWeight = tempWeight * tempReps;
                                            tempWeight = tempWeight*workoutDatabase.getWeightMultiplier(workout.exercises.get(i).exerciseId);
                                        } else {
                                            tempWeight = tempWeight * tempReps;
                                            tempWeight = tempWeight*workoutDatabase.getWeightMultiplier(workout.exercises.get(i).exerciseId);
                                        }
                                    } else {
                                        tempWeight = tempWeight * tempReps;
                                        tempWeight = tempWeight*workoutDatabase.getWeightMultiplier(workout.exercises.get(i).exerciseId);
                                    }
                                    totalTonnagePerExercise = totalTonnagePerExercise + tempWeight;
                                } catch (Exception e) {
                                    com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "CalculateTonnage");
                                }
                            }
                        }
                    }
                }

                totalTonnagePerWorkout = totalTonnagePerWorkout + totalTonnagePerExercise;


                NumberFormat number = new DecimalFormat("#0.0");
                // Totals within 0.0001 above a whole number are shown without decimals, so
                // 1000.00005 shows "1000". Other totals get one decimal, so 1002.46 shows
                // "1002.5".
                if ((totalTonnagePerExercise % 1) < 0.0001){
                    ((TextView)headerViews.get(i)).setText(String.valueOf((int) totalTonnagePerExercise) + " " + getWeightUnits());
                } else {
                    ((TextView)headerViews.get(i)).setText(number.format(totalTonnagePerExercise) + " " + getWeightUnits());
                }

            }

        // With tonnage info off, the whole layout is hidden and the rest timer check below does
        // not run.
        if (!PreferenceUtils.getPreferences(this).getBoolean("tonnage_info", true)) {
            findViewById(R.id.tonnagelayout).setVisibility(View.GONE);
        } else {
            TextView tonnageNumber = (TextView) findViewById(R.id.tonnagenumber);
            ((TextView)findViewById(R.id.unitTV)).setText(weightUnit + " " + getString(R.string.tonnage_proper));

            Logger2.log("CalculatingTonnage", "Here1");
            NumberFormat number = new DecimalFormat("#0.0");
            if ((totalTonnagePerWorkout % 1) < 0.0001){
                tonnageNumber.setText(String.valueOf((int) totalTonnagePerWorkout));
            } else {
                tonnageNumber.setText(String.valueOf(number.format(totalTonnagePerWorkout)));
            }

            Logger2.log("CalculatingTonnage", "Timer visibility: " + PreferenceUtils.getPreferences(this).getBoolean("timer", true));
            if (!PreferenceUtils.getPreferences(this).getBoolean("timer", true)) {
                restTimerView.setVisibility(View.GONE);
            }

        }

    }

    public final void scheduleTimerAlarm(String targetTime, int roundLimit, int exerciseIndex, int setNumber, boolean isRepsOrTime, boolean asBulletPoint) {
        onTimerFinished(targetTime, exerciseIndex, setNumber, isRepsOrTime, asBulletPoint);

        int requestCode = 192836;
        Intent intent = new Intent("com.lanrabex.app").setPackage(this.getApplicationContext().getPackageName());
        try {
            // This uses the same request code as showExerciseNotification, so both methods update
            // one PendingIntent. Setting an alarm with it replaces any earlier alarm on that
            // intent.
            alarmIntent2 = PendingIntent.getBroadcast(this,requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            if (roundLimit > 0) {
                // roundLimit is in seconds, so 90 fires 90000 ms after now. With roundLimit 0 or
                // less no alarm is set, but alarmIntent2 is still replaced.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + roundLimit * 1000, alarmIntent2);
            }
        } catch (Exception e) {
            com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "WorkoutViewNew");
        }
    }

    /**
     * Either PendingIntent may still be null if its alarm was never scheduled.
     */
    public final void cancelAlarms() {
        if (alarmManager != null) {
            if (alarmIntent2 != null) {
                alarmManager.cancel(alarmIntent2);
            }
            if (alarmIntentSecond != null) {
                alarmManager.cancel(alarmIntentSecond);
            }
        }
    }


    public final void showExerciseNotification(int targetTime, int exerciseNo, int setNo, String message) {

        if (getSettingFlag(getApplicationContext(), "notification")) {

            //Display done button
            Intent broadcastIntent = new Intent("ActionButtons");
            broadcastIntent.setPackage(getApplicationContext().getPackageName());

            // The receiver gets a one-based set number, so setNo 0 is sent as 1. exerciseNo is
            // passed as it is.
            broadcastIntent.putExtra("setNo", setNo+1);
            broadcastIntent.putExtra("exerciseNo", exerciseNo);

            Logger2.log("buttonBroadcastReceiver", "Puttin setNo and exerciseNo " + exerciseNo + " " + (setNo+1) + " ");

            broadcastIntent.putExtra("notificationId", 666);
            broadcastIntent.putExtra("myAction", 1);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras, so only the latest exerciseNo and setNo reach the receiver.
            PendingIntent actionIntent = PendingIntent.getBroadcast(this, 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

            //Display failed button
            Intent broadcastIntent2 = new Intent(this, WorkoutViewNew.class);
            broadcastIntent.setPackage(getApplicationContext().getPackageName());
            PendingIntent pendingIntent2 = PendingIntent.getActivity(this, 0, broadcastIntent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

            int color = ContextCompat.getColor(getApplicationContext(), R.color.accent);

            notificationBuilder = new E.y_2(this, "M_CH_ID");
            notificationBuilder.t.icon = R.drawable.m_logo_circle;
            notificationBuilder.f = E.y_2.c(message);
            notificationBuilder.l = true;
            notificationBuilder.p = color;
            notificationBuilder.j = 2;
            notificationBuilder.a(R.drawable.ic_goal_done_blue_24dp, "Done", actionIntent); // #0
            notificationBuilder.a(R.drawable.ic_goal_failed_blue_24dp, "Failed", pendingIntent2); // #1
            // Notification channels exist only from API 26, so the channel is set only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder.r = channelId;
            }

            showWorkoutNotification();
        }


        // Scheduling runs whether or not the "notification" setting is on.
        try {
            int requestCode = 192836;
            int requestCode1 = 192837;

            Intent intent = new Intent("com.lanrabex.app").setPackage(this.getApplicationContext().getPackageName());
            alarmIntent2 = PendingIntent.getBroadcast(this,requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            Intent intentSecond = new Intent("com.lanrabex.app").setPackage(this.getApplicationContext().getPackageName());
            // Request codes 192836 and 192837 keep these two PendingIntents distinct even though
            // their intents are equal.
            alarmIntentSecond = PendingIntent.getBroadcast(this,requestCode1, intentSecond, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            // targetTime is in seconds. Elapsed realtime does not follow wall-clock changes, and
            // the WAKEUP type with AllowWhileIdle lets the alarm fire while the device is idle.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + targetTime * 1000, alarmIntent2);

        } catch (Exception e) {
            com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "WorkoutView");
        }
    }

    /**
     * cancelAll removes every notification this app has posted, not only id 666.
     */
    public final void cancelAllNotifications() {
        notificationManager.cancelAll();
        if (alarmManager != null) {
            if (alarmIntent2 != null) {
                alarmManager.cancel(alarmIntent2);
            }
            if (alarmIntentSecond != null) {
                alarmManager.cancel(alarmIntentSecond);
            }
        }
    }

    public final void showVibrationNotification(String message) {
        Logger2.log("WorkoutViewNotification", "HERE HERE HERE 123");

        try {
            int color = ContextCompat.getColor(getApplicationContext(), R.color.accent);

            // This reuses the builder last made in showExerciseNotification, so values set there
            // and not overwritten below carry over.
            if (notificationBuilder == null) {
                notificationBuilder = new E.y_2(this, "M_CH_ID");
            }

            notificationBuilder.t.icon = R.drawable.m_logo_circle;
            notificationBuilder.f = E.y_2.c(message);
            notificationBuilder.l = true;
            Notification notification = notificationBuilder.t;
            notification.ledARGB = Color.RED;
            notification.ledOnMS = 1;
            notification.ledOffMS = 1;
            // Java's & binds tighter than |, so this keeps every other flag bit and always sets
            // FLAG_SHOW_LIGHTS.
            notification.flags = Notification.FLAG_SHOW_LIGHTS | notification.flags & ~Notification.FLAG_SHOW_LIGHTS;
            notificationBuilder.p = color;
            notificationBuilder.j = 2;


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder.r = channelId;
            }

            if (getSettingFlag(getApplicationContext(), "vibration")) {
                // The pattern starts at once, vibrates for 1000 ms and ends with zero-length
                // segments.
                notificationBuilder.t.vibrate = new long[] {0, 1000, 0, 0, 0};

                // The Vibrator call runs only from API 26. Older versions rely on the
                // notification's pattern alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(com.google.firebase.messaging.a_2.c(new long[] {0, 1000, 0, 0, 0}));
                }
            }
            showWorkoutNotification();
            // Id 666 matches the notificationId sent with the Done action, and notifying with it
            // replaces any shown notification that has the same id.
            notificationManager.notify(666, notificationBuilder.b());

        } catch (Exception e) {
            com.google.android.material.datepicker.f_2.x(e, new StringBuilder(), " ", "WorkoutView");
        }
    }

    public final void scheduleDelayedTask(int targetTime, int exerciseNo, boolean isRepsOrTime) {
        if (exerciseTimer == null) {
            handler2 = new Handler();
        } else {
            // A pending tick is removed before the new one is posted, so at most one
            // RestTimerRunnable stays queued. handler2 is only created while exerciseTimer is
            // still null.
            handler2.removeCallbacks(exerciseTimer);
        }
        RestTimerRunnable delayedTask = new RestTimerRunnable(this, targetTime, exerciseNo, isRepsOrTime);
        exerciseTimer = delayedTask;
        if (handler2 != null){
            handler2.postDelayed(delayedTask, tickDelayMillis);
        }
    }

    public final void takeScreenshot()
    {
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A value of 0 means the permission is granted. The request is asynchronous, so the write
        // below goes ahead in this call either way, and a refusal ends in the catch.
        if (permission != 0) {
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }
        Date now = new Date();
        android.text.format.DateFormat.format("yyyy-MM-dd_hh:mm:ss", now);

        // Throwable is caught so that both allocation errors and I/O errors end in logging, and no
        // image is shared.
        try
        {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + now + ".jpg";
            View v = findViewById(R.id.workoutView);
            // RGB_565 has no alpha channel and uses 2 bytes per pixel. A view with zero width or
            // height makes this throw, which is caught below.
            Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bmp);
            v.draw(canvas);

            File imageFile = new File(path);

            FileOutputStream fos = new FileOutputStream(imageFile);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.flush();
            fos.close();

            shareImage(imageFile);
        }
        catch (Throwable e)
        {
            Logger2.log("WorkoutViewNew", e.getMessage() + " ");
            Logger2.log("takeScreenshot", e.toString());
        }
    }

}
