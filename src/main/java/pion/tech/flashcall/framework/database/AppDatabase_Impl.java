/*
 * Builds the SQLite open helper, whose callback creates, drops, validates and opens the schema,
 * plus a change tracker over other_app_table and a lazily created DAO. onOpen stores the opened
 * connection in mDatabase and starts the tracker before user callbacks run. clearAllTables empties
 * the table inside a transaction, then checkpoints and compacts the file. The DAO and component
 * manager style fields are created once under a lock and then read without one.
 */
package pion.tech.flashcall.framework.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import pion.tech.flashcall.framework.database.daointerface.OtherAppDAO;
import pion.tech.flashcall.framework.database.daointerface.OtherAppDAO_Impl;

/**
 * Room's implementation of AppDatabase (version 1): one table, other_app_table, keyed by the
 * package name in column id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile OtherAppDAO _otherAppDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries the schema version; the identity hash passed after it is the same value
    // createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column types, NOT NULL flags and primary key here must agree with onValidateSchema,
        // or validating an existing file reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `other_app_table` (`id` TEXT NOT NULL, `APP_NAME` TEXT NOT NULL, `IS_SELECT` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, and INSERT OR REPLACE keeps a single row even if this
        // runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '77cd7e98361401763b8703b45d8fa112')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only other_app_table is dropped; room_master_table stays and is rewritten when the
        // tables are recreated.
        db.execSQL("DROP TABLE IF EXISTS `other_app_table`");
        // mCallbacks is copied to a local, so the loop walks one list even if the field is
        // reassigned meanwhile.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is initialised and before user callbacks
        // run, so code running next finds it in mDatabase.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsOtherAppTable = new HashMap<String, TableInfo.Column>(3);
        // The arguments are name, type, NOT NULL, primary-key position (1 for id, 0 for columns
        // outside the key) and default value.
        _columnsOtherAppTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAppTable.put("APP_NAME", new TableInfo.Column("APP_NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAppTable.put("IS_SELECT", new TableInfo.Column("IS_SELECT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherAppTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherAppTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherAppTable = new TableInfo("other_app_table", _columnsOtherAppTable, _foreignKeysOtherAppTable, _indicesOtherAppTable);
        final TableInfo _existingOtherAppTable = TableInfo.read(db, "other_app_table");
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // shows both the expected and the found layout.
        if (!_infoOtherAppTable.equals(_existingOtherAppTable)) {
          return new RoomOpenHelper.ValidationResult(false, "other_app_table(pion.tech.flashcall.framework.database.entities.OtherApp).\n"
                  + " Expected:\n" + _infoOtherAppTable + "\n"
                  + " Found:\n" + _existingOtherAppTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "77cd7e98361401763b8703b45d8fa112", "77cd7e98361401763b8703b45d8fa112");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables listed here can be observed; with no shadow or view tables, both maps stay
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "other_app_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `other_app_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete fails; the full WAL checkpoint writes pending pages into the main
      // file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes it needs, so Room can check that they were supplied.
    _typeConvertersMap.put(OtherAppDAO.class, OtherAppDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both this set and the list below are empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public OtherAppDAO otherAppDAO() {
    // Fast path with no lock; volatile makes a DAO built by another thread visible here.
    if (_otherAppDAO != null) {
      return _otherAppDAO;
    } else {
      synchronized (this) {
        // Rechecked under the lock so that two threads cannot each build a DAO.
        if (_otherAppDAO == null) {
          _otherAppDAO = new OtherAppDAO_Impl(this);
        }
        return _otherAppDAO;
      }
    }
  }
}
