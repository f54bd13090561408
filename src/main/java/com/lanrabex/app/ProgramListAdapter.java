/*
 * Binds a list of NameCountTimestamp entries to RecyclerView rows inflated from
 * routine_item_main2. Each row shows the entry's name and count and gets a fresh
 * ActionClickListener with code 13. Its image view is passed to f_2.s together with one of
 * thirteen fixed ids, chosen by position. The context and programs fields must be set before the
 * list is shown, because counting and binding read them directly.
 */
package com.lanrabex.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.datepicker.f_2;

import java.util.ArrayList;

import logging.Logger2;
import androidx.recyclerview.widget.RecyclerView;
import helpers.SqlClauses;

public final class ProgramListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public boolean expanded;
   public Context context;
   /**
    * Raw list; each element is cast to NameCountTimestamp on bind, so any other element type
    * throws ClassCastException there.
    */
   public ArrayList programs;

   @Override
   public final int getItemCount() {
      return this.programs.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder2, int i) {
      RoutineViewHolder2 holder = (RoutineViewHolder2) holder2;
      Logger2.log("ProgramListAdapter", "inside onBind");
      // Set on every bind, replacing whatever listener the recycled row view held before.
      holder.rowView.setOnClickListener(new ActionClickListener(13, this, holder));
      ArrayList programs = this.programs;
      String str = ((NameCountTimestamp) programs.get(i)).name;
      holder.titleText.setText(str);
      // The count is shown followed by a single space, so 5 becomes "5 ".
      holder.subtitleText.setText(String.valueOf(((NameCountTimestamp) programs.get(i)).count) + " ");
      // cycle through 13 icons, in reverse order
      int i2 = 12 - i % 13;
      Context context = this.context;
      ImageView imageView = holder.iconImage;
      switch (i2) {
         case 0:
            f_2.s(context, 2131231046, imageView);
            break;
         case 1:
            f_2.s(context, 2131231158, imageView);
            break;
         case 2:
            f_2.s(context, 2131231157, imageView);
            break;
         case 3:
            f_2.s(context, 2131231159, imageView);
            break;
         case 4:
            f_2.s(context, 2131231075, imageView);
            break;
         case 5:
            f_2.s(context, 2131231156, imageView);
            break;
         case 6:
            f_2.s(context, 2131231132, imageView);
            break;
         case 7:
            f_2.s(context, 2131231073, imageView);
            break;
         case 8:
            f_2.s(context, 2131231074, imageView);
            break;
         case 9:
            f_2.s(context, 2131231161, imageView);
            break;
         case 10:
            f_2.s(context, 2131231131, imageView);
            break;
         case 11:
            f_2.s(context, 2131231076, imageView);
            break;
         case 12:
            f_2.s(context, 2131231089, imageView);
            break;
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      View inflate = SqlClauses.inflate(viewGroup, R.layout.routine_item_main2, viewGroup, false);
      // The holder's view fields are filled from the inflated layout before returning, so
      // onBindViewHolder uses them without further lookups.
      RoutineViewHolder2 mainViewHolder = new RoutineViewHolder2(inflate);
      mainViewHolder.titleText = (TextView) inflate.findViewById(R.id.routine_title_new2);
      mainViewHolder.iconImage = (ImageView) inflate.findViewById(R.id.icon_image);
      mainViewHolder.rowView = inflate;
      mainViewHolder.subtitleText = (TextView) inflate.findViewById(R.id.routine_text_new1);
      return mainViewHolder;
   }
}
