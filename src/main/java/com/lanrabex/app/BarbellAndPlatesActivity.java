package com.lanrabex.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorTreeAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrabex.workouttrainer.workouttrainer.R;

import java.util.HashMap;

import logging.Logger2;

/**
 * Activity to deal with barbells and plates
 */
public class BarbellAndPlatesActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener{

    private WorkoutDatabase plateStore;
    private PlatesAdapter plateAdapter;

    /**
     * caller: Which activity called this activity. 0: WorkoutView, otherwise SettingsActivity.
     * Needed for correct backstack.
     */
    private int caller = 0;

    // When back button is clicked call correct activity, according to the backstack
    @Override
    public void onBackPressed() {
        // Going back always starts the caller again explicitly: 0 (also the default when the
        // intent has no "caller" extra) opens WorkoutView, any other value SettingsActivity;
        // finish removes this screen from the stack.
        if(caller == 0)
            startActivity(new Intent(this, WorkoutView.class));
        else
            startActivity(new Intent(this, SettingsActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_barbell_and_plates);
        //Which activity called this one
        caller = getIntent().getIntExtra("caller", 0);

        // FloatingActionButton to press to add a new weight Plate or barbell to the database
        final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab_add_plate);
        fab.setOnClickListener(this);
        plateStore = (WorkoutDatabase) WorkoutDatabase.getInstance(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.plates_and_bars));
        setSupportActionBar(toolbar);

