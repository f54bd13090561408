package com.lanrabex.app;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import listeners.ItemSelectListener;
import logging.AppLog;
import session.SessionStore;
import settings.SettingsStore;
import text.HtmlText;
import ui.ThemedDialogContext;

/**
 * Shows one workout session. The per-exercise lists below are parallel and indexed by exercise
 * position. repViews and repViewsAlt1 hold one inner list per exercise, indexed by set.
 */
public class WorkoutViewNew extends BaseWorkoutActivity implements View.OnClickListener, ItemSelectListener
{
    public WorkoutProgram workout;
    public long startTime = 0L;
    public long startTime2 = -1L;
    public long sessionId = -1L;

    public ArrayList repsList;
    public ArrayList exerciseNameViews;
    public ArrayList headerViews;
    public ArrayList completedViews;
    public ArrayList collapseButtons;
    public ArrayList dividerViews;
    public ArrayList incrementKgList;
    public ArrayList incrementLbList;
    public ArrayList doneButtons;
    public ArrayList setLabels;
    public ArrayList repViews;
    public ArrayList repViewsAlt1;
    public ArrayList weightTextViews;
    public ArrayList weightViews;
    public ArrayList failureCounts;
    public ArrayList expandedFlags;
    public ArrayList durationViews;
    public ArrayList amrapViews;
    public ArrayList doneButtons2;
    public ArrayList lockViews;
    public ArrayList completedIconViews;
    public ArrayList highlightViews;
    public ArrayList kgLabels;
    public ArrayList altRepViews;
    public ArrayList altRpeViews;
    public ArrayList detailLayouts;

    public SessionStore sessionStore;
    public LinearLayout exerciseContainer;

    public TextView tonnageView;
    public ImageButton actionButton;
    public TextView elapsedTimeText;

    public LinearLayout exerciseContainer2;
    public WorkoutDatabase workoutDatabase;
    public Chronometer workoutTimer;
    public Chronometer restTimer;

    public RelativeLayout headerLayout;


    public int completedSets = 0;
    public int activeExerciseIndex = 0;


