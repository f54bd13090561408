package com.google.firebase.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.VibrationEffect;

import androidx.core.content.ContextCompat;

/**
 * The app's API-26 outlines (not part of the firebase library); every caller sits inside an
 * SDK_INT >= 26 check. Where the folded constant of an outline is lost, the body is the most
 * plausible one for its call site, as its comment says.
 */
public final class a_2 {

    private a_2() {
    }

    /** Registers the receiver (its flag is lost; the receiver only gets the app's own broadcasts). */
    public static void l(Context ctx, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(ctx, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** Registers the receiver (its flag is lost; the receiver only gets the app's own broadcasts). */
    public static void i(Context ctx, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(ctx, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** A no-argument outline whose result the caller drops; its body is lost. */
    public static void d() {
    }

    /** The rest timer's channel (its name and importance are lost: the id names it, low importance). */
    public static NotificationChannel j(String channelId) {
        return new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW);
    }

    // e, k, m, n, o, p: six channel setters whose setter and value are lost; the app plays its
    // own sound and vibration, so the plausible ones keep the channel quiet.

    public static void e(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void k(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void m(NotificationChannel channel) {
        channel.setVibrationPattern(null);
    }

    public static void n(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void o(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void p(NotificationChannel channel) {
        channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
    }

    /** The vibration of the pattern, played once. */
    public static VibrationEffect c(long[] pattern) {
        return VibrationEffect.createWaveform(pattern, -1);
    }
}
