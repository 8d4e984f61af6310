/*
 * Shows the parts list in a RecyclerView. Each row is inflated from item_view, filled with a
 * part's title and description, and given a click listener that reports the part's id through the
 * ItemClickListener passed to the constructor. The rows shown are whatever list the public parts
 * field holds, which starts empty.
 */
package app.constitution.core.part.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.PartModel;

import com.bramerel.constitution.R;

import java.util.ArrayList;
import java.util.List;

public final class PartAdapter extends RecyclerView.Adapter<PartViewHolder> {
   public List<PartModel> parts;
   public final ItemClickListener itemClickListener;

   public PartAdapter(ItemClickListener itemClickListener) {
      super();
      this.itemClickListener = itemClickListener;
      this.parts = new ArrayList<>();
   }

   @Override
   public PartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view, parent, false);
      return new PartViewHolder(view, this.itemClickListener);
   }

   @Override
   public int getItemCount() {
      return this.parts.size();
   }

   @Override
   public void onBindViewHolder(PartViewHolder holder, int position) {
      // position must lie within parts, whose size getItemCount reports.
      PartModel model = this.parts.get(position);
      View itemView = holder.itemView;
      TextView titleText = (TextView) itemView.findViewById(R.id.title_text);
      titleText.setText(model.title);
      TextView descriptionText = (TextView) itemView.findViewById(R.id.description_text);
      descriptionText.setText(model.description);
      View descriptionView = itemView.findViewById(R.id.description_text);
      // The description is hidden when it is empty.
      descriptionView.setVisibility(model.description.length() > 0 ? View.VISIBLE : View.GONE);
      // A new listener is set on every bind, so a recycled row reports the id of the part it was
      // last bound to.
      itemView.setOnClickListener(new PartClickListener(holder, model));
   }
}