    public NotificationManager notificationManager;
    public Handler handler3;
    public WorkoutTimerView timerView;
    public RestTimerRunnable exerciseTimer;
    public RelativeLayout bodyWeightLayout;
    /**
     * Shared by every instance. It is set from the intent's "date" extra in setUpWorkout and
     * measures the gap since the last logged workout.
     */
    public static Date clockDate;  //sets clock date
    /**
     * Builds the whole session screen. The order matters: the set rows must exist before
     * bindSetRow and bindWarmUpRow fill them, and the workout timer is started before its base is
     * saved.
     */
    public final void setUpWorkout() {
        workout = workoutDatabase.loadWorkout(startTime2);

        bodyWeightLayout = findViewById(R.id.bodyWeightForm);
        if (SettingsStore.getPreferences(this).getBoolean("ask_bodyweight_in_workout", true)) {
            bodyWeightLayout.setVisibility(View.VISIBLE);
        }
        else {
            bodyWeightLayout.setVisibility(View.GONE);
        }

        // Set up workout name header
        headerLayout = findViewById(R.id.workoutSessionHeader);
        headerLayout.setVisibility(View.GONE);

        elapsedTimeText = findViewById(R.id.elapsedTimeText);
        elapsedTimeText.setOnClickListener(this);
        ImageButton skipRestButton = findViewById(R.id.skipRest);
        skipRestButton.setOnClickListener(this);

        // Lists for acting w/ set display
        repsList = new ArrayList<>();
        exerciseNameViews = new ArrayList<>();
        headerViews = new ArrayList<>();
        completedViews = new ArrayList<>();
        collapseButtons = new ArrayList<>();
        dividerViews = new ArrayList<>();
        incrementKgList = new ArrayList<>();
        incrementLbList = new ArrayList<>();
        doneButtons = new ArrayList<>();
        setLabels = new ArrayList<>();
        repViews = new ArrayList<>();
        repViewsAlt1 = new ArrayList<>();
        weightTextViews = new ArrayList<>();
        weightViews = new ArrayList<>();
        failureCounts = new ArrayList<>();
        expandedFlags = new ArrayList<>();
        durationViews = new ArrayList<>();
        amrapViews = new ArrayList<>();
        doneButtons2 = new ArrayList<>();
        lockViews = new ArrayList<>();
        completedIconViews = new ArrayList<>();
        highlightViews = new ArrayList<>();
        kgLabels = new ArrayList<>();
        altRepViews = new ArrayList<>();
        altRpeViews = new ArrayList<>();
        detailLayouts = new ArrayList<>();
        // Set timer size
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        // dpX is the screen width in dp divided by 3.6, so dpX times density is widthPixels / 3.6.
        // On a 1080 px wide screen at density 3, dpX is 100.
        double dpX = (metrics.widthPixels / (3.6F * getResources().getDisplayMetrics().density));
        int timerX;
        int timerY;
        int cutoff = (int)(dpX*0.65 * getResources().getDisplayMetrics().density + 0.5);

        timerView = new WorkoutTimerView(this, this, ((cutoff) / 2) , sessionStore, notificationManager);
        AppLog.debug("setUpWorkout", "Timer size: " +WorkoutView.getPrefInt(getApplicationContext(), 1, "size_timer"));

        // size_timer defaults to 1, and any value outside 1 to 3 gets the same sizes as 1. At 1080
        // px wide, size 1 gives a 240 px square timer with cutoff 195 (97 passed on), size 2 gives
        // 300 px, and size 3 gives 360 px.
        switch(WorkoutView.getPrefInt(getApplicationContext(), 1, "size_timer")){
            case 1:
                timerX = (int) (dpX * 0.80 * getResources().getDisplayMetrics().density + 0.5);
                timerY = (int) (dpX * 0.80 * getResources().getDisplayMetrics().density + 0.5);
                cutoff = (int) (dpX * 0.65 * getResources().getDisplayMetrics().density + 0.5);
                timerView = new WorkoutTimerView(this, this, ((cutoff) / 2), sessionStore, notificationManager);
                break;
            case 2:
                timerX = (int) (dpX * 1.00 * getResources().getDisplayMetrics().density + 0.5);
                timerY = (int) (dpX * 1.00 * getResources().getDisplayMetrics().density + 0.5);
                cutoff = (int) (dpX * 0.85 * getResources().getDisplayMetrics().density + 0.5);
                timerView = new WorkoutTimerView(this, this, ((cutoff) / 2), sessionStore, notificationManager);
                break;
            case 3:
                timerX = (int) (dpX * 1.20 * getResources().getDisplayMetrics().density + 0.5);
                timerY = (int) (dpX * 1.20 * getResources().getDisplayMetrics().density + 0.5);
                cutoff = (int) (dpX * 1.05 * getResources().getDisplayMetrics().density + 0.5);
                timerView = new WorkoutTimerView(this, this, ((cutoff) / 2), sessionStore, notificationManager);
                break;
            default:
                timerX = (int) (dpX * 0.80 * getResources().getDisplayMetrics().density + 0.5);
                timerY =  (int) (dpX * 0.80 * getResources().getDisplayMetrics().density + 0.5);
                cutoff =  (int) (dpX * 0.65 * getResources().getDisplayMetrics().density + 0.5);
                timerView = new WorkoutTimerView(this, this, ((cutoff) / 2), sessionStore, notificationManager);
                break;

        }




        // Width and height are always equal, so the timer is square.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                timerX ,
                timerY
        );
        timerView.setLayoutParams(params);
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) timerView.getLayoutParams();
        timerView.setLayoutParams(params2);
        // The timer stays hidden until a rest starts in showRestTimerForCompleted.
        timerView.setVisibility(View.GONE);


        LinearLayout l = findViewById(R.id.chartContainer);
        // Clearing the container first keeps repeated setups from stacking several timer views.
        l.removeAllViews();
        l.setOnClickListener(this);
        l.addView(timerView);


        // Error checking
        if (workout == null)
        {
            Toast.makeText(getApplicationContext(), getString(R.string.error  ), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // With no "date" extra, the session is dated to the current time.
        long date2 = getIntent().getLongExtra("date", System.currentTimeMillis());

        clockDate = new Date(date2);

        // Set title to workout name
        try {
            AppLog.debug("getNextWorkout", "Workout Name: " + workout.name+", "+workout.title+", "+workout.id);
            // Without a title, id -10 or a day number of 0 or less is shown as a custom workout.
            // Otherwise the cycle day number is shown.
            if (workout.title == null || workout.title.equals("")){
                if (workout.id == -10){
                    setTitle(getString(R.string.custom_workout));
                }else if (workout.dayNumber<=0){
                    setTitle(getString(R.string.custom_workout));
                }else if(!(workout.dayNumber<=0)) {
                    // The day number wraps within the cycle, for example dayNumber 5 with
                    // cycleLength 3 gives (4 % 3) + 1 = 2. A cycleLength of 0 throws
                    // ArithmeticException, which the catch below logs, and the title is then left
                    // unset.
                    setTitle(getString(R.string.workout)+" "+((workout.dayNumber  - 1) % workout.cycleLength + 1));
                }
            }else {
                AppLog.debug("getNextWorkout", "Inside if" + workout.title  + "if");
                setTitle("" + workout.title);
            }
        } catch (Exception e)
        {
            AppLog.error("WorkoutViewTitle", e.getMessage());
        }

        sessionId = workout.id;

        // Obtain container holding exercise set views
        exerciseContainer2 = findViewById(R.id.workoutScrollView);


        // Add a view for each exercise of the workout
        if (workout == null)
            return;

        if (workout.exercises == null)
            return;

        for (int i = 0; i < workout.exercises.size(); i++)
        {
            boolean exerciseAppears = true;
            // An exercise id is registered only at its first position in the list. Later repeats
            // of the same id still get their own view, but they are not registered again.
            for (int j = i - 1; j >= 0; j--)
            {

                if( workout.exercises.get(i).exerciseId == workout.exercises.get(j).exerciseId)
                {
                    exerciseAppears = false;
                }
            }
            if(exerciseAppears) {
                workoutDatabase.registerExercise(workout.exercises.get(i));
                if (workout.exercises.get(i).secondaryReps != null){
                    workoutDatabase.saveOngoingValue(40, -1, -1, 1, 0.0, "");
                }
            }

            addExerciseView(workout.exercises.get(i));
            AppLog.debug("HEYLOOO"," V: " +(workout.exercises.get(i).secondaryReps == null)+ " "+workoutDatabase.getOngoingState() );
        }

        // Set tonnage display up
        tonnageView = findViewById(R.id.workout_tonnage);
        bodyWeightLayout = (RelativeLayout) findViewById(R.id.bodyWeightForm);
        double tonnageAmt = workoutDatabase.getTonnage();
        if (tonnageAmt >=0) {
            // Near-whole tonnage is shown as an integer, for example 1250.0 becomes "1250 kg". A
            // fractional value such as 1250.5 goes through the formatter. A negative value shows
            // the start prompt instead.
            if (tonnageAmt % 1 < .0001)
            {
                tonnageView.setText((int) tonnageAmt + " " + workoutDatabase.getWeightUnit());
            }
            else
            {
                StringBuilder tonnageBuilder = new StringBuilder();
                HtmlFormatter.appendFormatted(tonnageAmt, tonnageBuilder, " ");
                tonnageView.setText(tonnageBuilder.append(workoutDatabase.getWeightUnit()).toString());
            }
        }else{
            tonnageView.setText(getResources().getText(R.string.tap_done_to_start_your_workout));
        }

        tonnageView.setOnClickListener(new DialogButtonListener(this, 4));

        // Alpha Pulsing
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(500);
        anim.setInterpolator(new LinearInterpolator());
        // Three reverse repeats give four 500 ms passes (2 s in total), which ends back at full
        // opacity.
        anim.setRepeatCount(3);
        anim.setRepeatMode(Animation.REVERSE);

        // Only the first set of the first exercise pulses, and only while nothing has been logged
        // in this session.
        if(repViews!=null && repViews.size() > 0 && ((ArrayList) repViews.get(0)).size() > 0 && workoutDatabase.getLoggedSetCount()==0){
            ((AutoResizeTextView) ((ArrayList) repViews.get(0)).get(0)).startAnimation(anim);
        }

        workoutDatabase.openDatabase();
        // MAX(date) over an empty history returns SQL NULL. The cursor reads that as 0, so
        // historyMax becomes the epoch and the getTime() > 0 test below skips the dialog for a
        // first-ever workout.
        Cursor date = workoutDatabase.database.rawQuery("SELECT MAX(date) as datemax FROM history", null);
        date.moveToFirst();
        long id2 = date.getLong(date.getColumnIndexOrThrow("datemax"));

        date.close();
        Date historyMax = new Date(id2);
        // Offer to update max reps after an extended time off the program
        final int daysFromLastWorkout = DateHelper.daysBetween(historyMax, clockDate);
        // The dialog is offered only when the last logged workout is at least 30 days before
        // clockDate and no set has been logged yet in this session.
        if(daysFromLastWorkout>=30 && historyMax.getTime()>0 && workoutDatabase.getLoggedSetCount()==0 ) {
            ThemedDialogContext con;

            if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
                con = new ThemedDialogContext(this, R.style.DialogDarkCustom);
            } else {
                con = new ThemedDialogContext(this, R.style.DialogCustom);
            }
            new AlertDialog.Builder(con)
                    .setIcon(R.drawable.ic_info_black_24dp)
                    .setTitle(getResources().getString(R.string.auto_increase))
                    .setMessage(getResources().getString(R.string.autoincrease2))
                    .setPositiveButton(getString(R.string.yes), new WorkoutDialogListener(this, 0))
                    .setNegativeButton(getString(R.string.no), new SimpleDialogListener(20)).show();
        }

        // Set up timers
        workoutTimer = findViewById(R.id.workoutTimer);
        workoutTimer.start();
        restTimer = findViewById(R.id.restTimer);

        exerciseContainer = findViewById(R.id.exerciseContainer);

        // Set up action button
        actionButton = findViewById(R.id.actionButton);
        actionButton.setOnClickListener(this);

        restTimer.setOnChronometerTickListener(new ChronometerFormatter());

        // Set up set rows
        initSetRows();

        updateTonnage();

        long t1 = workoutTimer.getBase();
        workoutDatabase.saveOngoingValue(39, -1, -1, t1, 0.0, "");

        // Every work set is bound, while warm-up rows are bound only when the exercise has warm-up
        // sets.
        for (int i =0; i<workout.exercises.size() ; ++i){
            for (int j = 0; j < workout.exercises.get(i).setReps.size(); j++){
                bindSetRow(i, j);
            }

            if (workout.exercises.get(i).warmupSets != null) {
                for (int j = 0; j < workout.exercises.get(i).warmupSets.size(); j++) {
                    bindWarmUpRow(i, j);
                }
            }
        }

        final SharedPreferences preferences = SettingsStore.getPreferences(this);
        boolean ranBefore = preferences.
                getBoolean("workoutshowview1", false);
        AppLog.debug("WorkoutViewNew", "RAN BEFORE: "+ranBefore);
        // The tutorial flag is stored on both success and failure, so the tutorial is attempted at
        // most once. If there are no exercises, get(0) throws, and the catch still sets the flag.
        if (!ranBefore)  {
            try {
                AppLog.debug("WorkoutViewNew", "RAN BEFORE");
                final ShowcaseView showcaseView = new ShowcaseView(this);
                showcaseView.setTarget(Q0.a_2.d);
                ViewGroup decorVie = (ViewGroup) findViewById(android.R.id.content);
                // Adding at the current child count places the showcase above every existing
                // content view.
                int index = decorVie.getChildCount();
                showcaseView.setTarget(new ViewTarget((View) exerciseNameViews.get(0)));
                showcaseView.setStyle(R.style.CustomShowcaseTheme2);
                showcaseView.setBlocksTouches(true);
                showcaseView.setHideOnTouchOutside(true);
                showcaseView.setContentText(getString(R.string.tutorial_view_workout_simple));
                showcaseView.setOnShowcaseEventListener(new TutorialShowcaseTask(this, 1    ));
                decorVie.addView(showcaseView, index);

                if(!showcaseView.k.e()) {
                    showcaseView.c();
                }else {
                    showcaseView.setVisibility(View.GONE);
                }
                SharedPreferences.Editor edit = preferences.edit();
                edit.putBoolean("workoutshowview1", true);
                edit.apply();
            } catch (Exception e)
            {
                AppLog.error( "Exception", e.getMessage());
                SharedPreferences.Editor edit = preferences.edit();
                edit.putBoolean("workoutshowview1", true);
                edit.apply();
            }

        }



    }
    public final void shareImage(File file){
        AppLog.debug("shareImage", "here");

        Uri uri = Uri.fromFile(file);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "Personal Training Coach - https://link.example/app");
        intent.putExtra(Intent.EXTRA_STREAM, uri);

        // If no app can receive the share, the user sees a toast and no exception escapes.
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.share)));
        } catch (ActivityNotFoundException e) {
            AppLog.debug("WorkoutViewNew", e.getMessage()+" ");
            Toast.makeText(this, getString(R.string.no_app_detected), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Opens the rep editor prefilled with the reps currently shown. If the shown text is not an
     * integer, it falls back to the planned reps: setReps for work sets, or secondaryReps
     * otherwise.
     */
    public final void showRepsDialog(int set, int exerciseNo, boolean isWorkSet)
    {
        androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
        Bundle args = new Bundle();
        if (isWorkSet) {
            try {
                int lastReps = Integer.parseInt(((AutoResizeTextView) ((ArrayList) repViews.get(exerciseNo)).get(set)).getText().toString());
                args.putInt("reps", lastReps);
            } catch (Exception e) {
                args.putInt("reps", workout.exercises.get(exerciseNo).setReps.get(set));
            }
        }else{
            try {
                int lastReps = Integer.parseInt(((AutoResizeTextView) ((ArrayList) repViewsAlt1.get(exerciseNo)).get(set)).getText().toString());
                args.putInt("reps", lastReps);
            } catch (Exception e) {
                args.putInt("reps", workout.exercises.get(exerciseNo).secondaryReps.get(set));
            }
        }
        args.putInt("set", set);
        args.putInt("exerciseno", exerciseNo);
        args.putBoolean("isWorkSet", isWorkSet);
        WorkoutSetFragment rs = new WorkoutSetFragment();
        rs.setArguments(args);
        rs.show(fm, "hello");
    }



    /**
     * Delegates with false in the fourth argument and passes the rest through unchanged.
     */
    public final void showRestTimer(String s, int exercise, int set, boolean success){

        onTimerFinished(s, exercise, set, false, success);
    }
    /**
     * Shows the rest timer and its message for a finished set, then schedules the normal and
     * extended rest alarms. exercise and set must be valid indexes into workout.exercises and
     * repViews.
     */
    public final void showRestTimerForCompleted(int exercise, int set, boolean success){
        AppLog.debug("showRestTimerForCompleted", workout.exercises.get(exercise).restSeconds+" ");
        timerView.setDurationSeconds(workout.exercises.get(exercise).restSeconds);
        timerView.setVisibility(View.VISIBLE);
        String notificationString; String timerString;
        // The whole-minute test runs first, so 180 s reads as 3 minutes and 0 s also takes the
        // minutes form. Under a minute (45) is shown in seconds, and anything else (90) splits
        // into 1 minute and 30 seconds.
        if (workout.exercises.get(exercise).restSeconds % 60 == 0)
        {
            notificationString = getResources().getString(R.string.show_timer_after_completion) + ((AutoResizeTextView) ((ArrayList) repViews.get(exercise)).get(set)).getText().toString() + getResources().getString(R.string.and_rest_for) + String.valueOf(workout.exercises.get(exercise).restSeconds / 60) + getResources().getString(R.string.end_span_minutes);
            timerString = getResources().getString(R.string.show_timer_after_completion2) + String.valueOf(workout.exercises.get(exercise).restSeconds / 60) + getResources().getString(R.string.end_span_minutes2);
        }
        else if (workout.exercises.get(exercise).restSeconds / 60 == 0)
        {
            notificationString = getResources().getString(R.string.show_timer_after_completion) + ((AutoResizeTextView) ((ArrayList) repViews.get(exercise)).get(set)).getText().toString() + getResources().getString(R.string.and_rest_for) + String.valueOf(workout.exercises.get(exercise).restSeconds) + getResources().getString(R.string.end_span_seconds);
            timerString = getResources().getString(R.string.show_timer_after_completion2) + String.valueOf(workout.exercises.get(exercise).restSeconds) + getResources().getString(R.string.end_span_seconds2);
        }
        else
        {
            notificationString = getResources().getString(R.string.show_timer_after_completion) + ((AutoResizeTextView) ((ArrayList) repViews.get(exercise)).get(set)).getText().toString() + getResources().getString(R.string.and_rest_for) + String.valueOf(workout.exercises.get(exercise).restSeconds / 60) + getResources().getString(R.string.end_span_minutes3)
                    + String.valueOf(workout.exercises.get(exercise).restSeconds % 60) + getResources().getString(R.string.end_span_seconds);
            timerString = getResources().getString(R.string.show_timer_after_completion2) + String.valueOf(workout.exercises.get(exercise).restSeconds / 60) + getResources().getString(R.string.end_span_minutes4)
                    + String.valueOf(workout.exercises.get(exercise).restSeconds % 60) + getResources().getString(R.string.end_span_seconds2);
        }
        // Extended rest is appended using the same three cases as the normal rest above.
        if (workout.exercises.get(exercise).extendedRestSeconds % 60 == 0)
        {
            notificationString = HtmlText.startBuilder(notificationString)
                    .append(workout.exercises.get(exercise).extendedRestSeconds/ 60)
                    .append(getResources().getString(R.string.min_timer_end))
                    .toString();
            timerString = HtmlText.startBuilder(timerString)
                    .append(workout.exercises.get(exercise).extendedRestSeconds/60)
                    .append(getResources().getString(R.string.minutes_timer_end))
                    .toString();
        }
        else if (workout.exercises.get(exercise).extendedRestSeconds / 60 == 0)
        {
            notificationString = HtmlText.startBuilder(notificationString)
                    .append(workout.exercises.get(exercise).extendedRestSeconds)
                    .append(getResources().getString(R.string.sec_timer_end2))
                    .toString();
            timerString = HtmlText.startBuilder(timerString)
                    .append(workout.exercises.get(exercise).extendedRestSeconds)
                    .append(getResources().getString(R.string.seconds_timer_end2))
                    .toString();
        }
        else
        {
            notificationString = HtmlText.startBuilder(notificationString)
                    .append(workout.exercises.get(exercise).extendedRestSeconds/60)
                    .append(getResources().getString(R.string.min_timer_end2))
                    .append( workout.exercises.get(exercise).extendedRestSeconds % 60)
                    .append(getResources().getString(R.string.sec_timer_end2))
                    .toString();
            timerString = HtmlText.startBuilder(timerString)
                    .append(workout.exercises.get(exercise).extendedRestSeconds/60)
                    .append(getResources().getString(R.string.minutes_timer_end2))
                    .append(workout.exercises.get(exercise).extendedRestSeconds % 60)
                    .append(getResources().getString(R.string.seconds_timer_end2))
                    .toString();
        }

        notificationString = buildRestHint(exercise, set, notificationString);
        // The pieces carry markup from the string resources, so the text is parsed as HTML rather
        // than set raw.
        elapsedTimeText.setText(Html.fromHtml(notificationString));

        // Pending notifications are cleared before the new rest alarms are scheduled, so only the
        // latest rest is announced.
        cancelAllNotifications();
        headerLayout.setVisibility(View.VISIBLE);
        // After this call, these two fields hold the rest and extended rest durations in seconds,
        // not a set count or an index.
        completedSets = workout.exercises.get(exercise).restSeconds;
        activeExerciseIndex = workout.exercises.get(exercise).extendedRestSeconds;
        scheduleRestAlarms(timerString, workout.exercises.get(exercise).restSeconds, workout.exercises.get(exercise).extendedRestSeconds, exercise, set, success);

    }
}
