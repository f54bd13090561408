package com.lanrabex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app as Android would, without being a test: mvn test -Dtest=Launch [-Dactivity=Name]
 * It starts SplashActivity (or the given activity), runs its background work, opens each activity
 * that the current one starts, and once the app settles prints the view tree of the screen it
 * shows and writes target/screens/&lt;Activity&gt;.png. Surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
  @Test
  public void launch() throws Exception {
    String name = System.getProperty("activity", "SplashActivity");
    if (!name.contains(".")) name = "com.lanrabex.app." + name;
    RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers", "w360dp-h640dp-xhdpi"));
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    // Spinners report their selection at layout, as on a device.
    System.setProperty("robolectric.useRealSpinnerSelection", "true");
    Class<? extends Activity> type;
    try {
      type = Class.forName(name).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      System.out.println("cannot start " + name + ": the class is not in the build yet (README lists the files left out)");
      return;
    }
    Activity a = Robolectric.buildActivity(type).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    for (int hops = 0; hops < 10; hops++) {
      Intent next = shadowOf(a).getNextStartedActivity();
      if (next == null || next.getComponent() == null) break;
      System.out.println(a.getClass().getSimpleName() + " started " + next.getComponent().getShortClassName());
      a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
          .setup().get();
      shadowOf(Looper.getMainLooper()).idle();
    }
    View root = a.getWindow().getDecorView();
    dump(root, "");
    Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    File out = new File("target/screens/" + a.getClass().getSimpleName() + ".png");
    out.getParentFile().mkdirs();
    try (FileOutputStream fos = new FileOutputStream(out)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
    }
    System.out.println("screenshot: " + out.getAbsolutePath());
  }

  private static void dump(View v, String indent) {
    String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    System.out.println(indent + v.getClass().getName() + id + text + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
    }
  }
}
