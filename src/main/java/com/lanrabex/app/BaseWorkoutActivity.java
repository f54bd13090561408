/*
 * Abstract base activity whose onCreate reads the stored dark-theme flag, writes it back, tints
 * the navigation bar and sets the night mode to match, all before the superclass creation step.
 * The flag defaults to true, so a fresh install starts dark. API 31 and above go through
 * UiModeCompat with the system UiModeManager, and older versions through AppCompatDelegate's
 * process-wide default. Subclasses get this behaviour by calling super.onCreate.
 */
package com.lanrabex.app;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import callbacks.ResultCallbackWrapper;
import compat.UiModeCompat;
import logging.Logger2;
import prefs.PreferenceUtils;

public abstract class BaseWorkoutActivity extends AppCompatActivity {
    public BaseWorkoutActivity() {
        // Registration happens in the constructor because activity result callbacks must be
        // registered before the activity is created; ResultCallbackWrapper gets an empty lambda
        // and the number 9.
        ActivityResultContracts.StartActivityForResult StartActivityForResult = new ActivityResultContracts.StartActivityForResult();

        // The launcher is not kept, so this callback never runs.
        registerForActivityResult(StartActivityForResult, new ResultCallbackWrapper(result -> { }, 9));
    }

    public void applyNavigationBarColor() {
        Logger2.debug("setColorOfNavigationBar", "Called " + android.os.Build.VERSION.SDK_INT);
        // Any failure while fetching or applying the color is swallowed, so a missing resource or
        // window never stops onCreate.
        try {
            int color = getResources().getColor(R.color.colorPrimaryDark);
            getWindow().setNavigationBarColor(color);
        } catch (Exception ex) {

        }
    }

    //Apply correct theme based on user preference settings for all activities that extend BaseWorkoutActivity
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // The value is written back in both branches, so the key ends up explicitly stored
            // even when only the default was read.
            boolean darkMode = PreferenceUtils.getPreferences(this).getBoolean("theme_dark", true);
            applyNavigationBarColor();
            if (darkMode) {
                SharedPreferences.Editor editor = PreferenceUtils.getPreferences(this).edit();
                editor.putBoolean("theme_dark", true);
                editor.apply();

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    UiModeCompat.setNightModeYes((UiModeManager) getSystemService(Context.UI_MODE_SERVICE));
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
            } else {
                SharedPreferences.Editor editor = PreferenceUtils.getPreferences(this).edit();
                editor.putBoolean("theme_dark", false);
                editor.apply();

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    UiModeCompat.setNightModeNo((UiModeManager) getSystemService(Context.UI_MODE_SERVICE));
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // super.onCreate runs last and outside the try, so it is still reached when reading
        // preferences or changing the night mode throws.
        super.onCreate(bundle);
    }
}
