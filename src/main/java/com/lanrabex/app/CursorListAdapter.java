/*
 * Backs a spinner or list with the rows of a database cursor, in one of two row layouts picked by
 * viewType: barbell rows for 0, unit rows for any other value. getView and getDropDownView move
 * the shared cursor to the requested position. They inflate a row with newView only when no
 * recycled view is passed in, then bindView fills it from the cursor's current row and attaches
 * the step, click and delete listeners. swapCursor replaces the cursor, refreshes dataValid and
 * idColumnIndex, notifies observers and closes the cursor it replaced, so a cursor handed to the
 * adapter must not be reused by the caller after a swap.
 */
package com.lanrabex.app;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import helpers.SqlClauses;

    public final class CursorListAdapter extends BaseAdapter implements Filterable {
        public final Fragment fragment;
        public final Context context;

        /**
         * Only 0 is tested in newView and bindView, so any other value, not just 1, takes the
         * units branch.
         */
        public final int viewType; // 0 - barbell, 1 - units
        
        /**
         * True exactly while a non-null cursor is held; getCount, getItem, getItemId and
         * getDropDownView check it before touching the cursor.
         */
        public boolean dataValid;
        /**
         * Column index of "_id" in the current cursor, or -1 without one; getItemId reads it
         * directly, so it must change whenever the cursor does, which the constructor and
         * swapCursor both handle.
         */
        public int idColumnIndex;

        public Cursor cursor;
        public Filter filter;

        public CursorListAdapter(Fragment fragment, Context context, Cursor c, int viewType) {
            this.viewType = viewType;
            this.fragment = fragment;

            boolean cursorPresent = c != null;
            this.cursor = c;
            this.dataValid = cursorPresent;
            this.context = context;
            // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent, so
            // every cursor passed in must select "_id".
            this.idColumnIndex = cursorPresent ? c.getColumnIndexOrThrow("_id") : -1;
        }


        /**
         * Reads whatever row the cursor is on, so callers move it first. The fragment is cast to
         * ExerciseListFragment for viewType 0 and to UnitsListFragment otherwise, so the fragment
         * passed to the constructor must match viewType or the cast throws.
         */
        public final void bindView(View view, Context context, Cursor cursor) {
            switch (viewType) {
                case 0: {
                    TextView e = view.findViewById(R.id.setbarspinnername);
                    TextView text = view.findViewById(R.id.barbell_weight_textview);
                    TextView units = view.findViewById(R.id.barbell_weight_units);

                    long exerciseID = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));

                    String weightUnit = "kg";

                    // The "weightunits" preference defaults to 0; 0 or -1 means kg and any other
                    // value means lb, so a stored 1 makes the label read "lb".
                    int weightUnitCode = WorkoutView.getPrefInt(((ExerciseListFragment) fragment).getContext(), 0, "weightunits");
                    if (weightUnitCode == -1 || weightUnitCode == 0) {
                        weightUnit = "kg";
                    } else {
                        weightUnit = "lb";
                    }

                    units.setText(weightUnit);

                    e.setText(cursor.getString(cursor.getColumnIndexOrThrow("exercise_name")));
                    text.setOnClickListener(new WeightStepClickListener(this, exerciseID, text));

                    weightUnit = "kg";

                    weightUnitCode = WorkoutView.getPrefInt(((ExerciseListFragment) fragment).getContext(), 0, "weightunits");
                    if (weightUnitCode == -1 || weightUnitCode == 0) {
                        weightUnit = "kg";
                    } else {
                        weightUnit = "lb";
                    }

                    double barbellWeight = 0;

                    // The same unit rule picks the column shown: with "weightunits" set to 1,
                    // barbell_lb is read, and with 0 or unset, barbell_kg is read.
                    if (weightUnit.equals("kg")) {
                        barbellWeight = cursor.getDouble(cursor.getColumnIndexOrThrow("barbell_kg"));
                    } else {
                        barbellWeight = cursor.getDouble(cursor.getColumnIndexOrThrow("barbell_lb"));
                    }

                    text.setText(String.valueOf(barbellWeight));

                    ImageButton sub = view.findViewById(R.id.subbar);
                    // Both step buttons share the weight text view and exercise id and differ only
                    // in the last argument, 1 for subtract and 2 for add. Each is wrapped in a
                    // RepeatTouchListener and installed as a touch listener rather than a click
                    // listener.
                    RepeatTouchListener subListener = new RepeatTouchListener(new WeightStepClickListener(this, text, exerciseID, 1));

                    sub.setOnTouchListener(subListener);

                    ImageButton add = view.findViewById(R.id.addbar);
                    RepeatTouchListener addListener = new RepeatTouchListener(new WeightStepClickListener(this, text, exerciseID, 2));

                    add.setOnTouchListener(addListener);
                } break;

                default: {
                    TextView text = view.findViewById(R.id.barbell_weight_textview);
                    TextView badge = view.findViewById(R.id.unit_badge);

                    long unitID = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    int type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));

                    double weightCalibration = cursor.getDouble(cursor.getColumnIndexOrThrow("weight"));

                    // The % 1 operation yields the fractional part. A weight of 20.0 leaves 0 and
                    // shows as "20" plus the unit, while 2.5 leaves 0.5 and shows as "2.5" plus
                    // the unit.
                    if (weightCalibration % 1 < 0.0001) {
                        text.setText((int) weightCalibration + WorkoutDatabase.getWeightUnit());
                    } else {
                        text.setText(weightCalibration + WorkoutDatabase.getWeightUnit());
                    }

                    // The count is joined with "" because setText(int) would treat the number as a
                    // string resource id.
                    badge.setText(cursor.getInt(cursor.getColumnIndexOrThrow("count")) + "");

                    ImageButton delete = view.findViewById(R.id.delete_day);
                    badge.setOnClickListener(new NoOpClickListener());

                    // Type 0 selects the equipment confirmation text and any other type selects
                    // the unit one; the chosen text and the row's _id go to the delete listener.
                    String msg = ((UnitsListFragment) fragment).getString(type == 0 ? R.string.delete_equipment_confirm : R.string.delete_unit_confirm);
                    delete.setOnClickListener(new WorkoutClickListener(this, context, msg, unitID));

                    ImageButton sub = view.findViewById(R.id.subvalue);
                    // Mode 0 is passed for the minus button and 1 for the plus button; both
                    // receive the badge view along with the row's type and id.
                    ValueStepListener subListener = new ValueStepListener(this, badge, type, unitID, 0);

                    sub.setOnTouchListener(new RepeatTouchListener(subListener));

                    ImageButton add = view.findViewById(R.id.addvalue);
                    ValueStepListener addListener = new ValueStepListener(this, badge, type, unitID, 1);

                    add.setOnTouchListener(new RepeatTouchListener(addListener));
                } break;
            }
        }

        /**
         * Handing in the cursor already held returns at once. Without that check the active cursor
         * would be closed at the end. The old cursor is closed only after observers are notified.
         */
        public final void swapCursor(Cursor cursor) {
            Cursor old = this.cursor;

            if (cursor == old) {
                return;
            }

            this.cursor = cursor;
            if (cursor != null) {
                this.idColumnIndex = cursor.getColumnIndexOrThrow("_id");
                this.dataValid = true;

                this.notifyDataSetChanged();
            } else {
                this.idColumnIndex = -1;
                this.dataValid = false;

                // With no cursor, getCount reports 0 and getDropDownView returns null until a new
                // cursor arrives.
                this.notifyDataSetInvalidated();
            }

            if (old != null) {
                old.close();
            }
        }

        /**
         * attachToRoot is false so the list, not the inflater, adds the row to its parent.
         */
        public final View newView(Context context, ViewGroup parent) {
            switch (viewType) {
                case 0:
                    return LayoutInflater.from(context).inflate(R.layout.spinner_row, parent, false);

                default:
                    return LayoutInflater.from(context).inflate(R.layout.units_list_item_add, parent, false);
            }
        }


        @Override
        public int getCount() {
            if (this.dataValid) {
                if (this.cursor != null) {
                    return this.cursor.getCount();
                }
            }

            return 0;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View result;

            if (this.dataValid) {
                // The cursor must be moved before bindView, since bindView reads the current row.
                this.cursor.moveToPosition(position);

                if (convertView == null) {
                    convertView = this.newView(this.context, parent);
                }

                this.bindView(convertView, this.context, this.cursor);
                result = convertView;
            } else {
                result = null;
            }

            return result;
        }

        @Override
        public Filter getFilter() {
            // Built once and cached, so every call returns the same Filter instance.
            if (this.filter == null) {
                // Like CursorAdapter's filter without a query provider: the result is the current
                // cursor, which swapCursor then keeps.
                Filter cursorFilter = new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        // performFiltering runs on a worker thread and returns the held cursor
                        // with its count. publishResults runs on the UI thread and passes that
                        // same object to swapCursor, which returns early, so nothing is closed
                        // unless the cursor was swapped in the meantime.
                        results.values = cursor;
                        results.count = getCount();
                        return results;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        swapCursor((Cursor) results.values);
                    }
                };
                this.filter = cursorFilter;
            }

            return filter;
        }

        @Override
        public Object getItem(int position) {
            if (this.dataValid) {
                if (this.cursor != null) {
                    // The shared cursor is returned positioned at the row, not a copy of it, so
                    // the next move by any caller changes what this result reads.
                    this.cursor.moveToPosition(position);
                    return this.cursor;
                }
            }

            return null;
        }

        @Override
        public long getItemId(int position) {
            if (this.dataValid) {
                if (this.cursor != null) {
                    // Returns 0 when data is invalid or the position is out of range.
                    if (this.cursor.moveToPosition(position)) {
                        return this.cursor.getLong(this.idColumnIndex);
                    }
                }
            }

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (!this.dataValid) {
                // Unlike getDropDownView, which returns null, this throws when there is no valid
                // cursor or the position cannot be reached.
                throw (new IllegalStateException("this should only be called when the cursor is valid"));
            } else if (!this.cursor.moveToPosition(position)) {
                throw (new IllegalStateException(SqlClauses.format(position, "couldn't move cursor to position ")));
            } else {
                View v;

                if (convertView == null) {
                    v = this.newView(this.context, parent);
                } else {
                    v = convertView;
                }

                this.bindView(v, this.context, this.cursor);
                return v;
            }
        }

        @Override
        public boolean hasStableIds() {
            // Ids come from the "_id" column, so an id stays with its row when cursors are
            // swapped.
            return true;
        }
    }
