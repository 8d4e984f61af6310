package app.data.dao;

import androidx.room.RoomDatabase;

/**
 * Only stores the database passed in; it keeps no other state.
 */
public final class PartDao {

    public final RoomDatabase database;

    public PartDao(RoomDatabase database) {
        this.database = database;
    }
}
