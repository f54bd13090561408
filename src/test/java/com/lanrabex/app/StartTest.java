/*
 * Drives the first app start end to end under Robolectric. With the database reset and its file
 * deleted, the splash screen must seed the tables, start the main screen and finish itself. The
 * test then builds the main screen from the splash's own intent, checks its pages, and tears it
 * down through pause, stop and destroy. The db field and the idle and queryLong helpers come from
 * AppTest.
 */
package com.lanrabex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.viewpager.widget.ViewPager;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 54: the first start creates and seeds the database, then shows the main screen with its pages. */
public class StartTest extends AppTest {
  @Test
  public void splashSeedsTheDatabaseAndOpensTheMainScreen() {
    // Clearing the cached instance makes the splash create a new database rather than reuse one
    // from another test.
    WorkoutDatabase.instance = null;
    assertTrue(RuntimeEnvironment.getApplication().deleteDatabase("MyApp.db"));
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    idle();
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());

    // Read only after the splash ran, so db is the database it created and seeded.
    db = WorkoutDatabase.instance;
    assertNotNull(db);
    assertTrue(queryLong("SELECT COUNT(*) FROM exercises") > 20);
    assertTrue(queryLong("SELECT COUNT(*) FROM programs") > 5);
    assertTrue(queryLong("SELECT COUNT(*) FROM weights") > 0);
    assertTrue(queryLong("SELECT COUNT(*) FROM warmups") > 0);
    // Exactly one Squat row shows the seeding ran once and added no duplicates.
    assertEquals(1, queryLong("SELECT COUNT(*) FROM exercises WHERE exercise_name = ?", "Squat"));

    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
    MainActivity main = controller.get();
    idle();
    ViewPager pager = main.findViewById(R.id.main_pager);
    assertEquals(5, pager.getAdapter().getCount());
    assertTrue(main.pagerAdapter.getFragment(0) instanceof HomeFragment);

    // The Calendar page shown, then the main screen closed: its calendar detaches without a crash.
    pager.setCurrentItem(3);
    idle();
    assertTrue(main.pagerAdapter.getFragment(3).isAdded());
    controller.pause().stop().destroy();
    assertTrue(main.isDestroyed());
  }
}
