/*
 * Sets up a tabbed screen: a toolbar with an up arrow, a ViewPager holding a UnitsListFragment and
 * then an ExerciseListFragment, and a TabLayout tied to that pager. The title and the tab labels
 * are set inside try blocks, so a failure there is logged through Logger2 and the rest of onCreate
 * still runs. The up arrow is handled in onOptionsItemSelected by going back.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.ActionBar;
import logging.Logger2;

public class BarbellAndPlatesTabbedActivity  extends BaseWorkoutActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558428);
        Toolbar toolbar = (Toolbar) findViewById(2131363128);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().show();
        try {
            actionBar.setTitle(getResources().getString(2131952039));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            Logger2.log("BarbellAndPlatesTabbedActivity", e.getMessage());
        }

        ViewPager viewPager = (ViewPager) findViewById(2131363185);
        if (viewPager != null) {
            // The order of the adds fixes the tab positions: index 0 is the units list and index 1
            // is the exercise list, matching the labels set through getTabAt(0) and getTabAt(1)
            // below.
            ExercisePagerAdapter tabPagerAdapter = new ExercisePagerAdapter(getSupportFragmentManager(), 0);
            UnitsListFragment fragment1 = new UnitsListFragment();
            getString(2131952662);
            tabPagerAdapter.fragments.add(fragment1);
            ExerciseListFragment fragment2 = new ExerciseListFragment();
            getString(2131951749);
            tabPagerAdapter.fragments.add(fragment2);
            viewPager.setAdapter(tabPagerAdapter);
            viewPager.addOnPageChangeListener(new EmptyPageChangeListener());
        }

        findViewById(2131362282).setOnClickListener(new ActionClickListener2(this, 7));
        TabLayout tabLayout = findViewById(2131363056);
        // setupWithViewPager builds the tabs from the adapter, so the labels are written after it;
        // if viewPager was null, getTabAt returns null and the catch below logs the exception.
        tabLayout.setupWithViewPager(viewPager);
        try {
            tabLayout.getTabAt(0).setText(getString(2131952662));
            tabLayout.getTabAt(1).setText(getString(2131951749));
        } catch (Exception e) {
            Logger2.log("BarbellAndPlatesTabbedActivity", e.getMessage());
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
