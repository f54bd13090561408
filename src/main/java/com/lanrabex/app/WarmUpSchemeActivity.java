/*
 * Shows a menu of three buttons, each opening an editor for one warm-up scheme. The first button
 * opens WarmUpSchemeOneActivity with no extras. The other two open WarmUpSchemeTwoActivity with an
 * int "scheme" extra of 2 or 3, which that screen reads to choose its form. The toolbar's up arrow
 * acts like the back key.
 */
package com.lanrabex.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class WarmUpSchemeActivity extends BaseWorkoutActivity implements View.OnClickListener {

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_warm_up_scheme);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.warmupschemes));

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        invalidateOptionsMenu();

        // The activity is the click listener for all three buttons, and onClick tells them apart
        // by view id.
        findViewById(R.id.getoptions_button1).setOnClickListener(this);
        findViewById(R.id.getoptions_button2).setOnClickListener(this);
        findViewById(R.id.getoptions_button3).setOnClickListener(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == android.R.id.home)
        {
            // Up returns the same way the back key does, with no discard prompt, unlike the editor
            // screens this menu opens.
            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v)
    {

        Intent intent;
        switch(v.getId())
        {
            case R.id.getoptions_button1:
                intent = new Intent(this, WarmUpSchemeOneActivity.class);
                startActivity(intent);
                break;
            case R.id.getoptions_button2:
                intent = new Intent(this, WarmUpSchemeTwoActivity.class);
                // The last two buttons share one editor and differ only in this extra; a value of
                // 3 turns that editor's increment field into a total-sets field.
                intent.putExtra("scheme", 2);
                startActivity(intent);
                break;
            case R.id.getoptions_button3:
                intent = new Intent(this, WarmUpSchemeTwoActivity.class);
                intent.putExtra("scheme", 3);
                startActivity(intent);
                break;
        }
    }



}
