/*
 * Shows a list of category titles, each row with an icon chosen by its position and a click
 * listener over the whole row. The adapter has no constructor, so categories and context are
 * assigned from outside and must be in place before the RecyclerView counts or binds rows. Each
 * holder's views are looked up once when the holder is created and are only refilled on each bind.
 */
package com.lanrabex.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import helpers.SqlClauses;
import logging.Logger2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ProgramCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Titles shown one per row, cast to CharSequence when bound; its size is the row count.
     */
    public ArrayList categories;
    /**
     * Passed along with each drawable resource when the row's icon is set.
     */
    public Context context;
    public ArrayList categoryIcons;
    public ArrayList selectedItems;
    public boolean isEditable;
    public boolean isSelectable;

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IconTitleViewHolder vh = (IconTitleViewHolder) holder;
        vh.titleText.setText((CharSequence) this.categories.get(position));
        Logger2.log("ProgramCategoryListAdapter", "Inside onBind");
        // A new ActionClickListener with code 12 is made on each bind, given this adapter and the
        // holder, and it replaces any listener a recycled row had before.
        ActionClickListener t = new ActionClickListener(12, this, vh);
        vh.divider.setOnClickListener(t);
        // icons repeat every 13 categories
        switch (position % 13) {
            case 0:
                com.google.android.material.datepicker.f_2.s(
                        this.context, R.drawable.abs_icon, vh.iconImage);
                break;
            case 1:
                com.google.android.material.datepicker.f_2.s(
                        this.context, R.drawable.back_icon, vh.iconImage);
                break;
            case 2:
                com.google.android.material.datepicker.f_2.s(
                        this.context, R.drawable.arms_icon, vh.iconImage);
                break;
            case 3:
                com.google.android.material.datepicker.f_2.s(
                        this.context, R.drawable.stretching_icon, vh.iconImage);
                break;
            case 4:
                com.google.android.material.datepicker.f_2.s(
                        this.context, R.drawable.cardio_icon, vh.iconImage);
                break;
            case 5:
                com.google.android.material.datepicker.f_2.s(
                        this.context, R.drawable.shoulders_icon, vh.iconImage);
                break;
            case 6:
                com.google.android.material.datepicker.f_2.s(
                        this.context, R.drawable.olympic_icon, vh.iconImage);
                break;
            case 7:
                com.google.android.material.datepicker.f_2.s(
                        this.context, R.drawable.chest_icon, vh.iconImage);
                break;
            case 8:
                com.google.android.material.datepicker.f_2.s(
                        this.context, R.drawable.cycle_icon, vh.iconImage);
                break;
            case 9:
                com.google.android.material.datepicker.f_2.s(
                        this.context, R.drawable.veterans_icon, vh.iconImage);
                break;
            case 10:
                com.google.android.material.datepicker.f_2.s(
                        this.context, R.drawable.lungs_icon, vh.iconImage);
                break;
            case 11:
                com.google.android.material.datepicker.f_2.s(
                        this.context, R.drawable.father_icon, vh.iconImage);
                break;
            // Index 12 passes the drag handle drawable rather than a category icon.
            case 12:
                com.google.android.material.datepicker.f_2.s(
                        this.context, R.drawable.item_drag_handle, vh.iconImage);
                break;
            default:
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                SqlClauses.inflate(parent, R.layout.category_layout, parent, false);
        IconTitleViewHolder vh = new IconTitleViewHolder(view);
        // Both views come from category_layout and are kept on the holder so that each bind only
        // refills them.
        vh.titleText = (TextView) view.findViewById(R.id.category_title);
        vh.iconImage = (ImageView) view.findViewById(R.id.category_icon);
        // divider holds the row root, so the click listener set in bind covers the whole row.
        vh.divider = view;
        return vh;
    }
}
