/*
 * Keeps a row view together with the ItemClickListener that PartClickListener calls when the row
 * is tapped.
 */
package app.constitution.core.part.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PartViewHolder extends RecyclerView.ViewHolder {
   public final ItemClickListener itemClickListener;

   public PartViewHolder(View itemView, ItemClickListener itemClickListener) {
      super(itemView);
      this.itemClickListener = itemClickListener;
   }
}
