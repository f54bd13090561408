package com.lanrabex.app;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import java.util.HashSet;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Shared set-up of the job tests: a new database file per test, created and seeded as on a first start. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  protected WorkoutDatabase db;
  private Set<Thread> threadsBefore;

  @Before
  public void freshApp() throws ReflectiveOperationException {
    WorkoutDatabase.instance = null;
    // FileProvider keeps the folders it found under an earlier test's data directory.
    java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
    roots.setAccessible(true);
    ((java.util.Map<?, ?>) roots.get(null)).clear();
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    db = WorkoutDatabase.getInstance(RuntimeEnvironment.getApplication());
    threadsBefore = new HashSet<>(Thread.getAllStackTraces().keySet());
  }

  /**
   * Waits for the plain threads that the test started (the app's max updaters), so that none
   * still uses this test's database while the next test opens its own.
   */
  @After
  public void joinStartedThreads() throws InterruptedException {
    for (Thread thread : Thread.getAllStackTraces().keySet()) {
      if (!threadsBefore.contains(thread) && thread.getName().matches("Thread-\\d+")) {
        thread.join(30_000);
      }
    }
  }

  /** Runs what is queued on the main thread. */
  protected static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The first column of the first row of a query, as a long. */
  protected long queryLong(String sql, String... args) {
    try (Cursor c = db.getReadableDatabase().rawQuery(sql, args)) {
      return c.moveToFirst() ? c.getLong(0) : -1;
    }
  }
}
