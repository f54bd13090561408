package com.lanrabex.app;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.core.app.NotificationCompat;

/**
 * The rest timer of the workout screen: a ring that empties while the rest runs, with the
 * remaining seconds in its middle. ViewRunnable (kind 3) redraws it every frame.
 */
public class RestTimerView extends View {
    public final WorkoutViewNew host;
    public final int radius;
    public final NotificationCompat.Builder notificationBuilder;
    public final NotificationManager notificationManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ViewRunnable tickRunnable = new ViewRunnable(this, 3);
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    // Rest length in seconds and in milliseconds.
    public int duration;
    public int timerLength;
    public long durationMillis;
    // Wall-clock times in milliseconds: when the rest started, when it ends, and the last frame.
    public long startTime;
    public long endTime;
    public long lastTickTime;
    public long lastTimeStamp;
    public long baseTime;
    public long elapsedMillis;
    public long remaining;
    // Fraction of the rest that has passed, 0 to 1.
    public double progress;
    public boolean running;
    // "Count up after the rest time" (timercountup, on by default), read again when a rest starts: on, the
    // frames go on past the rest and show the time over it; off, they stop on an empty ring.
    public boolean countUp;

    public RestTimerView(Context context, WorkoutViewNew host, int radius, NotificationCompat.Builder notificationBuilder, NotificationManager notificationManager) {
        super(context);
        this.host = host;
        this.radius = radius;
        this.notificationBuilder = notificationBuilder;
        this.notificationManager = notificationManager;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(Math.max(4, radius / 8f));
        ringPaint.setColor(0xFF7E57C2);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Math.max(12, radius / 2f));
        textPaint.setColor(0xFF7E57C2);
        countUp = prefs.PreferenceUtils.getPrefBoolean(context, "timercountup", true);
    }

    /** Starts a rest of the given length from now. */
    public void setDurationSeconds(int seconds) {
        handler.removeCallbacks(tickRunnable);
        duration = seconds;
        timerLength = seconds;
        durationMillis = seconds * 1000L;
        startTime = System.currentTimeMillis();
        lastTickTime = startTime;
        lastTimeStamp = startTime;
        endTime = startTime + durationMillis;
        elapsedMillis = 0;
        progress = 0;
        running = true;
        countUp = prefs.PreferenceUtils.getPrefBoolean(getContext(), "timercountup", true);
        handler.post(tickRunnable);
    }

    /** Pauses a running rest, or resumes a paused one where it stopped. */
    public void toggle() {
        if (running) {
            handler.removeCallbacks(tickRunnable);
            running = false;
            remaining = durationMillis - elapsedMillis;
        } else if (durationMillis > 0) {
            lastTickTime = System.currentTimeMillis() - elapsedMillis;
            running = true;
            handler.post(tickRunnable);
        }
    }

    /** Stops the rest and empties the ring. */
    public void reset() {
        handler.removeCallbacks(tickRunnable);
        running = false;
        elapsedMillis = 0;
        remaining = 0;
        progress = 0;
        invalidate();
    }

    /** The dial shows only while "Show the rest timer" (timer_visible, off by default) is on. */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility == VISIBLE && !WorkoutView.getPrefBoolean(getContext(), "timer_visible") ? GONE : visibility);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean over = progress >= 1 && countUp;
        if (progress >= 1 && !countUp) {
            handler.removeCallbacks(tickRunnable);
            running = false;
        }
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        bounds.set(stroke, stroke, size - stroke, size - stroke);
        float left = (float) Math.max(0, Math.min(1, 1 - progress));
        canvas.drawArc(bounds, -90, 360 * left, false, ringPaint);
        long seconds = (long) Math.ceil(left * durationMillis / 1000.0);
        if (over) seconds = (elapsedMillis - durationMillis) / 1000;
        String text = (over ? "+" : "") + seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
        canvas.drawText(text, size / 2, size / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
