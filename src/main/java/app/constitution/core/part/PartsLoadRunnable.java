/*
 * Runs one Room query against the parts table, filtered by language id. It turns each row into a
 * PartModel and hands the resulting list to the view model's partsSource, which its parts LiveData
 * exposes to observers. The DAO supplies only the database; the query, the binding and the row
 * mapping are all done here.
 */
package app.constitution.core.part;

import androidx.room.util.CursorUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import app.data.dao.PartDao;
import app.data.model.PartModel;

import java.util.ArrayList;
import java.util.List;

public final class PartsLoadRunnable implements Runnable {
  public final PartViewModel $viewModel;
  public final int $langId;

  // Loads the parts of one language and posts them to the view model.
  @Override
  public final void run() {
    PartViewModel viewModel = this.$viewModel;
    MutableLiveData<List<PartModel>> partsSource = viewModel.partsSource;
    PartDao partDao = viewModel.partDao;
    int langId = this.$langId;

    // The query is acquired with one argument slot, and bindLong fills that slot, which is
    // numbered from 1.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM parts WHERE lang_id=?", 1);
    query.bindLong(1, langId);
    partDao.database.assertNotSuspendingTransaction();
    Cursor cursor = androidx.room.util.DBUtil.query(partDao.database, query, false, null);

    ArrayList<PartModel> parts;
    try {
      // Column indexes are looked up once before the loop. If a column is missing, the lookup
      // throws, the finally block still closes the cursor, and no value is posted.
      int indexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int indexTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int indexDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
      int indexLangId = CursorUtil.getColumnIndexOrThrow(cursor, "lang_id");
      parts = new ArrayList<>(cursor.getCount());

      while (cursor.moveToNext()) {
        int id = cursor.getInt(indexId);
        String title = cursor.getString(indexTitle);
        String description = cursor.getString(indexDescription);
        int partLangId = cursor.getInt(indexLangId);
        parts.add(new PartModel(id, title, description, partLangId));
      }
    } finally {
      // The cursor is closed and the query is released back to Room's pool even when reading
      // fails.
      cursor.close();
      query.release();
    }

    // postValue may be called from any thread and delivers the list on the main thread. A query
    // with no matching rows posts an empty list.
    partsSource.postValue(parts);
  }

  public PartsLoadRunnable(PartViewModel viewModel, int langId) {
    this.$viewModel = viewModel;
    this.$langId = langId;
  }
}
