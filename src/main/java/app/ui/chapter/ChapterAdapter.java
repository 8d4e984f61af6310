/*
 * Shows a list of chapters in a RecyclerView, one inflated item view per chapter with its title
 * and description. Callers fill the public items list; getItemCount reports its size, and
 * onBindViewHolder reads from it by position. A tap on a row goes through a ChapterClickListener
 * to the ChapterSelectionListener given at construction.
 */
package app.ui.chapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.constitution.R;

import app.data.model.ChapterModel;

import java.util.ArrayList;
import java.util.List;

public final class ChapterAdapter extends RecyclerView.Adapter<ChapterViewHolder> {

    public final ChapterSelectionListener itemClickListener;
    /**
     * Starts empty, so nothing shows until a caller assigns or fills it; nothing here tells
     * RecyclerView when the list changes.
     */
    public List<ChapterModel> items;

    public ChapterAdapter(ChapterSelectionListener itemClickListener) {
        super();
        this.itemClickListener = itemClickListener;
        items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int position) {
        // position comes from RecyclerView and stays below items.size(), the count that
        // getItemCount reports.
        ChapterModel model = items.get(position);

        TextView titleText = (TextView) holder.itemView.findViewById(R.id.title_text);
        titleText.setText(model.title);
        TextView descriptionText = (TextView) holder.itemView.findViewById(R.id.description_text);
        descriptionText.setText(model.description);
        View descriptionView = holder.itemView.findViewById(R.id.description_text);
        // An empty description hides the view with GONE so it takes no space; description must not
        // be null, because length() is called on it.
        descriptionView.setVisibility(model.description.length() > 0 ? View.VISIBLE : View.GONE);

        // A new listener is set on every bind, so a recycled view always reports the chapter it
        // currently shows.
        holder.itemView.setOnClickListener(new ChapterClickListener(holder, model));
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the layout params from the item XML apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view, parent, false);
        // The holder carries the selection listener so each row's click handler can reach it.
        return new ChapterViewHolder(view, itemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
