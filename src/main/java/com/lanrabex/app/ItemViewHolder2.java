/*
 * ViewHolder carrying a title view and a nested RecyclerView; the constructor sets neither, so
 * both stay null until assigned elsewhere.
 */
package com.lanrabex.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
	
	    public TextView titleView;
	    public RecyclerView recyclerView;
	
	    public ItemViewHolder2(View itemView) {
	        super(itemView);
	    }
	}
