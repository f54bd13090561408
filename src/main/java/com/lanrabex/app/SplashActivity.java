/*
 * Runs WorkoutDatabase.getInstance on a background thread, then starts MainActivity and finishes
 * the splash screen.
 */
package com.lanrabex.app;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashActivity.InitTask task = new SplashActivity.InitTask();
        // The empty Long array only fills execute's varargs, since doInBackground ignores its
        // arguments.
        task.execute(new Long[0]);
    }

    // Initialises app data off the main thread, then opens the main screen.
    public final class InitTask extends AsyncTask<Long, Void, Void> {

        @Override
        public final void onPreExecute() {
        }

        @Override
        public final Void doInBackground(Long... it) {
            // The result is discarded, so this call matters only for the work getInstance does as
            // it runs.
            WorkoutDatabase.getInstance(SplashActivity.this.getApplicationContext());
            return null;
        }

        @Override
        public final void onProgressUpdate(Void... values) {
        }

        @Override
        public final void onPostExecute(Void result) {
            Intent intent = new Intent(SplashActivity.this.getApplicationContext(), MainActivity.class);
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, which clears activities above an
            // existing MainActivity.
            intent.setFlags(67108864);
            SplashActivity.this.startActivity(intent);
            // Finishing keeps Back from MainActivity from returning to the splash.
            SplashActivity.this.finish();
        }
    }
}
