/*
 * Screen that only shows the premium layout, with no logic of its own.
 */
package com.lanrabex.app;

import android.os.Bundle;

public class PremiumAccessActivity extends androidx.appcompat.app.AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
    }
}
