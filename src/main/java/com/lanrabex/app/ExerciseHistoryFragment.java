/*
 * Shows the training history of one exercise in a RecyclerView and switches to an empty-state text
 * when the database returns no rows. onCreateView takes the exercise id from the arguments,
 * queries once to decide which view is visible, and builds the adapter on that cursor. Every
 * onResume calls refreshHistory, which closes the held cursor, queries again for visibility and
 * gives the adapter a second fresh cursor through swapCursor. onStop closes the held cursor and
 * the adapter's cursors, so the next onResume has to query anew.
 */
package com.lanrabex.app;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import logging.Logger2;

public class ExerciseHistoryFragment extends Fragment {

  /**
   * Cursor used for the visibility check; after refreshHistory the adapter holds a different
   * cursor.
   */
  public Cursor historyCursor;
  public WorkoutDatabase dbHelper;
  public ExerciseHistoryAdapter historyAdapter;
  public TextView emptyView;
  public long exerciseId;
  public RecyclerView historyList;

  /**
   * Public and null-guarded on every view field and on the adapter, so it can run before
   * onCreateView has set them; in that case only the query runs.
   */
  public void refreshHistory() {
    if (dbHelper == null) {
      dbHelper = WorkoutDatabase.getInstance(getActivity());
    }
    if (historyCursor != null) {
      // When called from onResume after onCreateView, this is the cursor the adapter was built
      // with; the adapter gets a new one at the end of this method.
      historyCursor.close();
    }

    historyCursor = dbHelper.findHistoryByExercise(exerciseId);
    // A null cursor is treated like zero rows: the list is hidden and the empty text is shown.
    if (historyCursor == null || historyCursor.getCount() == 0) {
      if (historyList != null) {
        historyList.setVisibility(View.GONE);
      }
      if (emptyView != null) {
        emptyView.setVisibility(View.VISIBLE);
      }
    } else if (historyCursor != null){
      if (historyList != null) {
        historyList.setVisibility(View.VISIBLE);
      }
      if (emptyView != null) {
        emptyView.setVisibility(View.GONE);
      }
    }
    if (historyAdapter != null) {
      // Runs a second, separate query for the adapter, so historyCursor and the adapter's cursor
      // are two objects that each need closing, as onStop does.
      historyAdapter.swapCursor(dbHelper.findHistoryByExercise(exerciseId));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View rootView;
    rootView = inflater.inflate(R.layout.fragment_exercise_history, container, false);

    rootView.findViewById(R.id.add_exercise_text).setVisibility(View.GONE);

    final Bundle args = getArguments();
    // getArguments must be non-null here; a missing exercise_id key yields 0, which is then
    // queried like any other id.
    exerciseId = args.getLong("exercise_id");
    if (dbHelper == null) {
      dbHelper = WorkoutDatabase.getInstance(getActivity());
    }
    historyList = rootView.findViewById(R.id.history_list);
    historyCursor = dbHelper.findHistoryByExercise(exerciseId);
    emptyView = rootView.findViewById(R.id.history_empty_view);
    if (historyCursor == null || historyCursor.getCount() == 0) {
      if (historyList != null) {
        historyList.setVisibility(View.GONE);
      }
      if (emptyView != null) {
        emptyView.setVisibility(View.VISIBLE);
      }
    } else if (historyCursor != null){
      if (historyList != null) {
        historyList.setVisibility(View.VISIBLE);
      }
      if (emptyView != null) {
        emptyView.setVisibility(View.GONE);
      }
    }

    historyAdapter = new ExerciseHistoryAdapter(getContext(), historyCursor, exerciseId);
    historyList.setAdapter(historyAdapter);
    historyList.setLayoutManager(new LinearLayoutManager(getActivity()));
    // Only the light theme gets the content background color; the dark theme keeps the layout's
    // own background.
    if (!WorkoutView.getPrefBoolean(getActivity(), "theme_dark")) {
      historyList.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_content_mode_background));
    }

    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    refreshHistory();
  }

  @Override
  public void onStop() {
    super.onStop();
    Logger2.log("onStopHistoryFragment2", "Inside onStop");
    // onResume queries again after a stop, so the cursors closed here are replaced by the next
    // refreshHistory.
    if (historyCursor != null) {
      Logger2.log("onStopHistoryFragment2", "Inside onStop - closing history");
      historyCursor.close();
    }
    if (historyAdapter != null) {
      Logger2.log("onStopHistoryFragment2", "Inside onStop - closing childCursor");
      // isClosed is checked first so an already closed adapter cursor is not closed a second time
      // before closeCursors is called.
      if (historyAdapter.cursor != null && !historyAdapter.cursor.isClosed()) {
        historyAdapter.cursor.close();
      }
      historyAdapter.closeCursors();
    }
  }
}
