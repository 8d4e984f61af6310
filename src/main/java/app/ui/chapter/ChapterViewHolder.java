/*
 * Holds one chapter row view together with the selection listener, which ChapterClickListener
 * reads on each tap; it caches no child views, so the adapter looks them up on every bind.
 */
package app.ui.chapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChapterViewHolder extends RecyclerView.ViewHolder {

    public final ChapterSelectionListener itemClickListener;

    public ChapterViewHolder(View itemView, ChapterSelectionListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
    }
}
