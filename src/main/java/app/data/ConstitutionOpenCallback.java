/*
 * Room open-helper delegate for a database of three tables: articles, chapters and parts. Room
 * calls createAllTables on a fresh file and dropAllTables for a destructive reset. After opening
 * or migrating, onValidateSchema compares each live table against the expected column layout.
 * onOpen hands the open connection back to the owning database object, and the identity hash
 * written to room_master_table lets Room check later whether a stored schema matches this
 * delegate.
 */
package app.data;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bramerel.constitution.data.ConstitutionDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class ConstitutionOpenCallback extends RoomOpenHelper.Delegate {

    /**
     * Owning database object; onOpen forwards each opened connection to it.
     */
    public final ConstitutionDatabase_Impl database;

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets these statements run on a file that already holds some of the tables
        // without failing. Every column is NOT NULL, and no foreign keys or indexes are declared,
        // which is exactly what onValidateSchema expects to find.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `articles` (`id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `title` TEXT NOT NULL, " +
                    "`description` TEXT NOT NULL, `part_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `lang_id` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        );

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `chapters` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL," +
                    " `part_id` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        );

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `parts` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `lang_id` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        );

        // room_master_table holds a single row keyed by id, and INSERT OR REPLACE overwrites that
        // row, so running creation again still leaves exactly one identity hash.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                    "identity_hash TEXT" +
                    ")"
        );

        // Room reads this hash back on later opens and compares it with the identity it expects,
        // so it has to change whenever the table definitions above change.
        db.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash)" +
                    " VALUES(42, '18b3f2bb77a77bec181a83ece76d39bb')"
        );
    }

    /**
     * version goes to the superclass, which Room compares with the file's stored version to decide
     * whether migrations run.
     */
    public ConstitutionOpenCallback(ConstitutionDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    /**
     * Only the three data tables are dropped and room_master_table stays; drop order does not
     * matter because no foreign keys link the tables.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `articles`");
        db.execSQL("DROP TABLE IF EXISTS `chapters`");
        db.execSQL("DROP TABLE IF EXISTS `parts`");
    }

    /**
     * No extra work runs after creation; all tables come from createAllTables.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Lets the database object finish its own open handling with this connection.
        database.onOpened(db);
    }

    /**
     * Checks articles, then chapters, then parts, and returns at the first mismatch, so a failure
     * report names only one table. TableInfo.read pulls the live columns, foreign keys and indexes
     * from SQLite, and equals compares them with the TableInfo built here.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columnsArticles = new HashMap<>(7);
        // Each Column gives name, SQL type, the NOT NULL flag and primary-key position; id is
        // position 1 and the only key column, and 0 marks a column outside the key.
        columnsArticles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsArticles.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, 1));
        columnsArticles.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        columnsArticles.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        columnsArticles.put("part_id", new TableInfo.Column("part_id", "INTEGER", true, 0, null, 1));
        columnsArticles.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 0, null, 1));
        columnsArticles.put("lang_id", new TableInfo.Column("lang_id", "INTEGER", true, 0, null, 1));

        // Empty sets mean the live table must also have no foreign keys and no indexes to pass.
        HashSet<TableInfo.ForeignKey> foreignKeysArticles = new HashSet<>(0);
        HashSet<TableInfo.Index> indicesArticles = new HashSet<>(0);

        TableInfo infoArticles = new TableInfo("articles", columnsArticles, foreignKeysArticles, indicesArticles);
        TableInfo existingArticles = TableInfo.read(db, "articles");

        if (!infoArticles.equals(existingArticles)) {
            // The message carries both the expected and the found layout, so a failed open shows
            // which columns differ.
            return new RoomOpenHelper.ValidationResult(false, "articles(com.bramerel.constitution.data.models.ArticleModel).\n" +
                    " Expected:\n" + infoArticles + "\n" +
                    " Found:\n" + existingArticles);
        }

        // Chapters carry part_id but no lang_id.
        HashMap<String, TableInfo.Column> columnsChapters = new HashMap<>(4);
        columnsChapters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsChapters.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        columnsChapters.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        columnsChapters.put("part_id", new TableInfo.Column("part_id", "INTEGER", true, 0, null, 1));

        HashSet<TableInfo.ForeignKey> foreignKeysChapters = new HashSet<>(0);
        HashSet<TableInfo.Index> indicesChapters = new HashSet<>(0);

        TableInfo infoChapters = new TableInfo("chapters", columnsChapters, foreignKeysChapters, indicesChapters);
        TableInfo existingChapters = TableInfo.read(db, "chapters");

        if (!infoChapters.equals(existingChapters)) {
            return new RoomOpenHelper.ValidationResult(false, "chapters(com.bramerel.constitution.data.models.ChapterModel).\n" +
                    " Expected:\n" + infoChapters + "\n" +
                    " Found:\n" + existingChapters);
        }

        // Parts carry lang_id but neither part_id nor chapter_id.
        HashMap<String, TableInfo.Column> columnsParts = new HashMap<>(4);
        columnsParts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsParts.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        columnsParts.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        columnsParts.put("lang_id", new TableInfo.Column("lang_id", "INTEGER", true, 0, null, 1));

        HashSet<TableInfo.ForeignKey> foreignKeysParts = new HashSet<>(0);
        HashSet<TableInfo.Index> indicesParts = new HashSet<>(0);

        TableInfo infoParts = new TableInfo("parts", columnsParts, foreignKeysParts, indicesParts);
        TableInfo existingParts = TableInfo.read(db, "parts");

        if (!infoParts.equals(existingParts)) {
            return new RoomOpenHelper.ValidationResult(false, "parts(com.bramerel.constitution.data.models.PartModel).\n" +
                " Expected:\n" + infoParts + "\n" +
                " Found:\n" + existingParts);
        }

        // All three tables matched, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
