/*
 * Forwards a tap on one row to the selection listener held by its view holder, passing the chapter
 * that was captured when the row was bound.
 */
package app.ui.chapter;

import android.view.View;

import app.data.model.ChapterModel;

public final class ChapterClickListener implements View.OnClickListener {
    public final ChapterViewHolder holder;
    public final ChapterModel chapter;

    @Override
    public final void onClick(View v) {
        holder.itemClickListener.onChapterSelected(chapter);
    }

    public ChapterClickListener(ChapterViewHolder holder, ChapterModel chapter) {
        this.holder = holder;
        this.chapter = chapter;
    }
}
