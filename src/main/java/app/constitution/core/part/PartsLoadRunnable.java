package app.constitution.core.part;

import a.b.k.r;
import a.n.q;
import a.r.h;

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
    q<List<PartModel>> partsSource = viewModel.partsSource;
    PartDao partDao = viewModel.partDao;
    int langId = this.$langId;

    // The language id fills the only ? in the query, at index 1, because SQLite bind indexes start
    // at 1.
    h query = h.a("SELECT * FROM parts WHERE lang_id=?", 1);
    query.bindLong(1, langId);
    partDao.__db.a();
    Cursor cursor = a.r.l.b_2.a(partDao.__db, query, false, null);

    ArrayList<PartModel> parts;
    try {
      // Column positions are resolved once by name before the loop, so the row reads do not depend
      // on the column order of SELECT *.
      int indexId = r.a(cursor, "id");
      int indexTitle = r.a(cursor, "title");
      int indexDescription = r.a(cursor, "description");
      int indexLangId = r.a(cursor, "lang_id");
      // The list is sized to the row count. An empty result still produces an empty list, and that
      // empty list is passed on.
      parts = new ArrayList<>(cursor.getCount());

      while (cursor.moveToNext()) {
        int id = cursor.getInt(indexId);
        String title = cursor.getString(indexTitle);
        String description = cursor.getString(indexDescription);
        int partLangId = cursor.getInt(indexLangId);
        parts.add(new PartModel(id, title, description, partLangId));
      }
    } finally {
      cursor.close();
      query.b();
    }

    partsSource.a(parts);
  }

  public PartsLoadRunnable(PartViewModel viewModel, int langId) {
    this.$viewModel = viewModel;
    this.$langId = langId;
  }
}
