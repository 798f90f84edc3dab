/*
 * Stores OtherApp rows in other_app_table, keyed by the package name, which goes into the id
 * column. Write paths use three entity adapters and one shared DELETE statement, all built once in
 * the constructor and reused. Reads acquire a pooled RoomSQLiteQuery, turn each cursor row into an
 * OtherApp with readOtherApp, and release both cursor and query in finally. A throwing write skips
 * setTransactionSuccessful, so endTransaction rolls it back.
 */
package pion.tech.flashcall.framework.database.daointerface;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import pion.tech.flashcall.framework.database.entities.OtherApp;

/**
 * Room's implementation of OtherAppDAO. Every call runs on the calling thread, each write in its
 * own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OtherAppDAO_Impl implements OtherAppDAO {
  private final RoomDatabase __db;

  // INSERT OR REPLACE means an insert that conflicts with an existing row replaces that row
  // instead of throwing.
  private final EntityInsertionAdapter<OtherApp> __insertionAdapterOfOtherApp;

  private final EntityDeletionOrUpdateAdapter<OtherApp> __deletionAdapterOfOtherApp;

  // The package name is bound twice, as the new id and as the WHERE key, so an update never
  // changes a row's id. OR IGNORE skips a conflicting row without an error.
  private final EntityDeletionOrUpdateAdapter<OtherApp> __updateAdapterOfOtherApp;

  // Compiled once and shared. Every acquire is paired with a release so the statement can be
  // handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPackageName;

  public OtherAppDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOtherApp = new EntityInsertionAdapter<OtherApp>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `other_app_table` (`id`,`APP_NAME`,`IS_SELECT`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final OtherApp entity) {
        statement.bindString(1, entity.getPackageName());
        statement.bindString(2, entity.getAppName());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. readOtherApp treats
        // any nonzero value as true.
        final int _tmp = entity.isSelect() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__deletionAdapterOfOtherApp = new EntityDeletionOrUpdateAdapter<OtherApp>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `other_app_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final OtherApp entity) {
        statement.bindString(1, entity.getPackageName());
      }
    };
    this.__updateAdapterOfOtherApp = new EntityDeletionOrUpdateAdapter<OtherApp>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `other_app_table` SET `id` = ?,`APP_NAME` = ?,`IS_SELECT` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final OtherApp entity) {
        statement.bindString(1, entity.getPackageName());
        statement.bindString(2, entity.getAppName());
        final int _tmp = entity.isSelect() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindString(4, entity.getPackageName());
      }
    };
    this.__preparedStmtOfDeleteByPackageName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM other_app_table WHERE id = ?";
      }
    };
  }

  // All apps go in one transaction. If the third of three fails, the first two are rolled back as
  // well.
  @Override
  public void insert(final OtherApp... app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOtherApp.insert(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OtherApp app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the package name is used to match. A missing row deletes nothing and raises no error.
      __deletionAdapterOfOtherApp.handle(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OtherApp... app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOtherApp.handleMultiple(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPackageName(final String packageName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPackageName.acquire();
    // A null name binds NULL, and id = NULL is never true in SQL, so nothing is deleted.
    if (packageName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, packageName);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // This sits in the outer finally, so the statement goes back to the pool even when the
      // delete throws.
      __preparedStmtOfDeleteByPackageName.release(_stmt);
    }
  }

  @Override
  public List<OtherApp> getAllApp() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM other_app_table", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row count sizes the list, so an empty table gives an empty list, never null.
      final List<OtherApp> _result = new ArrayList<OtherApp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readOtherApp(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OtherApp getAppByPackageName(final String packageName) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM other_app_table WHERE id = ?", 1);
    if (packageName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns null when no row has this id, including for a null argument, which binds NULL.
      return _cursor.moveToFirst() ? readOtherApp(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Column indices are looked up by name for each row, and a missing column throws, so the select
  // must return id, APP_NAME and IS_SELECT.
  private static OtherApp readOtherApp(final Cursor _cursor) {
    final String _tmpPackageName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    final String _tmpAppName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "APP_NAME"));
    final boolean _tmpIsSelect = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SELECT")) != 0;
    return new OtherApp(_tmpPackageName, _tmpAppName, _tmpIsSelect);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
