/*
 * Callback that receives the chapter whose row was tapped in the chapter list.
 */
package app.ui.chapter;

import app.data.model.ChapterModel;

public interface ChapterSelectionListener {

    void onChapterSelected(ChapterModel model);
}
