/*
 * Implements the remote DAO over one Room table of saved remotes, where each row holds an id,
 * name, brand, path, frequency, IP, description, date, type, edited flag and location. Each write
 * (insert, delete of a row, update of name and location, delete by name, delete all) runs in its
 * own transaction, which commits only when the statement returns without throwing. Lookups by
 * name, by IP and brand, or for the highest id map the first matching row to a Remote_data or
 * return null. getAllRemote instead returns a Flow that reruns its query whenever the table
 * changes. Statements built in the constructor are reused across calls through acquire and
 * release.
 */
package com.example.universaltvremote.data.local.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

/**
 * Every method except getAllRemote runs its SQL synchronously on the calling thread and returns
 * when it is done.
 */
@SuppressWarnings({"unchecked", "deprecation"})
// Phục vụ file Dao : giúp thao tác với database. Xử lý các truy vấn CSDL
public final class RemoteDao_Impl implements RemoteDao {
  // The database that every statement and transaction in this class runs against; all adapters
  // built in the constructor share it.
  private final RoomDatabase __db;
  // Builds and binds the insert statement for a whole Remote_data row.
  private final EntityInsertionAdapter<Remote_data> __insertionAdapterOfRemote_data;
  // Although it is built on the delete-or-update adapter base, its query only deletes, and it
  // matches on remoteid alone.
  private final EntityDeletionOrUpdateAdapter<Remote_data> __deletionAdapterOfRemote_data;
  // Reusable compiled statements. Each method acquires one, binds its arguments, executes it, then
  // releases it in a finally block so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRemote;


