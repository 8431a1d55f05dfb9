/*
 * Reads and writes rows of the Outlets table, mapping its thirteen columns to Outlet objects, all
 * bound and read as strings. The constructor builds two insert adapters, one that replaces
 * conflicting rows and one that ignores them, plus two shared statements for updating and
 * deleting. Each write runs its statement inside a transaction, and shared statements are handed
 * back in a finally block. Most reads map a fixed column list whose columns must all be present.
 * getFilteredOutlets instead maps caller-built queries through a private converter that leaves
 * absent columns null. Two methods run the OutletDao interface's default bodies inside a single
 * transaction.
 */
package com.raldeto.goldeneye.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raldeto.goldeneye.data.local.entity.Outlet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OutletDao_Impl implements OutletDao {
  private final RoomDatabase __db;

  // Used by insertAll. INSERT OR REPLACE means a row that conflicts on a unique or primary key is
  // replaced by the new one.
  private final EntityInsertionAdapter<Outlet> __insertionAdapterOfOutlet;

  // Used by insertOutlet. INSERT OR IGNORE skips a conflicting row, so an existing outlet is left
  // unchanged.
  private final EntityInsertionAdapter<Outlet> __insertionAdapterOfOutletIgnore;

  // Backs updateDistance: parameter 1 is the new displacement text and parameter 2 is the id that
  // picks the row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDistance;

  // Backs deleteOutlets. It has the same SQL text as the statement in DataOps_Impl, but it is a
  // separate instance held by this DAO.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOutlets;

  // Only stores the database and builds the adapters and statements; no SQL runs until a method
  // first uses one of them.
  public OutletDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOutlet = new EntityInsertionAdapter<Outlet>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes placeholder indexes 1 to 13 used by bind below, so adding or
        // reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `Outlets` (`id`,`outlet_code`,`outlet_name`,`outlet_latitude`,`outlet_longitude`,`outlet_address`,`sales_organization`,`sales_rep_name`,`order_day`,`sub_trade_channel`,`purity_date_time`,`total_order_quantity`,`displacement`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Outlet entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getOutletCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOutletCode());
        }
        if (entity.getOutletName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOutletName());
        }
        if (entity.getOutletLatitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOutletLatitude());
        }
        if (entity.getOutletLongitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOutletLongitude());
        }
        if (entity.getOutletAddress() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOutletAddress());
        }
        if (entity.getSalesOrganization() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSalesOrganization());
        }
        if (entity.getSalesRepName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSalesRepName());
        }
        if (entity.getOrderDay() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOrderDay());
        }
        if (entity.getSubTradeChannel() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSubTradeChannel());
        }
        if (entity.getPurityDateTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPurityDateTime());
        }
        if (entity.getTotalOrderQuantity() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTotalOrderQuantity());
        }
        // displacement is stored as text; getOutletList converts it to a number only for sorting.
        if (entity.getDisplacement() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDisplacement());
        }
      }
    };
    this.__insertionAdapterOfOutletIgnore = new EntityInsertionAdapter<Outlet>(__db) {
      @Override
      protected String createQuery() {
        // Same columns and binding as the replace adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `Outlets` (`id`,`outlet_code`,`outlet_name`,`outlet_latitude`,`outlet_longitude`,`outlet_address`,`sales_organization`,`sales_rep_name`,`order_day`,`sub_trade_channel`,`purity_date_time`,`total_order_quantity`,`displacement`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Outlet entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getOutletCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOutletCode());
        }
        if (entity.getOutletName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOutletName());
        }
        if (entity.getOutletLatitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOutletLatitude());
        }
        if (entity.getOutletLongitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOutletLongitude());
        }
        if (entity.getOutletAddress() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOutletAddress());
        }
        if (entity.getSalesOrganization() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSalesOrganization());
        }
        if (entity.getSalesRepName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSalesRepName());
        }
        if (entity.getOrderDay() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOrderDay());
        }
        if (entity.getSubTradeChannel() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSubTradeChannel());
        }
        if (entity.getPurityDateTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPurityDateTime());
        }
        if (entity.getTotalOrderQuantity() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTotalOrderQuantity());
        }
        if (entity.getDisplacement() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDisplacement());
        }
      }
    };
    this.__preparedStmtOfUpdateDistance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Outlets SET displacement = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOutlets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from Outlets";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<Outlet> outletList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfOutlet.insertAndReturnIdsList(outletList);
      // Marking success before endTransaction is what commits. If insertion throws, this line is
      // skipped and endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOutlet(final Outlet outlet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOutletIgnore.insert(outlet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> deleteAllOutletAndInsert(final List<Outlet> outletList) {
    __db.beginTransaction();
    try {
      // DefaultImpls holds the interface's default method bodies; passing this DAO lets that body
      // call back into the methods below.
      final List<Long> _result = OutletDao.DefaultImpls.deleteAllOutletAndInsert(OutletDao_Impl.this, outletList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Outlet> getFilteredOutletsT(final String query, final Integer startQuantity,
      final Integer endQuantity, final List<String> orderDay) {
    __db.beginTransaction();
    try {
      final List<Outlet> _result = OutletDao.DefaultImpls.getFilteredOutletsT(OutletDao_Impl.this, query, startQuantity, endQuantity, orderDay);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDistance(final String id, final String distance) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDistance.acquire();
    int _argIndex = 1;
    if (distance == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, distance);
    }
    // Index 2 matches the second placeholder, the id in the WHERE clause.
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of changed rows, which this method discards.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back after execution, whether the update succeeded or threw.
      __preparedStmtOfUpdateDistance.release(_stmt);
    }
  }

  @Override
  public void deleteOutlets() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutlets.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOutlets.release(_stmt);
    }
  }

  @Override
  public List<Outlet> getOutletList() {
    final String _sql = "SELECT * FROM Outlets ORDER BY CAST(displacement AS DOUBLE) ASC";
    // No bind arguments. The pooled query object is handed back by release in the inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read sits in a transaction that is marked successful only after every row is mapped. It
    // writes nothing, so the commit changes no data.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // getColumnIndexOrThrow turns a missing column into an immediate error, unlike the lenient
        // lookups in the private converter.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_code");
        final int _cursorIndexOfOutletName = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_name");
        final int _cursorIndexOfOutletLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_latitude");
        final int _cursorIndexOfOutletLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_longitude");
        final int _cursorIndexOfOutletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_address");
        final int _cursorIndexOfSalesOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_organization");
        final int _cursorIndexOfSalesRepName = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_rep_name");
        final int _cursorIndexOfOrderDay = CursorUtil.getColumnIndexOrThrow(_cursor, "order_day");
        final int _cursorIndexOfSubTradeChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_trade_channel");
        final int _cursorIndexOfPurityDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purity_date_time");
        final int _cursorIndexOfTotalOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order_quantity");
        final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
        // getCount only presizes the list. The loop still steps the cursor row by row, starting
        // from before the first row.
        final List<Outlet> _result = new ArrayList<Outlet>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Outlet _item;
          final String _tmpId;
          // Every column is read the same way: a SQL NULL gives a null field, and anything else
          // gives the value from getString.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpOutletCode;
          if (_cursor.isNull(_cursorIndexOfOutletCode)) {
            _tmpOutletCode = null;
          } else {
            _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
          }
          final String _tmpOutletName;
          if (_cursor.isNull(_cursorIndexOfOutletName)) {
            _tmpOutletName = null;
          } else {
            _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
          }
          final String _tmpOutletLatitude;
          if (_cursor.isNull(_cursorIndexOfOutletLatitude)) {
            _tmpOutletLatitude = null;
          } else {
            _tmpOutletLatitude = _cursor.getString(_cursorIndexOfOutletLatitude);
          }
          final String _tmpOutletLongitude;
          if (_cursor.isNull(_cursorIndexOfOutletLongitude)) {
            _tmpOutletLongitude = null;
          } else {
            _tmpOutletLongitude = _cursor.getString(_cursorIndexOfOutletLongitude);
          }
          final String _tmpOutletAddress;
          if (_cursor.isNull(_cursorIndexOfOutletAddress)) {
            _tmpOutletAddress = null;
          } else {
            _tmpOutletAddress = _cursor.getString(_cursorIndexOfOutletAddress);
          }
          final String _tmpSalesOrganization;
          if (_cursor.isNull(_cursorIndexOfSalesOrganization)) {
            _tmpSalesOrganization = null;
          } else {
            _tmpSalesOrganization = _cursor.getString(_cursorIndexOfSalesOrganization);
          }
          final String _tmpSalesRepName;
          if (_cursor.isNull(_cursorIndexOfSalesRepName)) {
            _tmpSalesRepName = null;
          } else {
            _tmpSalesRepName = _cursor.getString(_cursorIndexOfSalesRepName);
          }
          final String _tmpOrderDay;
          if (_cursor.isNull(_cursorIndexOfOrderDay)) {
            _tmpOrderDay = null;
          } else {
            _tmpOrderDay = _cursor.getString(_cursorIndexOfOrderDay);
          }
          final String _tmpSubTradeChannel;
          if (_cursor.isNull(_cursorIndexOfSubTradeChannel)) {
            _tmpSubTradeChannel = null;
          } else {
            _tmpSubTradeChannel = _cursor.getString(_cursorIndexOfSubTradeChannel);
          }
          final String _tmpPurityDateTime;
          if (_cursor.isNull(_cursorIndexOfPurityDateTime)) {
            _tmpPurityDateTime = null;
          } else {
            _tmpPurityDateTime = _cursor.getString(_cursorIndexOfPurityDateTime);
          }
          final String _tmpTotalOrderQuantity;
          if (_cursor.isNull(_cursorIndexOfTotalOrderQuantity)) {
            _tmpTotalOrderQuantity = null;
          } else {
            _tmpTotalOrderQuantity = _cursor.getString(_cursorIndexOfTotalOrderQuantity);
          }
          final String _tmpDisplacement;
          if (_cursor.isNull(_cursorIndexOfDisplacement)) {
            _tmpDisplacement = null;
          } else {
            _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
          }
          // Arguments follow the table's column order, which must match the order of Outlet's
          // constructor parameters.
          _item = new Outlet(_tmpId,_tmpOutletCode,_tmpOutletName,_tmpOutletLatitude,_tmpOutletLongitude,_tmpOutletAddress,_tmpSalesOrganization,_tmpSalesRepName,_tmpOrderDay,_tmpSubTradeChannel,_tmpPurityDateTime,_tmpTotalOrderQuantity,_tmpDisplacement);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled query are freed here, before endTransaction runs in the outer
        // finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Outlet> searchOutlet(final String query) {
    final String _sql = "SELECT * from Outlets where outlet_code LIKE '%' || ? || '%' or outlet_name LIKE '%' || ? || '%'";
    // Two bind slots, one for each placeholder, and both get the same query value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Unlike getOutletList, this read runs without a surrounding transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_code");
      final int _cursorIndexOfOutletName = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_name");
      final int _cursorIndexOfOutletLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_latitude");
      final int _cursorIndexOfOutletLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_longitude");
      final int _cursorIndexOfOutletAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_address");
      final int _cursorIndexOfSalesOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_organization");
      final int _cursorIndexOfSalesRepName = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_rep_name");
      final int _cursorIndexOfOrderDay = CursorUtil.getColumnIndexOrThrow(_cursor, "order_day");
      final int _cursorIndexOfSubTradeChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_trade_channel");
      final int _cursorIndexOfPurityDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purity_date_time");
      final int _cursorIndexOfTotalOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "total_order_quantity");
      final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
      // Same fixed column list and strict index lookup as getOutletList, so every column must be
      // present in the result.
      final List<Outlet> _result = new ArrayList<Outlet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Outlet _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpOutletCode;
        if (_cursor.isNull(_cursorIndexOfOutletCode)) {
          _tmpOutletCode = null;
        } else {
          _tmpOutletCode = _cursor.getString(_cursorIndexOfOutletCode);
        }
        final String _tmpOutletName;
        if (_cursor.isNull(_cursorIndexOfOutletName)) {
          _tmpOutletName = null;
        } else {
          _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
        }
        final String _tmpOutletLatitude;
        if (_cursor.isNull(_cursorIndexOfOutletLatitude)) {
          _tmpOutletLatitude = null;
        } else {
          _tmpOutletLatitude = _cursor.getString(_cursorIndexOfOutletLatitude);
        }
        final String _tmpOutletLongitude;
        if (_cursor.isNull(_cursorIndexOfOutletLongitude)) {
          _tmpOutletLongitude = null;
        } else {
          _tmpOutletLongitude = _cursor.getString(_cursorIndexOfOutletLongitude);
        }
        final String _tmpOutletAddress;
        if (_cursor.isNull(_cursorIndexOfOutletAddress)) {
          _tmpOutletAddress = null;
        } else {
          _tmpOutletAddress = _cursor.getString(_cursorIndexOfOutletAddress);
        }
        final String _tmpSalesOrganization;
        if (_cursor.isNull(_cursorIndexOfSalesOrganization)) {
          _tmpSalesOrganization = null;
        } else {
          _tmpSalesOrganization = _cursor.getString(_cursorIndexOfSalesOrganization);
        }
        final String _tmpSalesRepName;
        if (_cursor.isNull(_cursorIndexOfSalesRepName)) {
          _tmpSalesRepName = null;
        } else {
          _tmpSalesRepName = _cursor.getString(_cursorIndexOfSalesRepName);
        }
        final String _tmpOrderDay;
        if (_cursor.isNull(_cursorIndexOfOrderDay)) {
          _tmpOrderDay = null;
        } else {
          _tmpOrderDay = _cursor.getString(_cursorIndexOfOrderDay);
        }
        final String _tmpSubTradeChannel;
        if (_cursor.isNull(_cursorIndexOfSubTradeChannel)) {
          _tmpSubTradeChannel = null;
        } else {
          _tmpSubTradeChannel = _cursor.getString(_cursorIndexOfSubTradeChannel);
        }
        final String _tmpPurityDateTime;
        if (_cursor.isNull(_cursorIndexOfPurityDateTime)) {
          _tmpPurityDateTime = null;
        } else {
          _tmpPurityDateTime = _cursor.getString(_cursorIndexOfPurityDateTime);
        }
        final String _tmpTotalOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfTotalOrderQuantity)) {
          _tmpTotalOrderQuantity = null;
        } else {
          _tmpTotalOrderQuantity = _cursor.getString(_cursorIndexOfTotalOrderQuantity);
        }
        final String _tmpDisplacement;
        if (_cursor.isNull(_cursorIndexOfDisplacement)) {
          _tmpDisplacement = null;
        } else {
          _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
        }
        _item = new Outlet(_tmpId,_tmpOutletCode,_tmpOutletName,_tmpOutletLatitude,_tmpOutletLongitude,_tmpOutletAddress,_tmpSalesOrganization,_tmpSalesRepName,_tmpOrderDay,_tmpSubTradeChannel,_tmpPurityDateTime,_tmpTotalOrderQuantity,_tmpDisplacement);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Outlet> getFilteredOutlets(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Outlet> _result = new ArrayList<Outlet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Outlet _item;
        // The converter repeats its column-name lookups for each row it is given.
        _item = __entityCursorConverter_comUnileverGoldeneyeDataLocalEntityOutlet(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Empty because every Outlet field is stored and read as plain text without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds an Outlet from the cursor's current row, looking each column up by name. A column
  // missing from the cursor gets index -1 and yields a null field instead of an error. For
  // example, a query selecting only id and outlet_name produces outlets whose other eleven fields
  // are null.
  private Outlet __entityCursorConverter_comUnileverGoldeneyeDataLocalEntityOutlet(
      final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfOutletCode = CursorUtil.getColumnIndex(cursor, "outlet_code");
    final int _cursorIndexOfOutletName = CursorUtil.getColumnIndex(cursor, "outlet_name");
    final int _cursorIndexOfOutletLatitude = CursorUtil.getColumnIndex(cursor, "outlet_latitude");
    final int _cursorIndexOfOutletLongitude = CursorUtil.getColumnIndex(cursor, "outlet_longitude");
    final int _cursorIndexOfOutletAddress = CursorUtil.getColumnIndex(cursor, "outlet_address");
    final int _cursorIndexOfSalesOrganization = CursorUtil.getColumnIndex(cursor, "sales_organization");
    final int _cursorIndexOfSalesRepName = CursorUtil.getColumnIndex(cursor, "sales_rep_name");
    final int _cursorIndexOfOrderDay = CursorUtil.getColumnIndex(cursor, "order_day");
    final int _cursorIndexOfSubTradeChannel = CursorUtil.getColumnIndex(cursor, "sub_trade_channel");
    final int _cursorIndexOfPurityDateTime = CursorUtil.getColumnIndex(cursor, "purity_date_time");
    final int _cursorIndexOfTotalOrderQuantity = CursorUtil.getColumnIndex(cursor, "total_order_quantity");
    final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndex(cursor, "displacement");
    final Outlet _item;
    final String _tmpId;
    // Testing for -1 first means isNull is never called with an invalid index; the same two-part
    // test guards every column below.
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpOutletCode;
    if (_cursorIndexOfOutletCode == -1 || cursor.isNull(_cursorIndexOfOutletCode)) {
      _tmpOutletCode = null;
    } else {
      _tmpOutletCode = cursor.getString(_cursorIndexOfOutletCode);
    }
    final String _tmpOutletName;
    if (_cursorIndexOfOutletName == -1 || cursor.isNull(_cursorIndexOfOutletName)) {
      _tmpOutletName = null;
    } else {
      _tmpOutletName = cursor.getString(_cursorIndexOfOutletName);
    }
    final String _tmpOutletLatitude;
    if (_cursorIndexOfOutletLatitude == -1 || cursor.isNull(_cursorIndexOfOutletLatitude)) {
      _tmpOutletLatitude = null;
    } else {
      _tmpOutletLatitude = cursor.getString(_cursorIndexOfOutletLatitude);
    }
    final String _tmpOutletLongitude;
    if (_cursorIndexOfOutletLongitude == -1 || cursor.isNull(_cursorIndexOfOutletLongitude)) {
      _tmpOutletLongitude = null;
    } else {
      _tmpOutletLongitude = cursor.getString(_cursorIndexOfOutletLongitude);
    }
    final String _tmpOutletAddress;
    if (_cursorIndexOfOutletAddress == -1 || cursor.isNull(_cursorIndexOfOutletAddress)) {
      _tmpOutletAddress = null;
    } else {
      _tmpOutletAddress = cursor.getString(_cursorIndexOfOutletAddress);
    }
    final String _tmpSalesOrganization;
    if (_cursorIndexOfSalesOrganization == -1 || cursor.isNull(_cursorIndexOfSalesOrganization)) {
      _tmpSalesOrganization = null;
    } else {
      _tmpSalesOrganization = cursor.getString(_cursorIndexOfSalesOrganization);
    }
    final String _tmpSalesRepName;
    if (_cursorIndexOfSalesRepName == -1 || cursor.isNull(_cursorIndexOfSalesRepName)) {
      _tmpSalesRepName = null;
    } else {
      _tmpSalesRepName = cursor.getString(_cursorIndexOfSalesRepName);
    }
    final String _tmpOrderDay;
    if (_cursorIndexOfOrderDay == -1 || cursor.isNull(_cursorIndexOfOrderDay)) {
      _tmpOrderDay = null;
    } else {
      _tmpOrderDay = cursor.getString(_cursorIndexOfOrderDay);
    }
    final String _tmpSubTradeChannel;
    if (_cursorIndexOfSubTradeChannel == -1 || cursor.isNull(_cursorIndexOfSubTradeChannel)) {
      _tmpSubTradeChannel = null;
    } else {
      _tmpSubTradeChannel = cursor.getString(_cursorIndexOfSubTradeChannel);
    }
    final String _tmpPurityDateTime;
    if (_cursorIndexOfPurityDateTime == -1 || cursor.isNull(_cursorIndexOfPurityDateTime)) {
      _tmpPurityDateTime = null;
    } else {
      _tmpPurityDateTime = cursor.getString(_cursorIndexOfPurityDateTime);
    }
    final String _tmpTotalOrderQuantity;
    if (_cursorIndexOfTotalOrderQuantity == -1 || cursor.isNull(_cursorIndexOfTotalOrderQuantity)) {
      _tmpTotalOrderQuantity = null;
    } else {
      _tmpTotalOrderQuantity = cursor.getString(_cursorIndexOfTotalOrderQuantity);
    }
    final String _tmpDisplacement;
    if (_cursorIndexOfDisplacement == -1 || cursor.isNull(_cursorIndexOfDisplacement)) {
      _tmpDisplacement = null;
    } else {
      _tmpDisplacement = cursor.getString(_cursorIndexOfDisplacement);
    }
    // Same argument order as the other read paths; all three must change together if Outlet's
    // constructor changes.
    _item = new Outlet(_tmpId,_tmpOutletCode,_tmpOutletName,_tmpOutletLatitude,_tmpOutletLongitude,_tmpOutletAddress,_tmpSalesOrganization,_tmpSalesRepName,_tmpOrderDay,_tmpSubTradeChannel,_tmpPurityDateTime,_tmpTotalOrderQuantity,_tmpDisplacement);
    return _item;
  }
}
