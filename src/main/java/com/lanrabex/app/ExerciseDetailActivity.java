/*
 * Shows one exercise on five tabs in a ViewPager: notes, records, history, calendar and settings
 * fragments. The exercise id and name come from the intent extras, and each fragment receives the
 * id under "exercise_id". The toolbar title follows the selected tab. The last selected tab is
 * saved in shared preferences as "tab_number" and restored in onCreate. A result for request 7861
 * with RESULT_OK makes every ExerciseHistoryFragment reload its history.
 */
package com.lanrabex.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;
import prefs.PreferenceUtils;

public class ExerciseDetailActivity extends BaseWorkoutActivity {

	public ViewPager viewPager;
	public String exerciseName = "";
	public long exerciseId;
	public ActionBar supportActionBar;
	public String[] tabTitles;

	public final String TAG = "ExerciseDetailActivity";

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger2.f(TAG, "onActivityResult " + requestCode + " " + resultCode);
		// Other request codes, and cancelled results, are only logged.
		if (requestCode == 7861 && resultCode == RESULT_OK) {
			Logger2.f("Whysoslow", "updateFragments");
			List<Fragment> fragments = getSupportFragmentManager().getFragments();
			if (fragments != null) {
				for (Fragment fragment : fragments) {
					if (fragment instanceof ExerciseHistoryFragment) {
						Logger2.f(TAG, "fragment instanceof HistoryFragment2");
						((ExerciseHistoryFragment)fragment).refreshHistory();
					}
				}
			}
		}
	}


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exercise_detail);

		// If the intent has no extras, the resulting exception is caught and logged, exerciseId
		// stays 0 and exerciseName stays "".
		try {
			Bundle extras = getIntent().getExtras();
			exerciseId = extras.getLong("ID");
			exerciseName = extras.getString("name");
		} catch (Exception e) {
			Logger2.f(TAG, e.getMessage());
		}

		new WorkoutDatabase(getApplicationContext());

		PreferenceUtils.getPreferences(this).getInt("weightunits", 0);

		// The array is indexed by tab position and gives the toolbar title; entry 0 is the
		// exercise name itself.
		tabTitles = new String[6];
		tabTitles[0] = exerciseName;
		tabTitles[1] = getString(R.string.best_history);
		tabTitles[2] = getString(R.string.history);
		tabTitles[3] = getString(R.string.calendar);
		tabTitles[4] = getString(R.string.settings);
		tabTitles[5] = getString(R.string.settings);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		// Enable back button on toolbar.
		supportActionBar = getSupportActionBar();
		try {
			supportActionBar.setDisplayHomeAsUpEnabled(true);
		} catch (Exception e) {
			// Nothing
		}

		Logger2.f(TAG, exerciseName);
		supportActionBar.setTitle(exerciseName);

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		if (viewPager != null) {

			// Every tab fragment needs the exercise id in its arguments.
			Fragment fragment1 = new ExerciseDetailFragment();
			Bundle arguments1 = new Bundle();
			arguments1.putLong("exercise_id", exerciseId);
			fragment1.setArguments(arguments1);

			Fragment fragment2 = new ExerciseRecordsFragment();
			Bundle arguments2 = new Bundle();
			arguments2.putLong("exercise_id", exerciseId);
			fragment2.setArguments(arguments2);

			Fragment fragment3= new ExerciseHistoryFragment();
			Bundle arguments3 = new Bundle();
			arguments3.putLong("exercise_id", exerciseId);
			fragment3.setArguments(arguments3);

			Fragment fragment4 = new ExerciseCalendarFragment();
			Bundle arguments4 = new Bundle();
			arguments4.putLong("exercise_id", exerciseId);
			fragment4.setArguments(arguments4);

			Fragment fragment5 = new ExerciseSettingsFragment();
			Bundle arguments5 = new Bundle();
			arguments5.putLong("exercise_id", exerciseId);
			fragment5.setArguments(arguments4);

			// Tab order is the order in which fragments are added to the adapter's list.
			ExercisePagerAdapter adapter = new ExercisePagerAdapter(getSupportFragmentManager(), 0);
			ArrayList<Fragment> fragments = adapter.fragments;
			getString(R.string.note);
			fragments.add(fragment1);
			getString(R.string.records);
			fragments.add(fragment2);
			getString(R.string.history);
			fragments.add(fragment3);
			getString(R.string.calendar);
			fragments.add(fragment4);
			getString(R.string.settings);
			fragments.add(fragment5);

			viewPager.setAdapter(adapter);
			// Each page change is saved with apply(), which writes asynchronously.
			viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					SharedPreferences prefs = PreferenceUtils.getPreferences(ExerciseDetailActivity.this);
					SharedPreferences.Editor editor = prefs.edit();
					editor.putInt("tab_number", position);
					editor.apply();
				}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				}

				@Override
				public void onPageScrollStateChanged(int state) {
				}
			});
			TabLayout tabs = (TabLayout) findViewById(R.id.sliding_tabs);
			tabs.setupWithViewPager(viewPager);
			tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager){
				@Override
				public void onTabSelected(TabLayout.Tab tab) {
					super.onTabSelected(tab);

					// Tab 0 shows the exercise name when there is one. Any other tab shows its
					// entry in tabTitles, so selecting tab 2 shows the history string.
					if (exerciseName != null && !exerciseName.equals("") && tab.getPosition() == 0) {
						supportActionBar.setTitle(exerciseName);
					} else {
						supportActionBar.setTitle(tabTitles[tab.getPosition()]);
					}
				}
			});

			// Append icons to tabs.
			tabs.getTabAt(0).setIcon(R.drawable.ic_notes);
			// getTabAt(0) to getTabAt(4) need at least five tabs, one per fragment added above.
			tabs.getTabAt(1).setIcon(R.drawable.ic_records);
			tabs.getTabAt(2).setIcon(R.drawable.ic_history);
			tabs.getTabAt(3).setIcon(R.drawable.ic_calendar);
			tabs.getTabAt(4).setIcon(R.drawable.ic_idea);
		}

		// The saved position uses one key for all exercises, so a new detail screen opens on the
		// tab last used for any exercise.
		int selectedTabIndex = PreferenceUtils.getPreferences(this).getInt("tab_number", 0);
		viewPager.setCurrentItem(selectedTabIndex, true);
	}


	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			onBackPressed(); // Back button on toolbar.
			return true;
		}
		// Items other than the up arrow are not passed to the superclass.
		return false;
	}
}
