package com.lanrabex.app;

import static org.junit.Assert.*;

import android.content.Intent;
import android.database.Cursor;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WorkoutTest extends AppTest {
  @Test
  public void explore() {
    try (Cursor c = db.getReadableDatabase().rawQuery("SELECT id, routine, category, days FROM programs", null)) {
      while (c.moveToNext()) System.out.println("PROG " + c.getLong(0) + " " + c.getString(1) + " cat=" + c.getInt(2) + " days=" + c.getInt(3));
    }
    System.out.println("NEXT " + queryLong("SELECT count(*) FROM next_workout"));
    System.out.println("NEXTEX " + queryLong("SELECT count(*) FROM next_workout_exercises"));
  }
}
