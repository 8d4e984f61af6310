/*
 * Holds only the Room database handle it is given; it defines no queries.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

public final class ArticleDao {

    public final RoomDatabase database;

    public ArticleDao(RoomDatabase database) {
        this.database = database;
    }
}