  // Only wires the adapters and statement wrappers to the database. The SQL returned by each
  // createQuery is compiled when a statement is first acquired, not here.
  public RemoteDao_Impl(RoomDatabase __db) {                     //// khởi tạo ở đây
    this.__db = __db;
    this.__insertionAdapterOfRemote_data = new EntityInsertionAdapter<Remote_data>(__db) {  // lớp này thực thi INSERT INTO Remote_data_Table
      @Override
      public String createQuery() {
        // The eleven placeholders match the eleven listed columns in order. nullif turns a
        // remoteid of 0 into NULL so the database can generate the key: a new Remote_data with id
        // 0 gets a generated id, while a nonzero id is inserted as given. OR ABORT makes a
        // constraint conflict throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `Remote_data_Table` (`remoteid`,`remotename`,`brand`,`remotePath`,`frequency`,`ip`,`description`,`date`,`type`,`edited`,`location`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Remote_data value) {
        // Bind indexes start at 1 and follow the column order of the INSERT. The id is bound as it
        // is, and nullif in the SQL decides whether it becomes NULL.
        stmt.bindLong(1, value.getRemoteid());
        // Each nullable string column gets bindNull when its getter returns null, rather than
        // binding a null string.
        if (value.getRemotename() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemotename());           //bindstring : lấy kiểu strng
        }
        if (value.getBrand() == null) {                        // kiểm tra xem liên kết có phải dạng rỗng hay k
          stmt.bindNull(3);
        } else {                                               // k rỗng thì insert value.getBrand của đối tượng truyền vào
          stmt.bindString(3, value.getBrand());
        }
        if (value.getRemotePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemotePath());
        }
        // Frequency is bound as a long, so any int value fits without loss.
        stmt.bindLong(5, value.getFrequency());
        if (value.getIp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIp());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        final int _tmp;
        // The boolean edited flag is stored as 1 or 0. Reads turn any nonzero value back into
        // true.
        _tmp = value.getEdit() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getLocation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocation());
        }
      }
    };
    this.__deletionAdapterOfRemote_data = new EntityDeletionOrUpdateAdapter<Remote_data>(__db) { // lớp này hỗ trợ tạo mã cho các phương thức:
                                                                                                 //  @Delete
                                                                                                 //  @Update
      @Override
      public String createQuery() {
        // Rows are matched by remoteid only, so the other fields of the passed object do not
        // affect which row is removed.
        return "DELETE FROM `Remote_data_Table` WHERE `remoteid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Remote_data value) {
        // Only the id is bound. A Remote_data whose id matches no row deletes nothing and raises
        // no error.
        stmt.bindLong(1, value.getRemoteid());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table name is lowercase here, but SQLite compares identifiers without regard to
        // case, so this targets the same table as the insert. Placeholder 1 is the name, 2 is the
        // location and 3 is the id.
        final String _query = "UPDATE remote_data_table SET remotename = ? ,location=? WHERE remoteid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with exactly that name, which may be more than one row.
        final String _query = "DELETE FROM Remote_data_Table WHERE remotename = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRemote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this one statement empties the whole table.
        final String _query = "delete from Remote_data_Table";
        return _query;
      }
    };
  }

  @Override
  public void insert(Remote_data data) {    // chạy lệnh insert kết nối vs CSDL
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The adapter insert runs between beginTransaction and setTransactionSuccessful. If it throws,
    // the success flag is never set and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemote_data.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally closes the transaction on both paths and commits only when it
      // was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Remote_data data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the row's id to the DELETE and executes it.
      __deletionAdapterOfRemote_data.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(String name, int id,String location) {    // chạy lệnh update
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding. Bind order follows the SQL: name to 1, location to
    // 2, id to 3. A null name or location writes NULL into that column.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (location == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, location);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    // Binding happens before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded. If no row has this id, nothing changes and the
      // method still returns normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is handed back even when execution
      // throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteByName(String remoteName) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared delete-by-name statement, which must be released in the finally block
    // below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
    int _argIndex = 1;
    // A null name binds NULL. In SQL, remotename = NULL is never true, so nothing is deleted in
    // that case.
    if (remoteName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, remoteName);
    }
    __db.beginTransaction();
    try {
      // Every row with the matching name is removed in the same transaction, so either all of them
      // go or none do.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByName.release(_stmt);
    }
  }

  @Override
  public void deleteAllRemote() {
    __db.assertNotSuspendingTransaction();
    // There are no arguments to bind, so the acquired statement executes as it is.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRemote.acquire();
    __db.beginTransaction();
    try {
      // All rows are deleted within one transaction. A failure partway leaves the table unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRemote.release(_stmt);
    }
  }

  @Override
  public Flow<List<Remote_data>> getAllRemote() {        //viết lệnh truy vấn
    final String _sql = "select * from Remote_data_Table order by remoteid desc";
    // This statement takes no arguments and is kept for the Flow's lifetime instead of being
    // released after one query, because every rerun reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Remote_data_Table"}, new Callable<List<Remote_data>>() {
      @Override
      public void finalize() {
        // Releases the query statement only once the callable is garbage collected, since reruns
        // need it until then.
        _statement.release();
      }

      @Override
      public List<Remote_data> call() throws Exception {
        // Opens a new cursor on each run of the Flow.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run. A missing column throws instead of
          // silently reading the wrong field.
          final int _cursorIndexOfRemoteid = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteid");
          final int _cursorIndexOfRemotename = CursorUtil.getColumnIndexOrThrow(_cursor, "remotename");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfRemotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePath");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
          final int _cursorIndexOfLocation=CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          // The list is sized to the row count, so an empty table yields an empty list, not null.
          final List<Remote_data> _result = new ArrayList<Remote_data>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Remote_data _item;
            _item = new Remote_data();
            final int _tmpRemoteid;
            _tmpRemoteid = _cursor.getInt(_cursorIndexOfRemoteid);
            _item.setRemoteid(_tmpRemoteid);
            final String _tmpRemotename;
            _tmpRemotename = _cursor.getString(_cursorIndexOfRemotename);
            _item.setRemotename(_tmpRemotename);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            _item.setBrand(_tmpBrand);
            final String _tmpRemotePath;
            _tmpRemotePath = _cursor.getString(_cursorIndexOfRemotePath);
            _item.setRemotePath(_tmpRemotePath);
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            _item.setFrequency(_tmpFrequency);
            final String _tmpIp;
            _tmpIp = _cursor.getString(_cursorIndexOfIp);
            _item.setIp(_tmpIp);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final boolean _tmpEdit;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEdit);
            // Any nonzero stored value reads back as true, matching the 1/0 written by the insert.
            _tmpEdit = _tmp != 0;
            _item.setEdit(_tmpEdit);

            final String _tmplocation;
            _tmplocation=_cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmplocation);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run even when mapping throws. The statement stays open
          // for the next run.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Remote_data findDuplicate(String remotePath) {
    // The argument is matched against the remotename column.
    final String _sql = "SELECT * FROM Remote_data_Table WHERE remotename = ?";
    // Acquires a pooled query with room for one argument. It is released in the finally block
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remotePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remotePath);
    }
    // Same Room check as the writes: this read blocks, so it must not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same column-to-setter mapping as getAllRemote. Any change to the table's columns
      // must be mirrored in every mapping block in this class and in the insert binding.
      final int _cursorIndexOfRemoteid = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteid");
      final int _cursorIndexOfRemotename = CursorUtil.getColumnIndexOrThrow(_cursor, "remotename");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfRemotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePath");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
      final int _cursorIndexOfLocation=CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final Remote_data _result;
      // Only the first row is read. When several rows share a name, which one comes first is not
      // fixed, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new Remote_data();
        final int _tmpRemoteid;
        _tmpRemoteid = _cursor.getInt(_cursorIndexOfRemoteid);
        _result.setRemoteid(_tmpRemoteid);
        final String _tmpRemotename;
        _tmpRemotename = _cursor.getString(_cursorIndexOfRemotename);
        _result.setRemotename(_tmpRemotename);
        final String _tmpBrand;
        _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        _result.setBrand(_tmpBrand);
        final String _tmpRemotePath;
        _tmpRemotePath = _cursor.getString(_cursorIndexOfRemotePath);
        _result.setRemotePath(_tmpRemotePath);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        _result.setFrequency(_tmpFrequency);
        final String _tmpIp;
        _tmpIp = _cursor.getString(_cursorIndexOfIp);
        _result.setIp(_tmpIp);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final boolean _tmpEdit;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEdit);
        _tmpEdit = _tmp != 0;
        _result.setEdit(_tmpEdit);
        final String _tmplocation;
        _tmplocation=_cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmplocation);
      } else {
        // No match gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool after the cursor is closed, on both success and
      // failure.
      _statement.release();
    }
  }

  @Override
  public Remote_data findDuplicateFireTv(String ip, String brand) {
    // Filters on the same columns as isRemoteSaved. SQLite treats column names without regard to
    // case, so IP and ip name one column. A null ip or brand binds NULL and matches no row.
    final String _sql = "SELECT * FROM Remote_data_Table WHERE IP = ? AND brand = ?";
    // Room for two arguments: ip at index 1 and brand at index 2, matching the order of the
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ip == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ip);
    }
    _argIndex = 2;
    if (brand == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brand);
    }
    __db.assertNotSuspendingTransaction();
    // A blocking query on the calling thread. The cursor is closed and the statement released in
    // the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRemoteid = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteid");
      final int _cursorIndexOfRemotename = CursorUtil.getColumnIndexOrThrow(_cursor, "remotename");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfRemotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePath");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
      final int _cursorIndexOfLocation=CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final Remote_data _result;
      // Only the first row is read. If several rows share the IP and brand, the one returned is
      // not fixed because there is no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new Remote_data();
        final int _tmpRemoteid;
        _tmpRemoteid = _cursor.getInt(_cursorIndexOfRemoteid);
        _result.setRemoteid(_tmpRemoteid);
        final String _tmpRemotename;
        _tmpRemotename = _cursor.getString(_cursorIndexOfRemotename);
        _result.setRemotename(_tmpRemotename);
        final String _tmpBrand;
        _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        _result.setBrand(_tmpBrand);
        final String _tmpRemotePath;
        _tmpRemotePath = _cursor.getString(_cursorIndexOfRemotePath);
        _result.setRemotePath(_tmpRemotePath);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        _result.setFrequency(_tmpFrequency);
        final String _tmpIp;
        _tmpIp = _cursor.getString(_cursorIndexOfIp);
        _result.setIp(_tmpIp);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final boolean _tmpEdit;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEdit);
        _tmpEdit = _tmp != 0;
        _result.setEdit(_tmpEdit);
        final String _tmplocation;
        _tmplocation=_cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmplocation);
      } else {
        // Returns null when no row has both the given IP and brand.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Remote_data isRemoteSaved(String ip, String brand) {
    // Returns the row itself rather than a boolean: a non-null result means a row with this ip and
    // brand exists.
    final String _sql = "SELECT * FROM Remote_data_Table WHERE ip=? AND brand=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ip == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ip);
    }
    _argIndex = 2;
    if (brand == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brand);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the lookup synchronously. It returns at most one mapped row even if several match.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRemoteid = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteid");
      final int _cursorIndexOfRemotename = CursorUtil.getColumnIndexOrThrow(_cursor, "remotename");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfRemotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePath");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
      final int _cursorIndexOfLocation=CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final Remote_data _result;
      // Only the first matching row is mapped. Any further matches are left unread.
      if(_cursor.moveToFirst()) {
        _result = new Remote_data();
        final int _tmpRemoteid;
        _tmpRemoteid = _cursor.getInt(_cursorIndexOfRemoteid);
        _result.setRemoteid(_tmpRemoteid);
        final String _tmpRemotename;
        _tmpRemotename = _cursor.getString(_cursorIndexOfRemotename);
        _result.setRemotename(_tmpRemotename);
        final String _tmpBrand;
        _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        _result.setBrand(_tmpBrand);
        final String _tmpRemotePath;
        _tmpRemotePath = _cursor.getString(_cursorIndexOfRemotePath);
        _result.setRemotePath(_tmpRemotePath);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        _result.setFrequency(_tmpFrequency);
        final String _tmpIp;
        _tmpIp = _cursor.getString(_cursorIndexOfIp);
        _result.setIp(_tmpIp);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final boolean _tmpEdit;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEdit);
        _tmpEdit = _tmp != 0;
        _result.setEdit(_tmpEdit);
        final String _tmplocation;
        _tmplocation=_cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmplocation);
      } else {
        // Returns null when nothing matches, including when ip or brand is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Remote_data getLatestId() {
    // Ordering by remoteid descending with LIMIT 1 picks the row with the highest id: ids 4, 9 and
    // 7 give row 9. An empty table gives null.
    final String _sql = "select * from remote_data_table order by remoteid desc Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRemoteid = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteid");
      final int _cursorIndexOfRemotename = CursorUtil.getColumnIndexOrThrow(_cursor, "remotename");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfRemotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePath");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
      final int _cursorIndexOfLocation=CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final Remote_data _result;
      // With LIMIT 1 the cursor holds at most one row, so moveToFirst either lands on it or
      // reports an empty table.
      if(_cursor.moveToFirst()) {
        _result = new Remote_data();
        final int _tmpRemoteid;
        _tmpRemoteid = _cursor.getInt(_cursorIndexOfRemoteid);
        _result.setRemoteid(_tmpRemoteid);
        final String _tmpRemotename;
        _tmpRemotename = _cursor.getString(_cursorIndexOfRemotename);
        _result.setRemotename(_tmpRemotename);
        final String _tmpBrand;
        _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        _result.setBrand(_tmpBrand);
        final String _tmpRemotePath;
        _tmpRemotePath = _cursor.getString(_cursorIndexOfRemotePath);
        _result.setRemotePath(_tmpRemotePath);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        _result.setFrequency(_tmpFrequency);
        final String _tmpIp;
        _tmpIp = _cursor.getString(_cursorIndexOfIp);
        _result.setIp(_tmpIp);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final boolean _tmpEdit;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEdit);
        _tmpEdit = _tmp != 0;
        _result.setEdit(_tmpEdit);
        final String _tmplocation;
        _tmplocation=_cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmplocation);
      } else {
        // An empty table yields null rather than an empty Remote_data.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, so the pooled query can be reused by
      // later calls.
      _statement.release();
    }
  }
}