        // Any exception from this call is only logged, so the screen is still built without it.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e) {
            Logger2.log("BarbellAndPlatesActivity", e.getMessage());
        }

        // Adapter group is plate_type(barbell, plate) item is plate with weight and count
        ExpandableListView platesAndBarbellList = (ExpandableListView) findViewById(R.id.plates_and_barbell_list);
        // The group cursor holds one row per plate type; children are loaded lazily per group.
        plateAdapter = new PlatesAdapter(plateStore.getPlateTypes(), this);
        platesAndBarbellList.setAdapter(plateAdapter);

        //Expand all groups(barbell, plates)
        for (int i = 0; i < plateAdapter.getGroupCount(); i++)
            platesAndBarbellList.expandGroup(i);
    }

    // Releases the group cursor and its child cursors held by the adapter.
    @Override
    protected void onDestroy() {
        plateAdapter.changeCursor(null);
        super.onDestroy();
    }

    //Inflates the activity menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_select_routine, menu);
        return true;
    }

    // Calls correct activity according to the backstack
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The toolbar home button uses the same caller rule as the back button and reports the
            // event as handled.
            if(caller == 0)
                startActivity(new Intent(this, WorkoutView.class));
            else
                startActivity(new Intent(this, SettingsActivity.class));
            finish();
            handled = true;
        }
        else
            handled = super.onOptionsItemSelected(item);

        return handled;
    }

    // Opens the AddPlateDialog when the add button is pressed.
    @Override
    public void onClick(View c) {
        switch (c.getId()) {
            case R.id.fab_add_plate:
                AddPlateDialog addplate = new AddPlateDialog();
                // The dialog is shown under the tag "hello".
                addplate.show(getSupportFragmentManager(), "hello");
                break;

        }
    }

    // reloads Plates, setting new values in the adapter. Needed if we change values of
    // plates in the Database.
    public final void reloadPlates() {
        Cursor cursor = plateStore.getPlateTypes();
        // On an empty result moveToFirst just returns false; the cursor is still handed to the
        // adapter.
        cursor.moveToFirst();
        plateAdapter.changeCursor(cursor);
        // Both PlateListState maps are replaced with new empty maps every time the plate rows are
        // reloaded, right after the adapter gets its new cursor.
        PlateListState.plateMap = new HashMap<>();
        PlateListState.barbellMap = new HashMap<>();
    }

    // Adapter to show barbells and plates in the expandable list view.
    private final class PlatesAdapter extends CursorTreeAdapter {

        Context context;
        LayoutInflater inflater;
        Cursor cursor;

        PlatesAdapter(Cursor c, Context context) {
            super(c, context);

             /*obtain an instance of LayoutInflater from givenContext:
             Instantiate a layout XML file into its corresponding View objects */
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.context = context;
            cursor = c;
        }

        @Override
        public final void onGroupExpanded(int groupPosition)
        {
        }

        @Override
        // Retrieve Plates or Barbells depending in which ExpandableListView group we are and bind them to childs.
        protected final Cursor getChildrenCursor(Cursor groupCursor) {
            // Parent type is plate_type, id is type of plate which is 0 for barbell and 1 for plate.
            int plate_type = groupCursor.getInt(groupCursor.getColumnIndexOrThrow("_id"));

            // Get Plates with this plate_type.
            Cursor cursor = plateStore.getPlates(plate_type, WorkoutDatabase.getWeightUnit());
            // CursorTreeAdapter calls this once per group row, and the group cursor is already
            // positioned on that row; its "_id" is the plate type passed to the store together
            // with the current weight unit.
            cursor.moveToFirst();
            return cursor;
        }

        @Override
        // Group type is plate type, either Plates or Barbell.
        protected final View newGroupView(Context context, Cursor cursor, boolean isExpanded,
                                          ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.routine_item, parent, false);
        }

        @Override
        // Layout with plate type
        protected final void bindGroupView(View view, Context context, Cursor cursor,
                                           boolean isExpanded) {
            TextView plate_type = (TextView) view.findViewById(R.id.routine_type);

            // Group id 0 is labelled as barbells and 1 as plates; any other id leaves the text as
            // inflated or as last bound.
            switch(cursor.getInt(cursor.getColumnIndexOrThrow("_id"))) {
                case 0:
                    plate_type.setText(getResources().getString(R.string.barbells2));
                    break;
                case 1:
                    plate_type.setText(getResources().getString(R.string.plates2));
                    break;
                default:
                    break;
            }
        }

        // Layout of the Plates: weight, count, delete button, minus and plus plate_count
        @Override
        protected final View newChildView(Context context, Cursor cursor, boolean isExpanded,
                                          ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.plate_item, parent, false);
        }

        @Override
        protected final void bindChildView(View view, final Context context, Cursor cursor, boolean isExpanded) {
            // Obtain information of view.
            final TextView plate_weight = (TextView) view.findViewById(R.id.plate_weight);
            final TextView count = (TextView) view.findViewById(R.id.plate_count);
            // plateId to identify plate in database.
            final long plateId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            // Type: 0: barbell, 1: plate.
            final int type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
            // Weight of plate.
            double weightInDouble = cursor.getDouble(cursor.getColumnIndexOrThrow("weight"));
            // If weight is an Integer it doesn't show decimal places.
            if (weightInDouble % 1 < 0.001) {
                plate_weight.setText(String.valueOf((int)weightInDouble) + WorkoutDatabase.getWeightUnitSuffix());
            } else {
                plate_weight.setText(String.valueOf(weightInDouble) + WorkoutDatabase.getWeightUnitSuffix());
            }
            // Count is the number of Plates.
            count.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("count"))));
            // Button to delete Plate.
            ImageButton delete_plate = (ImageButton) view.findViewById(R.id.delete_plate);

            count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg) {

                }
            });

            // Label of the group this item belongs to: barbells or plates
            final String label;
                // The dialog label follows the child's own type column: 0 means barbells, anything
                // else plates.
                label = type == 0 ?
                        getResources().getString(R.string.barbells2)
                        :
                        getResources().getString(R.string.plates2);

            delete_plate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg) {
                    new AlertDialog.Builder(context)
                            .setIcon(R.drawable.ic_attention)
                            .setTitle(getResources().getString(R.string.delete) + " " +  label)
                            .setMessage(getResources().getString(R.string.are_you_sure_you_want_to_delete_all_these) + " " + label + "?")
                            .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    // The row is deleted first and then the whole list is
                                    // reloaded, so the removed item disappears from the screen.
                                    plateStore.deletePlate(plateId);
                                    reloadPlates();
                                    Toast.makeText(context,
                                            getResources().getString(R.string.succesfull_deleted),
                                            Toast.LENGTH_SHORT)
                                            .show();
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int which) {}

                            })
                            .show();
                }
            });

            // Button to reduce plate count. The count is only changed while it stays above 0.
            final ImageButton minus_plate_count = (ImageButton) view.findViewById(R.id.minus_plate_count);
            RepeatTouchListener rtlMinus = new RepeatTouchListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The count is read back from the displayed text rather than the
                            // cursor, so each repeat while the button is held builds on the
                            // previous step; non-numeric text throws NumberFormatException.
                            int countplate = Integer.parseInt(count.getText().toString());
                            if (type == 0)
                                countplate = countplate - 1;
                            else
                                countplate = countplate - 2;

                            // The new count is saved only while it stays above 0, so a barbell
                            // never drops below 1; plates move by 2, so 3 goes to 1 but 2 stays 2
                            // and nothing is written.
                            if(countplate > 0) {
                                count.setText(String.valueOf(countplate));
                                // Each accepted step is written to the store immediately, not on
                                // leaving the screen.
                                plateStore.setWeightCount(countplate, plateId);
                            }
                        }}); // action performed when (and while) the button is held


            minus_plate_count.setOnTouchListener(rtlMinus);

            // Button to add plates
            ImageButton plplate_count = (ImageButton) view.findViewById(R.id.plus_plate_count);
            RepeatTouchListener rtlPlus = new RepeatTouchListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // There is no upper bound here: every repeat while held adds another step and
                    // writes it to the store at once.
                    int countplate = Integer.parseInt(count.getText().toString());
                    // Barbells step by 1 and plates by 2, so a plate count of 4 becomes 6.
                    if (type == 0)
                        countplate = countplate + 1;
                    else
                        countplate = countplate + 2;

                    count.setText(String.valueOf(countplate));
                    plateStore.setWeightCount(countplate, plateId);
                }});
            plplate_count.setOnTouchListener(rtlPlus);
        }


        @Override
        public final View getChildView(int groupPosition, final int childPosition,
                                       boolean isLastChild, View convertView, ViewGroup parent) {
            convertView = super.getChildView(groupPosition, childPosition,
                    isLastChild,
                    convertView, parent);
            return convertView;
        }



    }

}
