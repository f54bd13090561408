/*
 * Binds workout history rows from a cursor into a RecyclerView. Each row's slash-separated columns
 * (reps, target reps, rep types, set types and weights) are split per set, and the leading sets of
 * type 1 are taken apart from the rest. The remaining sets are condensed into HTML summaries of
 * reps, weights and estimated one-rep maxes, with sets that miss their target drawn red. When the
 * preference allows, the leading sets are summarised the same way in gray and stacked above the
 * others. getWeightUnit decides both which weight column is read and the unit suffix on every
 * weight.
 */
package com.lanrabex.app;

import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.google.android.material.datepicker.f_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

import logging.Logger2;
import prefs.PreferenceUtils;
import helpers.SqlClauses;

public final class HistoryListDetailCursorAdapter extends CursorRecyclerAdapter {
    public long warmupCount;
    /**
     * Read during binding for preferences and strings. The constructor does not set it, so it must
     * be assigned before the first row binds.
     */
    public Context context;
    /**
     * Format handed to f_2.B whenever an estimated one-rep max is written into a row.
     */
    public DecimalFormat decimalFormat;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder caches four views. dateView ends up showing the exercise name, weightView the
        // reps summary, labelView the weights and valueView the one-rep-max column.
        View itemView = SqlClauses.inflate(parent, 2131558575, parent, false);
        RowViewHolder holder = new RowViewHolder(itemView);
        holder.dateView = itemView.findViewById(2131362388);
        holder.weightView = itemView.findViewById(2131362389);
        holder.labelView = itemView.findViewById(2131362390);
        holder.valueView = itemView.findViewById(2131362387);
        Logger2.debug("HistoryListDetailCursorAdapter", "onCreateViewHolder");
        return holder;
    }

    /**
     * A stored weightunits value of -1 or 0 means kilograms, and any other value means pounds. The
     * result chooses between the weightskg and weightslb columns and is also the unit suffix.
     */
    public final String getWeightUnit() {
        int unit = WorkoutView.getPrefInt(this.context, 0, "weightunits");
        if (unit != -1 && unit != 0) {
            return "lb";
        }
        return "kg";
    }

    /**
     * Builds three parallel HTML columns so that line n of the reps, weight and one-rep-max views
     * describes the same group of sets. Every slash-separated column needs at least one numeric
     * entry per set type, or parsing throws NumberFormatException.
     */
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder baseHolder, Cursor cursor) {
        RowViewHolder holder = (RowViewHolder) baseHolder;
        TextView dateTextView = holder.dateView;
        long exerciseId = cursor.getLong(cursor.getColumnIndexOrThrow("exercise_id"));
        String exerciseName = cursor.getString(cursor.getColumnIndexOrThrow("exercise_name"));
        // Clicking anywhere on the row runs an ExerciseClickListener built from this row's
        // exercise id and name.
        ExerciseClickListener clickListener = new ExerciseClickListener(this, exerciseId, exerciseName, 4);
        holder.itemView.setOnClickListener(clickListener);
        // These raw column texts are only interim; the reps and weight views are overwritten
        // further down with the formatted summaries.
        dateTextView.setText(exerciseName);
        String historySetsStr = cursor.getString(cursor.getColumnIndexOrThrow("setsandreps"));
        TextView weightView = holder.weightView;
        weightView.setText(historySetsStr);
        TextView labelView = holder.labelView;
        if (this.getWeightUnit().equals("kg")) {
            labelView.setText(cursor.getString(cursor.getColumnIndexOrThrow("weightskg")));
        } else {
            labelView.setText(cursor.getString(cursor.getColumnIndexOrThrow("weightslb")));
        }
        TextView textNameHeader = dateTextView;
        textNameHeader.setText(cursor.getString(cursor.getColumnIndexOrThrow("exercise_name")));
        String setsStr = cursor.getString(cursor.getColumnIndexOrThrow("setsandreps"));
        String maxSetsStr = cursor.getString(cursor.getColumnIndexOrThrow("maxsetsandreps"));
        String repTypesStr = cursor.getString(cursor.getColumnIndexOrThrow("reptype"));
        String setTypeStr = cursor.getString(cursor.getColumnIndexOrThrow("type"));
        String weightsKgStr = cursor.getString(cursor.getColumnIndexOrThrow("weightskg"));
        // From here on, kgweights holds weights in whichever unit is displayed, despite its name.
        if (this.getWeightUnit().equals("lb")) {
            weightsKgStr = cursor.getString(cursor.getColumnIndexOrThrow("weightslb"));
        }
        // Entry i of each array describes set i. The escaped slash is a literal separator, so
        // "5/5/3" gives three sets.
        String[] sets = setsStr.split("\\/");
        String[] maxsets = maxSetsStr.split("\\/");
        String[] kgweights = weightsKgStr.split("\\/");
        String[] reptypes = repTypesStr.split("\\/");
        String[] settype = setTypeStr.split("\\/");
        // Leading sets of type 1 are warmup sets
        int warmupcount = 0;
        // For set types "1/1/0/0" the loop stops at index 2, so two type-1 sets precede two
        // others.
        while (warmupcount < settype.length && Integer.parseInt(settype[warmupcount]) == 1) {
            ++warmupcount;
        }
        Logger2.debug("WARMUPSETS", warmupcount + " ");
        // Despite the warmup names, these slices hold the sets after the leading type-1 run. They
        // are empty when every set is type 1.
        String[] warmupsets = Arrays.copyOfRange(sets, warmupcount, settype.length);
        String[] maxwarmupsets = Arrays.copyOfRange(maxsets, warmupcount, settype.length);
        String[] warmupkgweights = Arrays.copyOfRange(kgweights, warmupcount, settype.length);
        String[] warmupreptypes = Arrays.copyOfRange(reptypes, warmupcount, settype.length);
        Context context = this.context;
        String setsBrHistory = "";

        String[] returnedarray;
        // With no sets past the type-1 run, all three columns become empty strings, which the
        // warmup section below checks for.
        if (warmupsets.length != 0) {
            ArrayList<String> listofsamesets = new ArrayList<>();
            ArrayList<String> listofsameweights = new ArrayList<>();
            ArrayList<String> listofsameones = new ArrayList<>();
            String weightUnit2 = this.getWeightUnit();
            // Stays 1 only when every set has negative reps, meaning none was logged. With a
            // single set, only the first value decides it.
            int noRepsWarning = Integer.parseInt(warmupsets[0]) >= 0 ? 0 : 1;
            String warmupsetandrepshistory = "";
            String warmupweighthistory = "";
            String warmuponehistory = "";
            int index = 0;
            int sameWeights = 1;
            int sameReps = 1;
            int allReached = 1;
            DecimalFormat weightFormat = this.decimalFormat;
            // Walks every set but the last, because each pass compares set index with set index+1
            // to maintain sameWeights and sameReps. The last set is formatted after the loop.
            while (index < warmupkgweights.length - 1) {
                String starttag = "<font color=\"#CC0000\">";
                int reps = Integer.parseInt(warmupsets[index]);
                // Any adjacent pair with a logged count clears the warning, so one recorded set
                // anywhere is enough.
                if (reps >= 0 || Integer.parseInt(warmupsets[index + 1]) >= 0) {
                    noRepsWarning = 0;
                }
                String setEntry;
                if (reps >= 0) {
                    // Reps under the target clear allReached and turn the entry red, for example 4
                    // done against a target of 5. Meeting or beating the target leaves the entry
                    // uncolored.
                    if (reps < Integer.parseInt(maxwarmupsets[index])) {
                        warmupsetandrepshistory = warmupsetandrepshistory + "<font color=\"#CC0000\">";
                        setsBrHistory = setsBrHistory + "<font color=\"#CC0000\">";
                        allReached = 0;
                    } else {
                        starttag = "";
                    }
                    warmupsetandrepshistory = warmupsetandrepshistory + warmupsets[index] + "</font>/";
                    setsBrHistory = setsBrHistory + warmupsets[index] + "</font><br>";
                    setEntry = starttag + warmupsets[index] + "</font>";
                } else {
                    // Negative reps mean nothing was recorded. The slash history shows a red 0,
                    // and the entry uses the placeholder string.
                    warmupsetandrepshistory = warmupsetandrepshistory + "<font color=\"#CC0000\">0</font>/";
                    setsBrHistory = setsBrHistory + "<font color=\"#CC0000\">" + context.getString(2131952936)
                            + "<br></font>";
                    setEntry = "<font color=\"#CC0000\">" + context.getString(2131952936) + "</font>";
                }
                // Comma decimals are accepted, so "62,5" parses as 62.5.
                double weight = Double.parseDouble(warmupkgweights[index].replace(',', '.'));
                // When the value returned by HomeFragment.roundTwoDecimals has no fractional part,
                // it is cast to int, so 100.0 prints as "100 kg" rather than "100.0 kg".
                if (HomeFragment.roundTwoDecimals(weight) % 1.0 == 0.0) {
                    int wholeWeight = (int) HomeFragment.roundTwoDecimals(weight);
                    warmupweighthistory = warmupweighthistory + wholeWeight + " " + weightUnit2 + " <br>";
                    listofsameweights.add(wholeWeight + " " + weightUnit2);
                } else {
                    warmupweighthistory = warmupweighthistory + HomeFragment.roundTwoDecimals(weight) + " "
                            + weightUnit2 + " <br>";
                    listofsameweights.add(HomeFragment.roundTwoDecimals(weight) + " " + weightUnit2);
                }
                double oneRepMax = WorkoutDatabase.estimateOneRepMax(reps, weight);
                // The estimate is shown for any set with 0 or more reps. If
                // show_e1rm_for_only_amrap is on, only sets whose rep type is 1 qualify. Otherwise
                // an empty entry keeps this list aligned with the set list.
                if (reps > -1 && !PreferenceUtils.getPreferences(context).getBoolean("show_e1rm_for_only_amrap", false)
                        || PreferenceUtils.getPreferences(context).getBoolean("show_e1rm_for_only_amrap", false)
                        && reps > -1 && Integer.parseInt(warmupreptypes[index]) == 1) {
                    StringBuilder oneRmBuilder = new StringBuilder(warmuponehistory);
                    f_2.B(weightFormat, oneRepMax, oneRmBuilder, " ");
                    warmuponehistory = oneRmBuilder.append(weightUnit2).append(" <br>").toString();
                    StringBuilder oneRmEntry = new StringBuilder();
                    f_2.B(weightFormat, oneRepMax, oneRmEntry, " ");
                    listofsameones.add(oneRmEntry.append(weightUnit2).toString());
                } else {
                    warmuponehistory = warmuponehistory + "<br>";
                    listofsameones.add("");
                }
                // index is advanced before comparing, so the current set's weight and reps are
                // checked against the next set's.
                double currentWeight = Double.parseDouble(warmupkgweights[index].replace(',', '.'));
                index++;
                if (currentWeight != Double.parseDouble(warmupkgweights[index].replace(',', '.'))) {
                    sameWeights = 0;
                }
                if (reps != Integer.parseInt(warmupsets[index])) {
                    sameReps = 0;
                }
                // Each list gains one entry per set, and the grouping below relies on this to pair
                // sets, weights and estimates by position.
                listofsamesets.add(setEntry);
            }
            // The last set gets the same target check outside the loop, and that check can also
            // clear allReached.
            int lastIndex = warmupsets.length - 1;
            int lastReps = Integer.parseInt(warmupsets[lastIndex]);
            String lastEntry;
            String setsHistory;
            if (lastReps >= 0) {
                String starttag;
                if (lastReps < Integer.parseInt(maxwarmupsets[lastIndex])) {
                    warmupsetandrepshistory = warmupsetandrepshistory + "<font color=\"#CC0000\">";
                    starttag = "<font color=\"#CC0000\">";
                    allReached = 0;
                } else {
                    starttag = "";
                }
                String lastSet;
                if (Integer.parseInt(warmupreptypes[lastIndex]) == 0) {
                    setsHistory = warmupsetandrepshistory + warmupsets[lastIndex];
                    lastSet = starttag + warmupsets[warmupkgweights.length - 1];
                } else {
                    setsHistory = warmupsetandrepshistory + warmupsets[lastIndex];
                    lastSet = starttag + warmupsets[warmupkgweights.length - 1];
                }
                if (lastReps < Integer.parseInt(maxwarmupsets[lastIndex])) {
                    setsHistory = setsHistory + "</font>";
                }
                lastEntry = lastSet + "</font>";
            } else {
                // A last set with negative reps shows a red 0 and the placeholder, and counts as
                // missing its target.
                setsHistory = warmupsetandrepshistory + "<font color=\"#CC0000\">0</font>";
                lastEntry = "<font color=\"#CC0000\">" + context.getString(2131952936) + "</font>";
                allReached = 0;
            }
            listofsamesets.add(lastEntry);
            double lastWeight = Double.parseDouble(warmupkgweights[warmupkgweights.length - 1].replace(',', '.'));
            if (HomeFragment.roundTwoDecimals(lastWeight) % 1.0 == 0.0) {
                listofsameweights.add((int) HomeFragment.roundTwoDecimals(lastWeight) + " " + weightUnit2);
            } else {
                listofsameweights.add(HomeFragment.roundTwoDecimals(lastWeight) + " " + weightUnit2);
            }
            // The last set's estimate follows the same preference rule as the sets handled in the
            // loop.
            double lastOneRepMax = WorkoutDatabase.estimateOneRepMax(lastReps, lastWeight);
            if (lastReps > -1 && !PreferenceUtils.getPreferences(context).getBoolean("show_e1rm_for_only_amrap", false)
                    || PreferenceUtils.getPreferences(context).getBoolean("show_e1rm_for_only_amrap", false)
                    && lastReps > -1 && Integer.parseInt(warmupreptypes[lastIndex]) == 1) {
                StringBuilder oneRmEntry = new StringBuilder();
                f_2.B(weightFormat, lastOneRepMax, oneRmEntry, " ");
                listofsameones.add(oneRmEntry.append(weightUnit2).toString());
            } else {
                listofsameones.add("");
            }
            String setsSummary;
            String weightsSummary;
            String oneRmSummary;
            // When all sets share weight and reps, such as three sets of 5 at 100 kg, the columns
            // collapse to "3x5" and "100 kg". The rep count is red if any set missed its target,
            // and the whole summary becomes the red placeholder when no reps were logged.
            if (sameWeights != 0 && sameReps != 0) {
                // All sets identical: show as "NxReps"
                setsSummary = noRepsWarning != 0
                        ? "<font color=\"#CC0000\">" + context.getString(2131952936) + "</font>"
                        : sameReps != 0
                        ? allReached == 0
                        ? warmupkgweights.length + "x<font color=\"#CC0000\">" + warmupsets[0] + "</font>"
                        : warmupkgweights.length + "x" + warmupsets[0]
                        : setsHistory;
                double firstWeight = Double.parseDouble(warmupkgweights[0].replace(',', '.'));
                if (HomeFragment.roundTwoDecimals(firstWeight) % 1.0 == 0.0) {
                    weightsSummary = (int) HomeFragment.roundTwoDecimals(firstWeight) + " " + weightUnit2;
                } else {
                    weightsSummary = HomeFragment.roundTwoDecimals(firstWeight) + " " + weightUnit2;
                }
                // In this branch all weights and all rep counts are equal, so the last set's reps
                // with the first weight give the single shared estimate.
                double firstOneRepMax = WorkoutDatabase.estimateOneRepMax(lastReps, firstWeight);
                if (lastReps > -1 && !PreferenceUtils.getPreferences(context).getBoolean("show_e1rm_for_only_amrap", false)
                        || PreferenceUtils.getPreferences(context).getBoolean("show_e1rm_for_only_amrap", false)
                        && lastReps > -1 && Integer.parseInt(warmupreptypes[lastIndex]) == 1) {
                    StringBuilder oneRmBuilder = new StringBuilder("");
                    f_2.B(weightFormat, firstOneRepMax, oneRmBuilder, " ");
                    oneRmSummary = oneRmBuilder.append(weightUnit2).append(" <br>").toString();
                } else {
                    oneRmSummary = "";
                }
            } else {
                // Group consecutive sets with the same reps and weight
                String weightsGrouped = "";
                String onesGrouped = "";
                String setsGrouped = "";
                int entry = 0;
                int sameCount = 1;
                // Adjacent sets merge only when both their formatted rep entry and their weight
                // text match. For reps 5/5/3 at 100 kg each, the first comparison raises sameCount
                // to 2, the second flushes "2x5", and "1x3" is appended after the loop, each with
                // its own weight line.
                while (entry < listofsamesets.size() - 1) {
                    int next = entry + 1;
                    if (listofsamesets.get(entry).equals(listofsamesets.get(next))
                            && listofsameweights.get(entry).equals(listofsameweights.get(next))) {
                        sameCount++;
                    } else {
                        setsGrouped = setsGrouped + sameCount + "x" + listofsamesets.get(entry) + "<br>";
                        weightsGrouped = weightsGrouped + listofsameweights.get(entry) + "<br>";
                        // A group's estimate line comes from its last set, because merging ignores
                        // the estimates.
                        onesGrouped = onesGrouped + listofsameones.get(entry) + "<br>";
                        sameCount = 1;
                    }
                    entry = next;
                }
                // The final group is never flushed inside the loop, so it is appended here without
                // a trailing break.
                setsSummary = setsGrouped + sameCount + "x" + listofsamesets.get(entry);
                weightsSummary = weightsGrouped + listofsameweights.get(entry);
                oneRmSummary = onesGrouped + listofsameones.get(entry) + "<br>";
            }
            returnedarray = new String[]{setsSummary, weightsSummary, oneRmSummary};
        } else {
            returnedarray = new String[]{"", "", ""};
        }
        // Html.fromHtml turns the font tags into colored text.
        weightView.setText(Html.fromHtml(returnedarray[0]));
        labelView.setText(Html.fromHtml(returnedarray[1]));
        // With show_e1rm off (it defaults to on), the estimate column is hidden.
        boolean showOneRm = PreferenceUtils.getPreferences(context).getBoolean("show_e1rm", true);
        TextView valueTextView = holder.valueView;
        if (showOneRm) {
            valueTextView.setVisibility(View.VISIBLE);
            valueTextView.setText(Html.fromHtml(returnedarray[2]));
        } else {
            valueTextView.setVisibility(View.GONE);
        }
        String setsResult = returnedarray[0];
        String weightResult = returnedarray[1];
        String oneRMResult = returnedarray[2];
        // The leading sets are summarised only when at least one exists and showwarmupinhistory is
        // on, which is the default. The results above are kept so they can be appended beneath
        // this summary.
        if (warmupcount > 0 && PreferenceUtils.getPreferences(context).getBoolean("showwarmupinhistory", true)) {
            String[] warmupsets2 = Arrays.copyOfRange(sets, 0, warmupcount);
            String[] maxwarmupsets2 = Arrays.copyOfRange(maxsets, 0, warmupcount);
            String[] kgweights2 = Arrays.copyOfRange(kgweights, 0, warmupcount);
            String[] reptypes2 = Arrays.copyOfRange(reptypes, 0, warmupcount);
            ArrayList<String> listofsamesets2 = new ArrayList<>();
            ArrayList<String> listofsameweights2 = new ArrayList<>();
            String weightUnit3 = this.getWeightUnit();
            // Unlike the earlier pass, a count of 0 here also counts as not logged. The warning
            // clears only when some set in an adjacent pair has more than zero reps.
            int noRepsWarning3 = Integer.parseInt(warmupsets2[0]) > 0 ? 0 : 1;
            String warmupsetsbr = "";
            String warmupweighthistory2 = "";
            int warmupSameWeights = 1;
            int warmupSameReps = 1;
            int warmupAllReached = 1;
            String warmupsetandrepshistory2 = "";
            int warmupIndex = 0;
            // Same pass as above but without red coloring or estimates. The placeholder string
            // still marks sets with negative reps.
            while (warmupIndex < kgweights2.length - 1) {
                if (Integer.parseInt(warmupsets2[warmupIndex]) > 0 || Integer.parseInt(warmupsets2[warmupIndex + 1]) > 0) {
                    noRepsWarning3 = 0;
                }
                String warmupEntry;
                if (Integer.parseInt(warmupsets2[warmupIndex]) >= 0) {
                    if (Integer.parseInt(warmupsets2[warmupIndex]) < Integer.parseInt(maxwarmupsets2[warmupIndex])) {
                        warmupsetandrepshistory2 = warmupsetandrepshistory2 + "";
                        warmupsetsbr = warmupsetsbr + "";
                        warmupAllReached = 0;
                    }
                    warmupsetandrepshistory2 = warmupsetandrepshistory2 + warmupsets2[warmupIndex] + "/";
                    warmupsetsbr = warmupsetsbr + warmupsets2[warmupIndex] + "<br>";
                    warmupEntry = "" + warmupsets2[warmupIndex] + "";
                } else {
                    warmupsetandrepshistory2 = warmupsetandrepshistory2 + "0/";
                    warmupsetsbr = warmupsetsbr + "" + context.getString(2131952936) + "<br>";
                    warmupEntry = "" + context.getString(2131952936);
                }
                double warmupWeight = Double.parseDouble(kgweights2[warmupIndex].replace(',', '.'));
                if (HomeFragment.roundTwoDecimals(warmupWeight) % 1.0 == 0.0) {
                    int wholeWeight = (int) HomeFragment.roundTwoDecimals(warmupWeight);
                    warmupweighthistory2 = warmupweighthistory2 + wholeWeight + " " + weightUnit3 + " <br>";
                    listofsameweights2.add(wholeWeight + " " + weightUnit3);
                } else {
                    warmupweighthistory2 = warmupweighthistory2 + HomeFragment.roundTwoDecimals(warmupWeight) + " "
                            + weightUnit3 + " <br>";
                    listofsameweights2.add(HomeFragment.roundTwoDecimals(warmupWeight) + " " + weightUnit3);
                }
                double currentWarmupWeight = Double.parseDouble(kgweights2[warmupIndex].replace(',', '.'));
                int nextIndex = warmupIndex + 1;
                if (currentWarmupWeight != Double.parseDouble(kgweights2[nextIndex].replace(',', '.'))) {
                    warmupSameWeights = 0;
                }
                if (Integer.parseInt(warmupsets2[warmupIndex]) != Integer.parseInt(warmupsets2[nextIndex])) {
                    warmupSameReps = 0;
                }
                listofsamesets2.add("" + warmupEntry);
                warmupIndex = nextIndex;
            }
            String oneRmPadding = "";
            String warmupSetsHistory;
            String lastWarmupEntry;
            // The last of these sets is handled after the loop, as in the earlier pass.
            int lastWarmup = warmupsets2.length - 1;
            if (Integer.parseInt(warmupsets2[lastWarmup]) >= 0) {
                if (Integer.parseInt(warmupsets2[lastWarmup]) < Integer.parseInt(maxwarmupsets2[lastWarmup])) {
                    warmupAllReached = 0;
                }
                if (Integer.parseInt(reptypes2[lastWarmup]) == 0) {
                    warmupSetsHistory = warmupsetandrepshistory2 + warmupsets2[lastWarmup];
                    lastWarmupEntry = "" + warmupsets2[kgweights2.length - 1];
                } else {
                    warmupSetsHistory = warmupsetandrepshistory2 + warmupsets2[lastWarmup];
                    lastWarmupEntry = "" + warmupsets2[kgweights2.length - 1];
                }
            } else {
                warmupSetsHistory = warmupsetandrepshistory2 + "0";
                lastWarmupEntry = "" + context.getString(2131952936);
                warmupAllReached = 0;
            }
            listofsamesets2.add("" + lastWarmupEntry);
            double lastWarmupWeight = Double.parseDouble(kgweights2[kgweights2.length - 1].replace(',', '.'));
            if (HomeFragment.roundTwoDecimals(lastWarmupWeight) % 1.0 == 0.0) {
                listofsameweights2.add((int) HomeFragment.roundTwoDecimals(lastWarmupWeight) + " " + weightUnit3);
            } else {
                listofsameweights2.add(HomeFragment.roundTwoDecimals(lastWarmupWeight) + " " + weightUnit3);
            }
            String warmupSetsSummary;
            String warmupWeightsSummary;
            // Uniform sets collapse to a count, the reps and one weight. Otherwise the same
            // adjacent grouping runs, so 5 reps at 20 kg followed by 5 reps at 40 kg stays as two
            // lines because the weights differ.
            if (warmupSameWeights != 0 && warmupSameReps != 0) {
                warmupSetsSummary = noRepsWarning3 != 0 ? "" + context.getString(2131952936)
                        : warmupSameReps != 0
                        ? warmupAllReached == 0
                        ? "" + kgweights2.length + "x" + warmupsets2[0] + ""
                        : "" + kgweights2.length + "x" + warmupsets2[0] + ""
                        : "" + warmupSetsHistory + "";
                double firstWarmupWeight = Double.parseDouble(kgweights2[0].replace(',', '.'));
                if (HomeFragment.roundTwoDecimals(firstWarmupWeight) % 1.0 == 0.0) {
                    warmupWeightsSummary = (int) HomeFragment.roundTwoDecimals(firstWarmupWeight) + " " + weightUnit3;
                } else {
                    warmupWeightsSummary = HomeFragment.roundTwoDecimals(firstWarmupWeight) + " " + weightUnit3;
                }
            } else {
                String warmupsetsGrouped = "";
                String warmupweightsGrouped = "";
                int entrystart = 0;
                int sameCount = 1;
                while (entrystart < listofsamesets2.size() - 1) {
                    int next = entrystart + 1;
                    if (listofsamesets2.get(entrystart).equals(listofsamesets2.get(next))
                            && listofsameweights2.get(entrystart).equals(listofsameweights2.get(next))) {
                        sameCount++;
                    } else {
                        warmupsetsGrouped = warmupsetsGrouped + sameCount + "x" + listofsamesets2.get(entrystart) + "<br>";
                        warmupweightsGrouped = warmupweightsGrouped + listofsameweights2.get(entrystart) + "<br>";
                        sameCount = 1;
                    }
                    entrystart = next;
                }
                warmupSetsSummary = warmupsetsGrouped + sameCount + "x" + listofsamesets2.get(entrystart) + "";
                warmupWeightsSummary = warmupweightsGrouped + listofsameweights2.get(entrystart) + "";
            }
            // Both columns are wrapped in gray so they read apart from the sets below them.
            String[] returnedarray2 = new String[]{
                    "<font color=\"#7F7F7F\">" + warmupSetsSummary + "</font>",
                    "<font color=\"#7F7F7F\">" + warmupWeightsSummary + "</font>"
            };
            Logger2.debug("WATMIPUPRSET", setsStr);
            Logger2.debug("WATMIPUPRSET", weightsKgStr);
            Logger2.debug("WATMIPUPRSET", returnedarray2[0]);
            Logger2.debug("WATMIPUPRSET", returnedarray2[1]);
            // When there are no other sets, this summary alone fills the row, and the estimate
            // column gets one break fewer than the number of weight lines.
            if (setsResult.equals("")) {
                weightView.setText(Html.fromHtml(returnedarray2[0]));
                labelView.setText(Html.fromHtml(returnedarray2[1]));
                String[] lines = returnedarray2[1].split("\r\n|\r|\n|<br>");
                for (int step = 0; step < lines.length - 1; step++) {
                    oneRmPadding = oneRmPadding + "<br>";
                }
                valueTextView.setText(Html.fromHtml(oneRmPadding));
            } else {
                weightView.setText(Html.fromHtml(returnedarray2[0] + "<br>" + setsResult));
                labelView.setText(Html.fromHtml(returnedarray2[1] + "<br>" + weightResult));
                // Pad the 1RM column so it lines up with the working sets below the warmups
                String[] lines = returnedarray2[1].split("\r\n|\r|\n|<br>");
                // For example, weights "20 kg<br>40 kg" split into two lines, so two breaks push
                // the first estimate onto the third line, level with its set.
                for (int step = 0; step < lines.length; step++) {
                    oneRmPadding = oneRmPadding + "<br>";
                }
                valueTextView.setText(Html.fromHtml(oneRmPadding + oneRMResult));
            }
        }
    }

    /**
     * Hands the cursor to CursorRecyclerAdapter; context and decimalFormat are left for the owner
     * to assign.
     */
    public HistoryListDetailCursorAdapter(Cursor cursor) {
        super(cursor);
    }
}
