/*
 * Forwards a click on a part row to the holder's ItemClickListener, passing the id of the part
 * captured when the row was bound.
 */
package app.constitution.core.part.adapter;

import android.view.View;

import app.data.model.PartModel;

public final class PartClickListener implements View.OnClickListener {
  public final PartViewHolder $holder;
  public final PartModel $part;

  @Override
  public final void onClick(View view) {
    this.$holder.itemClickListener.onItemClick(this.$part.id);
  }

  public PartClickListener(PartViewHolder holder, PartModel part) {
    this.$holder = holder;
    this.$part = part;
  }
}
