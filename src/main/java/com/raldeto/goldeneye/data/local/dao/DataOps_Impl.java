/*
 * Empties the Outlets table. The constructor builds one shared delete statement on the given Room
 * database, and deleteAllOutlets borrows that statement, runs it inside a transaction and hands it
 * back.
 */
package com.raldeto.goldeneye.data.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataOps_Impl implements DataOps {
  private final RoomDatabase __db;

  // Reused across calls instead of being rebuilt each time; every acquire must be matched by a
  // release so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOutlets;

  public DataOps_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAllOutlets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from Outlets";
        return _query;
      }
    };
  }

  @Override
  public void deleteAllOutlets() {
    // Fails fast if a coroutine-based Room transaction is active, because this call blocks.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOutlets.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllOutlets.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
