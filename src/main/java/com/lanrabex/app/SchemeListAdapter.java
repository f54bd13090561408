/*
 * RecyclerView adapter over parallel title and subtitle lists, whose row kind the constructor
 * fixes through type. Type 0 gives warm-up rows, 1 gives rows wired to HistoryItemClickListener,
 * and any other value gives routine rows. All three kinds inflate template_row and expose a title,
 * a subtitle and an action button, and each of these views gets its own listener carrying the
 * adapter and the holder. The adapter also opens editor activities for increment and warm-up
 * schemes, read as JSON from the database, and shows a delete confirmation.
 */
package com.lanrabex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import logging.Logger2;
import helpers.SqlClauses;

public final class SchemeListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public final int type;
    /**
     * The constructor sets only type, so context, ids, titles, subtitles and database must all be
     * assigned by the caller.
     */
    public Context context;
    public ArrayList ids;
    public ArrayList titles;
    public ArrayList subtitles;
    public WorkoutDatabase database;

    public SchemeListAdapter(int type) {
        super();
        this.type = type;
    }
    @Override
    public final int getItemCount() {
        // Every branch returns the title count, so subtitles must hold at least as many entries or
        // binding throws.
        switch (type) {
            case 0:
                return titles.size();
            case 1:
                return titles.size();
            default:
                return titles.size();
        }
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder recyclerViewHolder, int i) {
        switch (type) {
            case 0:
                // type is final, so the holder class built in onCreateViewHolder for this adapter always matches
                // this cast.
                WarmUpViewHolder holder = (WarmUpViewHolder) recyclerViewHolder;
                // Position i indexes titles and subtitles in parallel.
                holder.titleView.setText((CharSequence) titles.get(i));
                CharSequence text = (CharSequence) subtitles.get(i);
                TextView textView = holder.subtitleView;
                textView.setText(text);
                // The action button, subtitle and title get RowClickListeners tagged 0, 1 and 2
                // respectively; these new listeners replace any left on a recycled holder.
                RowClickListener listener = new RowClickListener(this, holder, 0);

                holder.actionButton.setOnClickListener(listener);


                RowClickListener rowListener = new RowClickListener(this, holder, 1);
                textView.setOnClickListener(rowListener);

                rowListener = new RowClickListener(this, holder, 2);
                holder.titleView.setOnClickListener(rowListener);
                break;
            case 1:
                ItemViewHolder workoutViewHolder = (ItemViewHolder) recyclerViewHolder;
                workoutViewHolder.titleView.setText((CharSequence) titles.get(i));
                CharSequence text3 = (CharSequence) subtitles.get(i);
                TextView textView1 = workoutViewHolder.subtitleView;
                textView1.setText(text3);

                // Same wiring as case 0, using HistoryItemClickListener with tags 0, 1 and 2 on
                // the more button, subtitle and title.
                HistoryItemClickListener historyListener = new HistoryItemClickListener(this, workoutViewHolder, 0);
                workoutViewHolder.moreButton.setOnClickListener(historyListener);

                historyListener = new HistoryItemClickListener(this, workoutViewHolder, 1);
                textView1.setOnClickListener(historyListener);

                historyListener = new HistoryItemClickListener(this, workoutViewHolder, 2);
                workoutViewHolder.titleView.setOnClickListener(historyListener);
                break;
            default:
                RoutineViewHolder routineViewHolder = (RoutineViewHolder) recyclerViewHolder;
                routineViewHolder.titleView.setText((CharSequence) titles.get(i));
                CharSequence text2 = (CharSequence) subtitles.get(i);
                TextView textView2 = routineViewHolder.subtitleView;
                textView2.setText(text2);
                // Same wiring again, using RoutineRowClickListener with tags 0, 1 and 2 on the
                // button, subtitle and title.
                RoutineRowClickListener routineListener = new RoutineRowClickListener(this, routineViewHolder, 0);
                routineViewHolder.button.setOnClickListener(routineListener);
                routineListener = new RoutineRowClickListener(this, routineViewHolder, 1);
                textView2.setOnClickListener(routineListener);
                routineListener = new RoutineRowClickListener(this, routineViewHolder, 2);
                routineViewHolder.titleView.setOnClickListener(routineListener);
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder;
        View row;
        // viewType is ignored and the holder class depends only on type, which lets
        // onBindViewHolder cast without checking.
        switch (type) {
            case 0:
                row = SqlClauses.inflate(parent, R.layout.template_row, parent, false);
                // The holder's view fields are filled after construction, because its constructor
                // sets none of them.
                viewHolder = new WarmUpViewHolder(row);
                ((WarmUpViewHolder) viewHolder).titleView = row.findViewById(R.id.title_view);
                ((WarmUpViewHolder) viewHolder).subtitleView = row.findViewById(R.id.subtitle_view);
                ((WarmUpViewHolder) viewHolder).actionButton = row.findViewById(R.id.action_button);
                return viewHolder;
            case 1:
                row = SqlClauses.inflate(parent, R.layout.template_row, parent, false);
                viewHolder = new ItemViewHolder(row);
                ((ItemViewHolder) viewHolder).titleView = row.findViewById(R.id.title_view);
                ((ItemViewHolder) viewHolder).subtitleView = row.findViewById(R.id.subtitle_view);
                ((ItemViewHolder) viewHolder).moreButton = row.findViewById(R.id.action_button);
                return viewHolder;
            default:
                row = SqlClauses.inflate(parent, R.layout.template_row, parent, false);
                viewHolder = new RoutineViewHolder(row);
                ((RoutineViewHolder) viewHolder).titleView = row.findViewById(R.id.title_view);
                ((RoutineViewHolder) viewHolder).subtitleView = row.findViewById(R.id.subtitle_view);
                ((RoutineViewHolder) viewHolder).button = row.findViewById(R.id.action_button);
                return viewHolder;
        }
    }

    public void openIncrementScheme(long id, String name, String explanation, Context context) {
        // The stored scheme is JSON; if parsing throws, a fresh HelpItem is used and its type
        // decides what opens.
        String str = database.getIncrementScheme(id);
        HelpItem helpItem;
        try {
            helpItem = (HelpItem) new com.google.gson.Gson().fromJson(str, HelpItem.class);
        } catch (Exception e) {
            helpItem = new HelpItem();
        }
        Logger2.debug("InsideEditIncrement", helpItem.type + " " + str);
        int type = helpItem.type;
        // Type 1 opens DoubleIncrementSchemeActivity, 2 WaveProgressionActivity, 3
        // RepGoalProgressionActivity and 4 DoubleSetIncrementSchemeActivity, and any other value
        // opens nothing. Each screen receives the ID, the HelpItem text as ProgressionString, the
        // name and the explanation, with request code 121.
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type == 4) {
                        Intent intent = new Intent(context, DoubleSetIncrementSchemeActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("ProgressionString", helpItem.text);
                        intent.putExtra("name", name);
                        intent.putExtra("explanation", explanation);
                        // Only an Activity can start another activity for a result, so a context
                        // of any other kind opens nothing.
                        if (context instanceof Activity) {
                            ((Activity)context).startActivityForResult(intent, 121);
                        }
                    }
                } else {
                    Intent intent = new Intent(context, RepGoalProgressionActivity.class);
                    intent.putExtra("ID", id);
                    intent.putExtra("ProgressionString", helpItem.text);
                    intent.putExtra("name", name);
                    intent.putExtra("explanation", explanation);
                    if (context instanceof Activity) {
                        ((Activity)context).startActivityForResult(intent, 121);
                    }
                }
            } else {
                Intent intent = new Intent(context, WaveProgressionActivity.class);
                intent.putExtra("ID", id);
                intent.putExtra("ProgressionString", helpItem.text);
                intent.putExtra("name", name);
                intent.putExtra("explanation", explanation);
                if (context instanceof Activity) {
                    ((Activity)context).startActivityForResult(intent, 121);
                }
            }
        } else {
            Intent intent = new Intent(context, DoubleIncrementSchemeActivity.class);
            intent.putExtra("ID", id);
            intent.putExtra("ProgressionString", helpItem.text);
            intent.putExtra("name", name);
            intent.putExtra("explanation", explanation);
            if (context instanceof Activity) {
                ((Activity)context).startActivityForResult(intent, 121);
            }
        }
    }

    //Show a confirmation dialog before deleting an item
    public void confirmDelete(long j, Context context) {
        // Nothing is deleted here: the positive button's DeleteConfirmListener2 receives the id
        // and the context, and Cancel gets a DialogButtonListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(R.drawable.ic_warning_black_24dp).setTitle(R.string.DeleteRoutine)
                .setMessage(R.string.delete_routine_warning)
                .setPositiveButton(R.string.delete, new DeleteConfirmListener2(this, j, context))
                .setNegativeButton(R.string.Cancel, new DialogButtonListener(13)).show();
    }


    public void openWarmUpScheme(long warmUpId, String name, String explanation, Context context) {
        // Unlike the increment path, this one forwards the raw JSON as warmUpString; if parsing
        // throws, the message is logged and a fresh WarmUp is used.
        String warmUpString = database.getWarmupScheme(warmUpId);
        WarmUp warmUp;
        try {
            warmUp = (WarmUp) new com.google.gson.Gson().fromJson(warmUpString, WarmUp.class);
        } catch (Exception e) {
            warmUp = new WarmUp();
            Logger2.debug("WARMUPTYPE", e.getMessage());
        }
        int scheme = warmUp.scheme;
        // Scheme 1 opens WarmUpSchemeOneActivity, and 2 and 3 both open WarmUpSchemeTwoActivity,
        // which tells them apart by the scheme extra; other values open nothing. All use request
        // code 121.
        if (scheme != 1) {
            if (scheme != 2) {
                if (scheme == 3) {
                    // This branch and scheme 2 cast context without a check, so for them it must
                    // be an Activity or a ClassCastException follows.
                    Intent intent = new Intent(context, WarmUpSchemeTwoActivity.class);
                    intent.putExtra("ID", warmUpId);
                    intent.putExtra("scheme", 3);
                    intent.putExtra("warmUpString", warmUpString);
                    intent.putExtra("name", name);
                    intent.putExtra("explanation", explanation);
                    ((Activity)context).startActivityForResult(intent, 121);
                }
            } else {
                Intent intent = new Intent(context, WarmUpSchemeTwoActivity.class);
                intent.putExtra("ID", warmUpId);
                intent.putExtra("scheme", 2);
                intent.putExtra("warmUpString", warmUpString);
                intent.putExtra("name", name);
                intent.putExtra("explanation", explanation);
                ((Activity)context).startActivityForResult(intent, 121);
            }
        } else {
            Intent intent = new Intent(context, WarmUpSchemeOneActivity.class);
            intent.putExtra("ID", warmUpId);
            intent.putExtra("warmUpString", warmUpString);
            intent.putExtra("name", name);
            intent.putExtra("explanation", explanation);
            if (context instanceof Activity) {
                ((Activity)context).startActivityForResult(intent, 121);
            }
        }
    }
}
