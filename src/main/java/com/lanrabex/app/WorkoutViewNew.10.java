package com.lanrabex.app;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class WorkoutViewNew extends BaseWorkoutActivity implements View.OnClickListener, M0.o_2 {
    public final String channelId;
    public LinearLayout exerciseContainer2;
    public RelativeLayout timerLayout;
    public RelativeLayout bodyWeightLayout;
    public M0.b_2 billingClient;
    public WorkoutActionReceiver broadcastReceiver;
    public WorkoutActionReceiver actionButtonsReceiver;
    public Chronometer totalTimer;
    public Chronometer workoutTimer;
    public Chronometer restTimer;
    public Menu menu;
    public ImageButton actionButton;
    public Vibrator vibrator;
    public AlarmManager alarmManager;
    public PendingIntent restAlarmIntent;
    public PendingIntent secondAlarmIntent;
    public NotificationManager notificationManager;

    public SoundPool soundPool;
    public RestTimerView restTimerView;
    public WorkoutProgram workout;
    /**
     * 0 means the workout timer is running; a positive value is the elapsed time at the last
     * pause.
     */
    public long startTime = 0L;
    /**
     * The id of the workout to load: the launch "ID" extra or the saved workout's id, or -1 if
     * there is none.
     */
    public long startTime2 = -1L;
    public WorkoutDatabase workoutDatabase;
    public Handler handler;
    public int soundId;
    public int completedSets = 0;
    public int activeExerciseIndex = 0;
    public boolean timerRunning = false;
    public static boolean isWorkoutActive;
    public long elapsedMillis = 0L;
    public long lastTickMillis = 0L;

    public final DecimalFormat decimalFormat = new DecimalFormat("#0.0");
    public static Date clockDate;

    public TextView weightTotalView;
    public String weightUnit;
    public ViewRunnable listAdapter;
    public ArrayList exerciseNameViews;
    public ArrayList weightViews;
    public ArrayList weightTextViews;
    public ArrayList repViews;
    public ArrayList collapseButtons;
    public ArrayList expandedFlags;
    public ArrayList collapsiblePanels;
    public ArrayList dividerViews;

    @Override
    public final void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // A result that comes back without an Intent is ignored for every request code.
        if (intent == null) {
            return;
        }
        if (requestCode == 107) {
            workout.note = intent.getStringExtra("note");
            String note = workout.note;
            // Only a non-empty note is written to the database. An empty result still replaces the
            // note in memory.
            if (note != null && note.length() != 0) {
                workoutDatabase.saveWorkoutValue(24, -1, -1, -1L, -1.0, workout.note);
            }
            return;
        }
        // A missing extra defaults to 0, which matches neither unit branch below. In that case no
        // text changes, but the total is still parsed.
        int unitChanged = intent.getIntExtra("UnitChangedTo", 0);
        a.a_2.f("Activityresult", "HEre" + unitChanged);
        if (requestCode != 1) {
            return;
        }

        for (int i = 0; i < workout.exerciseList.size(); ++i) {
            // Each exercise's first weight is read from the list for the new unit rather than
            // converted. Mode 1 shows pounds, mode 2 shows kilograms, and any other value leaves
            // the text unchanged.
            if (unitChanged == 1) {
                double weight = workout.exerciseList.get(i).weightsLbList.get(0).doubleValue();
                // A fractional part below 1e-4 is treated as a whole number and shown without
                // decimals. For example, 100.0 shows as "100 lb" and 102.5 goes through
                // formatTwoDecimals.
                if (weight % 1.0D < 1.0E-4D) {
                    ((TextView) weightTextViews.get(i)).setText((int) weight + " lb");
                    a.a_2.f("Activityresult", "Inside if lb" + weight);
                } else {
                    ((TextView) weightTextViews.get(i)).setText(HomeFragment.formatTwoDecimals(weight).concat(" lb"));
                    a.a_2.f("Activityresult", "Inside else lb" + weight);
                }

                this.scheduleDelayedTask(i, 0, false);
            } else if (unitChanged == 2) {
                double weight = workout.exerciseList.get(i).weightsKgList.get(0).doubleValue();
                if (weight % 1.0D < 1.0E-4D) {
                    ((TextView) weightTextViews.get(i)).setText((int) weight + " kg");
                    a.a_2.f("Activityresult", "Inside if kg" + weight);
                } else {
                    ((TextView) weightTextViews.get(i)).setText(HomeFragment.formatTwoDecimals(weight).concat(" kg"));
                    a.a_2.f("Activityresult", "Inside else kg" + weight);
                }

                this.scheduleDelayedTask(i, 0, false);
            }
        }

        a.a_2.f("Activityresult", "MAn");
        String totalText = weightTotalView.getText().toString();
        if (!totalText.equals(getResources().getString(R.string.bodyweight))) {
            // The last three characters, the unit suffix " kg" or " lb", are cut off. A comma
            // decimal separator becomes a dot so the value can be parsed. For example, "80,5 kg"
            // gives 80.5. Any text that does not end in a three-character suffix will make
            // parseDouble throw.
            double weight = Double.parseDouble(totalText.substring(0, totalText.length() - 3).replace(',', '.'));
            if (unitChanged == 1) {
                WorkoutDatabase database = WorkoutDatabase.instance;
                // This converts the displayed total to pounds with a factor of 2.205. For example,
                // 80 kg becomes 176.4 lb, which has a fraction, so it is shown with two decimals.
                double totalWeightLb = weight * 2.205;
                a.a_2.f("Activityresult", "Inside if kg" + totalWeightLb);
                if (totalWeightLb % 1.0D < 1.0E-4D) {
                    weightTotalView.setText((int) totalWeightLb + " lb");
                } else {
                    weightTotalView.setText(HomeFragment.formatTwoDecimals(totalWeightLb).concat(" lb"));
                }
            } else if (unitChanged == 2) {
                a.a_2.f("Activityresult", "Inside else kg" + weight);
                WorkoutDatabase database = WorkoutDatabase.instance;
                // This converts the displayed total to kilograms with a factor of 2.205. For
                // example, 220.5 lb becomes 100.0 kg, which counts as whole and is shown as "100
                // kg".
                double totalWeightKg = weight / 2.205;
                if (totalWeightKg % 1.0D < 1.0E-4D) {
                    weightTotalView.setText((int) totalWeightKg + " kg");
                } else {
                    weightTotalView.setText(HomeFragment.formatTwoDecimals(totalWeightKg).concat(" kg"));
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back goes through the same exit confirmation as the toolbar home button.
        this.confirmExit();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.hiddenButton) {
            timerLayout.setVisibility(8);
            restTimerView.toggle();
        } else if (id == R.id.openTimerButton) {
            restTimerView.toggle();
        } else if (id == R.id.actionButton) {
            // A positive startTime means the timer is paused and holds the elapsed time at the
            // moment of pausing. Resuming sets the base to now minus that offset so paused time is
            // left out. For example, pausing at 5:00 stores 300000; resuming later shows 5:00
            // again and counts on from there. startTime is then reset to 0, which marks it as
            // running.
            if (startTime > 0) {
                actionButton.setImageResource(R.drawable.ic_play_button);
                workoutTimer.setBase(SystemClock.elapsedRealtime() - startTime);
                workoutTimer.start();
                startTime = 0;
            } else {
                actionButton.setImageResource(R.drawable.ic_pause_button);
                workoutTimer.stop();
                startTime = SystemClock.elapsedRealtime() - workoutTimer.getBase();
            }

            // The pause offset and the chronometer base are both stored after every toggle, so a
            // restored workout keeps its timer state. Keep the two writes together.
            workoutDatabase.saveWorkoutValue(38, -1, -1, startTime, -1, "");
            workoutDatabase.saveWorkoutValue(39, -1, -1, workoutTimer.getBase(), -1, "");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            this.totalTimer = new Chronometer(this);
            long savedWorkoutId = -1L;
            this.startTime2 = -1L;
            if (this.getIntent() != null) {
                this.startTime2 = this.getIntent().getLongExtra("ID", -1L);
            }

            // finish() does not return, so the setup below still runs for an "exit" launch.
            if (this.getIntent() != null && this.getIntent().getBooleanExtra("exit", false)) {
                this.finish();
            }

            this.setContentView(R.layout.activity_new_workout_view);

            R1.e_2 purchaseParams = new R1.e_2(5);
            this.billingClient = new M0.b_2(purchaseParams, this, this);
            this.billingClient.f(new PurchaseUpdateListener(this, 2));
            this.weightUnit = this.getWeightUnits();

            WorkoutDatabase database = WorkoutDatabase.getInstance(this);
            this.workoutDatabase = database;
            database.open();

            try {
                // Saved-workout rows of type 29 hold the id of the workout in progress in
                // intvalue. Only the first such row is read.
                Cursor cursor = database.db.rawQuery("SELECT * FROM savedworkout WHERE type = 29", null);
                if (cursor != null && cursor.getCount() != 0) {
                    cursor.moveToFirst();
                    long workoutId = cursor.getLong(cursor.getColumnIndex("intvalue"));
                    cursor.close();
                    String query = "SELECT * FROM next_workout WHERE id = " + workoutId;
                    Cursor workoutCursor = database.db.rawQuery(query, null);
                    int count = workoutCursor.getCount();
                    workoutCursor.close();
                    a.a_2.f("getCountSavedWorkout", "Inside getSavedWorkoutID " + workoutId + " " + count + " " + database.getSavedWorkoutCount());
                    // A saved workout that no longer exists is discarded, except for unsaved custom workouts (-10).
                    if (count == 0 && workoutId != -10L) {
                        database.clearSavedWorkout();
                    } else {
                        savedWorkoutId = workoutId;
                    }
                } else if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                a.a_2.i("Exception", e.getMessage());
                database.db.execSQL("create table savedworkout (id integer primary key, type integer, index1 integer, index2 integer, intvalue integer, doublevalue real, stringvalue text, backedup integer)");
            }

            // An id from the launching Intent is replaced by the saved workout's id whenever saved
            // rows remain. If the saved state was cleared above, savedWorkoutId is still -1.
            if (this.workoutDatabase.getSavedWorkoutCount() == 0) {
                this.workoutDatabase.clearSavedWorkout();
            } else {
                this.startTime2 = savedWorkoutId;
            }

            this.elapsedMillis = System.currentTimeMillis();
            WorkoutActionReceiver receiver = new WorkoutActionReceiver(this, 1);
            this.broadcastReceiver = receiver;
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 26 on, registration goes through a helper; older versions use plain
            // registerReceiver with the same filter.
            if (sdkInt >= 26) {
                com.google.firebase.messaging.a_2.l(this, receiver, new IntentFilter("com.lanrabex.app"));
            } else {
                this.registerReceiver(receiver, new IntentFilter("com.lanrabex.app"));
            }

            this.alarmManager = (AlarmManager) this.getSystemService("alarm");
            a.a_2.f("canScheduleExactAlarms", "outside");
            // From API 33 on, if exact alarms are not allowed, the user is sent to the system
            // screen to grant them. Rest alarms are still scheduled afterwards, whether or not
            // permission is given.
            if (sdkInt >= 33) {
                if (this.alarmManager.canScheduleExactAlarms()) {
                    a.a_2.f("canScheduleExactAlarms", "true");
                } else {
                    a.a_2.f("canScheduleExactAlarms", "false");
                    this.registerForActivityResult(new androidx.fragment.app.U_2(2), new F0.t_2(19))
                            .a(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
                            Uri.parse("package:" + this.getPackageName())));
                }
            }

            IntentFilter actionFilter = new IntentFilter();
            actionFilter.addAction("ActionButtons");
            WorkoutActionReceiver actionReceiver = new WorkoutActionReceiver(this, 0);
            this.actionButtonsReceiver = actionReceiver;
            if (sdkInt >= 26) {
                com.google.firebase.messaging.a_2.i(this, actionReceiver, actionFilter);
            } else {
                this.registerReceiver(actionReceiver, actionFilter);
            }

            // The pool allows up to 5 streams at once on stream type 3, the music stream.
            this.soundPool = new SoundPool(5, 3, 0);
            this.soundId = this.soundPool.load(this, R.raw.notification_sound, 1);
            this.handler = new Handler();
            this.listAdapter = new ViewRunnable(this, 2);
            Toolbar toolbar = this.findViewById(R.id.my_toolbar);
            this.j(toolbar);

            try {
                this.h().G(true);
            } catch (Exception e) {
                a.a_2.i("WorkoutViewNew", e.getMessage());
            }

            this.invalidateOptionsMenu();
            this.vibrator = (Vibrator) this.getSystemService("vibrator");
            this.notificationManager = (NotificationManager) this.getSystemService("notification");
            // Notification channels only exist from API 26. The channel must be created before any
            // notification is posted to channelId.
            if (Build.VERSION.SDK_INT >= 26) {
                com.google.firebase.messaging.a_2.d();
                NotificationChannel channel = com.google.firebase.messaging.a_2.j(channelId);
                com.google.firebase.messaging.a_2.e(channel);
                com.google.firebase.messaging.a_2.k(channel);
                com.google.firebase.messaging.a_2.m(channel);
                com.google.firebase.messaging.a_2.n(channel);
                com.google.firebase.messaging.a_2.o(channel);
                com.google.firebase.messaging.a_2.p(channel);
                this.notificationManager.createNotificationChannel(channel);
            }

            // The workout is built last, after the database, receivers, sound and notification
            // channel are ready.
            this.setUpWorkout();
        } catch (Throwable undeclared) {
            // Checked throwables from setup are passed on unchanged as unchecked, so onCreate
            // needs no throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_workout_view, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public final void onDestroy() {
        // Notifications, alarms and sound are only released when no workout is saved. A saved,
        // unfinished workout keeps its pending rest alarms after the activity is destroyed.
        if (this.workoutDatabase.getSavedWorkoutCount() == 0) {
            this.cancelAllNotifications();
            if (this.alarmManager != null) {
                if (this.restAlarmIntent != null) {
                    this.alarmManager.cancel(this.restAlarmIntent);
                }

                if (this.secondAlarmIntent != null) {
                    this.alarmManager.cancel(this.secondAlarmIntent);
                }
            }

            if (this.soundPool != null) {
                this.soundPool.release();
            }
        }

        WorkoutActionReceiver broadcastReceiver = this.broadcastReceiver;
        if (broadcastReceiver != null) {
            // unregisterReceiver throws if the receiver is not registered, so failures are
            // ignored. This lets destroy finish and super.onDestroy still run.
            try {
                this.unregisterReceiver(broadcastReceiver);
            } catch (Exception ignored) {
            }
        }

        broadcastReceiver = this.actionButtonsReceiver;
        if (broadcastReceiver != null) {
            try {
                this.unregisterReceiver(broadcastReceiver);
            } catch (Exception ignored) {
            }
        }

        super.onDestroy();
    }

    public void onEditExercise(View view) {
        for (int index = 0; index < this.workout.exerciseList.size(); index++) {
            com.google.android.material.datepicker.f_2.p(index, "Inside on click ", " ", "WorkoutViewNew");
            // Views are matched by identity against lists that share indexes with exerciseList.
            // These lists must stay the same length and order as the exercises.
            if (view == this.dividerViews.get(index)) {
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                Bundle args = new Bundle();
                args.putInt("index", index);
                args.putInt("exercisetype", this.workout.exerciseList.get(index).exerciseType);
                // Any unit other than "kg" gets the pound increment.
                if (this.weightUnit.equals("kg")) {
                    args.putDouble("increment", this.workout.exerciseList.get(index).incrementKg);
                } else {
                    args.putDouble("increment", this.workout.exerciseList.get(index).incrementLb);
                }
                args.putInt("resttime1", this.workout.exerciseList.get(index).restTime1);
                args.putInt("resttime2", this.workout.exerciseList.get(index).restTime2);
                args.putInt("resttime3", this.workout.exerciseList.get(index).restTime3);
                args.putString("weightUnits", this.weightUnit);
                EditExerciseDialogFragment dialogFragment = new EditExerciseDialogFragment();
                dialogFragment.setArguments(args);
                dialogFragment.show(fragmentManager, "editRestTimeDialog");
            }
        }
    }

    public void onExerciseNameClicked(View view) {
        a.a_2.f("WorkoutViewNew", "exerciseNameClicked clicked");
        for (int index = 0; index < this.workout.exerciseList.size(); index++) {
            com.google.android.material.datepicker.f_2.p(index, "Inside on click ", " ", "WorkoutViewNew");
            // Several list entries could match the same view; each match starts its own detail
            // screen.
            if (view == this.exerciseNameViews.get(index)) {
                Intent intent = new Intent(this, ExerciseDetailActivity.class);
                intent.putExtra("ID", this.workout.exerciseList.get(index).exerciseId);
                intent.putExtra("name", this.workout.exerciseList.get(index).name);
                this.startActivityForResult(intent, 909);
            }
        }
    }

    /**
     * Called when the user taps the "Finish Workout" button at the bottom of the view.
     *
     * @param view Finish workout button view
     */
    public void onFinishButtonClicked(View view) {
        // timerRunning is set before any dialog appears, so it stays true even if the user
        // cancels.
        timerRunning = true;

        // Workout id -10 marks an unsaved custom workout. Finishing it asks whether to save or
        // discard instead of asking for a plain confirmation.
        if (workout.workoutId == -10L) {
            l.d_2 contextThemeWrapper;
            if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
                contextThemeWrapper = new l.d_2(this, R.style.LoggerTheme_darkPurple);
            } else {
                contextThemeWrapper = new l.d_2(this, R.style.LoggerTheme_lightPurple);
            }
            new AlertDialog.Builder(contextThemeWrapper)
                    .setIcon(R.drawable.ic_warning_black)
                    .setTitle(getString(R.string.warning))
                    .setMessage(getString(R.string.finish_unsaved_workout))
                    .setPositiveButton(R.string.discard,
                            new WorkoutDialogListener(this, 6))
                    .setNegativeButton(R.string.action_save,
                            new WorkoutDialogListener(this, 5))
                    .setNeutralButton(android.R.string.cancel,
                            new DialogButtonListener(24))
                    .setIcon(R.drawable.ic_warning_black).show();
        } else {
            // The confirmation preference defaults to true. Only an explicit false finishes the
            // workout at once.
            if (g3.d_2.l(this)
                    .getBoolean("confirm_when_finish_pressed", true)) {
                l.d_2 contextThemeWrapper;
                if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
                    contextThemeWrapper = new l.d_2(this,
                            R.style.LoggerTheme_darkPurple);
                } else {
                    contextThemeWrapper = new l.d_2(this,
                            R.style.LoggerTheme_lightPurple);
                }

                new AlertDialog.Builder(contextThemeWrapper)
                        .setIcon(R.drawable.ic_warning_black)
                        .setTitle(getString(R.string.warning))
                        .setMessage(getString(R.string.finish_workout))
                        .setPositiveButton(android.R.string.yes,
                                new WorkoutDialogListener(this, 3))
                        .setNegativeButton(android.R.string.no,
                                new DialogButtonListener(25))
                        .setIcon(R.drawable.ic_warning_black).show();

            } else {
                finishWorkout(true);
            }
        }
    }

    public void onMinimizeWarmUp(View view) {
        a.a_2.f("WorkoutViewNew", "minimizeWarmUpClicked clicked");
        for (int index = 0; index < workout.exerciseList.size(); index++) {
            com.google.android.material.datepicker.f_2.p(index, "Inside on click ", " ", "WorkoutViewNew");
            if (view == collapseButtons.get(index)) {
                // The panel and its weight text are always shown and hidden together.
                if (((LinearLayout) collapsiblePanels.get(index)).getVisibility() == View.GONE) {
                    ((ImageButton) collapseButtons.get(index)).setImageDrawable(
                            getResources().getDrawable(R.drawable.ic_keyboard_arrow_up));
                    ((LinearLayout) collapsiblePanels.get(index))
                            .setVisibility(View.VISIBLE);
                    ((TextView) weightViews.get(index)).setVisibility(View.VISIBLE);
                    // Panel state is stored per exercise index: 1 for expanded, 0 for collapsed.
                    // This lets it be restored with the saved workout.
                    workoutDatabase.saveWorkoutValue(25, index, -1, 1, -1, "");
                } else {
                    ((ImageButton) collapseButtons.get(index)).setImageDrawable(
                            getResources().getDrawable(R.drawable.ic_keyboard_arrow_down));
                    ((LinearLayout) collapsiblePanels.get(index))
                            .setVisibility(View.GONE);
                    ((TextView) weightViews.get(index)).setVisibility(View.GONE);
                    workoutDatabase.saveWorkoutValue(25, index, -1, 0, -1, "");
                }
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == 2131362104) {
            ContextThemeWrapper ctw;
            if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
                ctw = new ContextThemeWrapper(this, R.style.LoggerTheme_darkPurple);
            } else {
                ctw = new ContextThemeWrapper(this, R.style.LoggerTheme_lightPurple);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
            builder.setTitle("Enter day name:");

            View dialogLay = View.inflate(this, R.layout.dialog_rename_day, null);
            EditText nameBox = (EditText) dialogLay
                    .findViewById(R.id.day_box);
            ((CheckBox) dialogLay
                    .findViewById(R.id.change_all_days_checkbox)).setVisibility(View.GONE);

            // 8192 is the cap-words flag, so each word of the day name starts with a capital
            // letter.
            nameBox.setInputType(8192);
            builder.setView(dialogLay);

            nameBox.setText(workout.dayName);
            nameBox.setSelection(nameBox.getText().length());

            // OK is given no click listener here. The dialog, the name box and the one-slot
            // activity holder are handed to EditDialogListener when it is shown.
            builder.setPositiveButton("OK", null);

            builder.setNegativeButton("Cancel",
                    new DialogClickHandler(this, nameBox, 2));

            AlertDialog alert = builder.create();
            // State 4 asks for the soft keyboard to be shown when the dialog opens.
            alert.getWindow().setSoftInputMode(4);

            final WorkoutViewNew[] finalThis = {this};

            alert.setOnShowListener(new EditDialogListener(this, alert, nameBox, finalThis, 5));

            alert.show();
            return true;

        } else if (id == android.R.id.home) {
            this.confirmExit();
            return true;

        } else if (id == R.id.action_note) {
            Intent intent = new Intent(this, NoteActivity.class);
            intent.putExtra("note", workout.note);
            this.startActivityForResult(intent, 107);
            return true;

        } else if (id == R.id.action_screenshot) {
            this.takeScreenshot();
            return true;

        } else if (id == R.id.action_remove) {
            l.d_2 ctx;
            if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
                ctx = new l.d_2(this, R.style.LoggerTheme_darkPurple);
            } else {
                ctx = new l.d_2(this, R.style.LoggerTheme_lightPurple);
            }

            new AlertDialog.Builder(ctx)
                    .setIcon(R.drawable.ic_warning_black)
                    .setTitle(getString(2131951806))
                    .setMessage(getString(R.string.delete_current_exercise))
                    .setPositiveButton(android.R.string.yes,
                            new WorkoutDialogListener(this, 4))
                    .setNegativeButton(android.R.string.no,
                            new DialogButtonListener(21))
                    .setIcon(R.drawable.ic_warning_black).show();
            return true;

        } else if (id == R.id.action_overwritesaved) {
            l.d_2 ctx;
            if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
                ctx = new l.d_2(this, R.style.LoggerTheme_darkPurple);
            } else {
                ctx = new l.d_2(this, R.style.LoggerTheme_lightPurple);
            }

            new AlertDialog.Builder(ctx)
                    .setIcon(R.drawable.ic_warning_black)
                    .setTitle(getString(2131952694))
                    .setMessage(getString(R.string.overwrite_saved_workout))
                    .setPositiveButton(android.R.string.yes,
                            new WorkoutDialogListener(this, 1))
                    .setNegativeButton(android.R.string.no,
                            new DialogButtonListener(22))
                    .setIcon(R.drawable.ic_warning_black).show();
            return true;

        } else if (id == R.id.action_saveworkoutnow) {
            l.d_2 ctx;
            if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
                ctx = new l.d_2(this, R.style.LoggerTheme_darkPurple);
            } else {
                ctx = new l.d_2(this, R.style.LoggerTheme_lightPurple);
            }

            new AlertDialog.Builder(ctx)
                    .setIcon(R.drawable.ic_warning_black)
                    .setTitle(getString(2131952934))
                    .setMessage(getString(R.string.save_workout_now))
                    .setPositiveButton(android.R.string.yes,
                            new WorkoutDialogListener(this, 2))
                    .setNegativeButton(android.R.string.no,
                            new DialogButtonListener(23))
                    .setIcon(R.drawable.ic_warning_black).show();

            return true;

        } else if (id == R.id.action_setdatetoday) {
            m3.a_2 clock = new l3.c_2(clockDate);
            String title = this.getString(R.string.select_day_for_rest_day_title);
            q2.d_2 picker = q2.d_2.s(clock.i(), clock.j(), title);

            Bundle args = new Bundle();
            args.putInt("month", clock.i());
            args.putInt("year", clock.j());
            if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
                args.putInt("themeResource", R.style.CalendarViewCustomStyleDark);
            } else {
                args.putInt("themeResource", R.style.CalendarViewCustomStyleLight);
            }
            args.putBoolean("enableClickOnDisabledDates", false);
            args.putBoolean("squareTextViewCell", true);
            args.putBoolean("sixWeeksInCalendar", false);

            picker.setArguments(args);

            WorkoutDatabase instance = WorkoutDatabase.getInstance(this.getApplicationContext());
            // Single-element arrays act as mutable holders shared with the loader, which lets it
            // store loaded state and the date range across calls.
            boolean[] loaded = {false};
            ArrayList[] workoutLists = new ArrayList[1];
            Date[] firstDates = new Date[1];
            Date[] lastDates = new Date[1];
            picker.L = new CalendarDayLoader(this, instance, picker, loaded, workoutLists, firstDates, lastDates);
            picker.show(this.getSupportFragmentManager(), "WorkoutViewNew");
            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        // Workout state is paused before the superclass pause runs.
        this.pauseWorkout();
        super.onPause();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        DateFormat dateFormat = new SimpleDateFormat("EEE, MMM d");
        if (menu != null) {
            // The title reads as "today" when clockDate is the current day; otherwise it shows the
            // short formatted date.
            if (ProgressFragment2.daysBetween(new Date(System.currentTimeMillis()), clockDate) == 0) {
                menu.findItem(R.id.action_setdatetoday).setTitle(this.getString(R.string.set_date_today_title));
            } else {
                menu.findItem(R.id.action_setdatetoday).setTitle(dateFormat.format(clockDate));
            }

            WorkoutProgram workout = this.workout;
            // Save and overwrite are hidden for unsaved custom workouts and when currentDay is 0
            // or less. This method never makes them visible again.
            if (workout != null && (workout.workoutId == -10L || workout.currentDay <= 0)) {
                menu.findItem(R.id.action_saveworkoutnow).setVisible(false);
                menu.findItem(R.id.action_overwritesaved).setVisible(false);
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1) {
            return;
        }

        // The screenshot is retried only when the first requested permission was granted, which is
        // result 0.
        if (grantResults.length <= 0 || grantResults[0] != 0) {
            return;
        }

        this.takeScreenshot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        a.a_2.f("workoutviewnew", "OnResume");
        // The static flag asks for a full reset on the next resume. Saved state, notifications and
        // both alarms are cleared before setUpWorkout rebuilds the views. The flag is then cleared
        // on every resume, so the reset happens at most once per request.
        if (isWorkoutActive) {
            timerRunning = true;
            startTime2 = -1L;
            exerciseContainer2.removeAllViews();
            notificationManager.cancelAll();
            workoutDatabase.clearSavedWorkout();
            if (this.alarmManager != null) {
                if (this.restAlarmIntent != null) {
                    this.alarmManager.cancel(this.restAlarmIntent);
                }

                if (this.secondAlarmIntent != null) {
                    this.alarmManager.cancel(this.secondAlarmIntent);
                }
            }

            this.setUpWorkout();
        }

        WorkoutViewNew.isWorkoutActive = false;
        if (1 == 0) {
            this.refreshLayout();
        }

        // The flag is cleared before recreate() so the new instance does not recreate again.
        if (SettingsActivity.recreateRequested) {
            SettingsActivity.recreateRequested = false;
            this.recreate();
        }

        if (this.bodyWeightLayout != null) {
            // The body-weight prompt is shown unless the preference is explicitly turned off.
            if (g3.d_2.l(this).getBoolean("ask_bodyweight_in_workout", true)) {
                this.bodyWeightLayout.setVisibility(View.VISIBLE);
            } else {
                this.bodyWeightLayout.setVisibility(View.GONE);
            }
        }
    }
}
