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
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Scratch (R2), to be deleted. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchR2Launch {
  @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
  public static Collection<Object[]> names() {
    String list = System.getProperty("acts", "MainActivity");
    return Arrays.asList(Arrays.stream(list.split(",")).map(s -> new Object[] {s}).toArray(Object[][]::new));
  }

  private final String name;

  public ScratchR2Launch(String name) { this.name = name; }

  @Test
  public void launch() throws Exception {
    StringBuilder sb = new StringBuilder();
    String shot = name;
    try {
      RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
      ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
      WorkoutDatabase.instance = null;
      WorkoutDatabase.getInstance(RuntimeEnvironment.getApplication());
      String cls = name.contains(":") ? name.substring(0, name.indexOf(':')) : name;
      Class<? extends Activity> type = Class.forName("com.lanrabex.app." + cls).asSubclass(Activity.class);
      Intent in = new Intent(RuntimeEnvironment.getApplication(), type);
      ScratchR2Extras.fill(name, in);
      Activity a = Robolectric.buildActivity(type, in).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      a = ScratchR2Extras.after(name, a);
      shadowOf(Looper.getMainLooper()).idle();
      View root = a.getWindow().getDecorView();
      dump(root, "", sb);
      Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bmp));
      try (FileOutputStream fos = new FileOutputStream("/tmp/build-R2/screens/" + shot.replace(':', '_') + ".png")) {
        bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
      }
    } catch (Throwable t) {
      StringWriter w = new StringWriter();
      t.printStackTrace(new PrintWriter(w));
      sb.append("CRASH ").append(w);
    }
    try (FileOutputStream fos = new FileOutputStream("/tmp/build-R2/screens/" + shot.replace(':', '_') + ".txt")) {
      fos.write(sb.toString().getBytes());
    }
  }

  private static void dump(View v, String indent, StringBuilder sb) {
    String id = "";
    try { id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { id = " #" + v.getId(); }
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    sb.append(indent + v.getClass().getName() + id + text + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)")
        + " " + v.getWidth() + "x" + v.getHeight() + "\n");
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", sb);
    }
  }
}
