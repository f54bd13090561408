/*
 * Shows one program row: its routine name as the toolbar title and its explanation HTML in a
 * WebView colored for the current theme. The row is found by the "id" extra. For categories 0, 5
 * and 10101, an export button opens a duplication warning dialog whose buttons go to
 * DialogActionListener and DialogButtonListener. The select button is handed to
 * RoutineDetailClickListener together with the loadAdditional extra. An activity result of
 * RESULT_OK is passed up as RESULT_OK, and this screen finishes.
 */
package com.lanrabex.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import logging.Logger2;

public class SelectRoutineDetailActivity extends BaseWorkoutActivity implements View.OnClickListener {

  public WorkoutDatabase dbHelper;
  public String routineName;
  public int category;
  public long routineId;
  public boolean loadAdditional = false;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    Logger2.log("SelectRoutineDetailActivity", "onActivityResult");

    super.onActivityResult(requestCode, resultCode, intent);

    if (resultCode == RESULT_OK) {
      setResult(RESULT_OK);
      finish();
    }

  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_select_routine_detail);

    dbHelper = WorkoutDatabase.getInstance(this);

    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    Intent intent = getIntent();
    // Without an "id" extra, the program with id 1 is shown.
    routineId = intent.getLongExtra("id", 1);
    Intent i = getIntent();
    if (i != null) {
      loadAdditional = i.getBooleanExtra("loadAdditional", false);
    }

    Logger2.log("SelectRoutineDetailActivity", "loadAdditional" + loadAdditional);

    dbHelper.openWritableDatabase();
    // The long id is concatenated into the SQL; a row with that id must exist, because the column
    // reads below assume moveToFirst landed on one.
    Cursor routineCursor = dbHelper.db.rawQuery("SELECT * FROM programs WHERE id = " + routineId, null);
    routineCursor.moveToFirst();
    category = routineCursor.getInt(routineCursor.getColumnIndexOrThrow("category"));
    routineName = routineCursor.getString(routineCursor.getColumnIndexOrThrow("routine"));
    // Final copy of loadAdditional for the click listener built at the end of onCreate.
    final boolean isPremium = loadAdditional;

    // Only these category values show the export button and register this activity as its
    // listener; for any other category the button is left untouched.
    if (category == 0 || category == 5 || category == 10101) {
      findViewById(R.id.routine_detail_export).setVisibility(View.VISIBLE);
      findViewById(R.id.routine_detail_export).setOnClickListener(this);
    }

    toolbar.setTitle(routineName);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    final WebView webView = (WebView) findViewById(R.id.webView1);
    // 0x00000000 is fully transparent ARGB, so the activity background shows through the page.
    webView.setBackgroundColor(0x00000000);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    final String content =
        routineCursor.getString(routineCursor.getColumnIndexOrThrow("explanation"));
    // Closed only after the last needed column, explanation, has been read.
    routineCursor.close();

    // Every literal "#999" in the stored HTML becomes the named color DimGray, e.g. color:#999
    // turns into color:DimGray.
    String formatedContent = content.replace("#999", "DimGray");

    // The light theme wraps the text in a big tag; the dark branch below replaces the whole
    // string, dropping that tag and setting GhostWhite text.
    String text =
        "<html><body><big style=\"font-size:24\">" + formatedContent + "</big></body></html>";

    if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
      webView.setBackgroundColor(0x00000000);
      text = "<html><body style=\"color:GhostWhite;\">" + formatedContent + "</body></html>";
    }

    Logger2.log("webViewException", text);
    try {
      // Loaded with a null base URL as UTF-8 text/html; an exception here is only logged.
      webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
    } catch (Exception exception) {
      Logger2.logError("webViewException", exception.getMessage());
    }

    Logger2.log("SelectRoutineDetail", "loadAdditional: " + loadAdditional);
    View selectRoutineButton = findViewById(R.id.button1);
    selectRoutineButton.setOnClickListener(new RoutineDetailClickListener(this, isPremium));
  }

  public boolean onOptionsItemSelected(MenuItem menuItem) {
    Logger2.log("SelectRoutineDetailActivity", "Inside onOptionsItemSelected");
    // Respond to the action bar's Up/Home button
    if (menuItem.getItemId() == android.R.id.home) {
      Logger2.log("SelectRoutineDetailActivity", "Inside onOptionsItemSelected home");

      super.onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(menuItem);
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.routine_detail_export) {
      final android.view.ContextThemeWrapper context;
      // The dialog is built on a themed wrapper so its colors follow the app's dark or light
      // setting.
      if (WorkoutView.getPrefBoolean(this, "theme_dark")) {
        context = new android.view.ContextThemeWrapper(this, R.style.ThemeOverlay_AppCompat_Dark_Custom);
      } else {
        context = new android.view.ContextThemeWrapper(this, R.style.ThemeOverlay_AppCompat_Light_Custom);
      }
      new AlertDialog.Builder(context)
          .setIcon(R.drawable.ic_warning_black_24dp)
          .setTitle(getString(R.string.warning_message_title))
          .setMessage(getString(R.string.routine_duplication_warning_text))
          .setPositiveButton(android.R.string.yes, new DialogActionListener(this, 21))
          .setNegativeButton(android.R.string.no, new DialogButtonListener(2)).setIcon(
              R.drawable.ic_warning_black_24dp).show();
    }
  }
}
