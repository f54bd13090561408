package com.lanrabex.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists the days of the routine being built. Arguments, as CustomRoutineBuilderActivity passes
 * them: "list" holds one label per day, "positions" the matching 0-based day indexes, "dialog
 * title" the window title, "title" and "message" the text above the list. Picking a day closes
 * the dialog.
 */
public class DayListDialog extends ThemedDialogFragment {
    public ArrayList<Integer> positions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_day_list, container);
        Bundle args = getArguments();
        getDialog().setTitle(args.getString("dialog title"));
        ((TextView) view.findViewById(R.id.day_list_title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.day_list_message)).setText(args.getString("message"));
        positions = args.getIntegerArrayList("positions");
        ListView listView = (ListView) view.findViewById(R.id.day_list);
        listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1,
                args.getStringArrayList("list")));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                dismiss();
            }
        });
        return view;
    }
}
