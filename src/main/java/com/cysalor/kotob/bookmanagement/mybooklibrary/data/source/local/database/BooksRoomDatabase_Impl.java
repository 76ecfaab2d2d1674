/*
 * Implements BooksRoomDatabase over five SQLite data tables (books, BookAuthor, authors,
 * UserBooks, Users) plus room_master_table. createOpenHelper wraps a delegate in RoomOpenHelper.
 * RoomOpenHelper calls createAllTables for a new file and checks the stored identity hash before
 * onOpen. On a version change it runs onPreMigrate, the migrations, onValidateSchema and
 * onPostMigrate. onOpen starts the InvalidationTracker that createInvalidationTracker builds over
 * the same five tables. clearAllTables empties them in one transaction, and each DAO getter builds
 * its DAO once, on first use, for all callers of this instance.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.AuthorDao;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.AuthorDao_Impl;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.BookAuthorDao;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.BookAuthorDao_Impl;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.BookDao;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.BookDao_Impl;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.UserBooksDao;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.UserBooksDao_Impl;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.UserDao;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BooksRoomDatabase_Impl extends BooksRoomDatabase {
  // Each DAO field is null until its getter sets it once; volatile lets the unlocked read see a
  // DAO built under the lock.
  private volatile BookDao _bookDao;

  private volatile BookAuthorDao _bookAuthorDao;

  private volatile AuthorDao _authorDao;

  private volatile UserBooksDao _userBooksDao;

  private volatile UserDao _userDao;

  // The returned helper opens the file only on first access, so the delegate's callbacks run then,
  // not here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) makes 1 the schema version SQLite stores in the file, and a file with another
    // stored version goes through onUpgrade or onDowngrade. The two strings after the delegate are
    // the identity and legacy hashes, and an open whose stored hash equals neither of them throws.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs for a new file, and after dropAllTables in a destructive fallback; IF NOT EXISTS
      // leaves existing tables untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per ItemNumber; every column is NOT NULL, so inserting a null field fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `books` (`CoverURL` TEXT NOT NULL, `BookURL` TEXT NOT NULL, `Description` TEXT NOT NULL, `Title` TEXT NOT NULL, `Tags` TEXT NOT NULL, `ItemNumber` TEXT NOT NULL, `PublishDate` TEXT NOT NULL, `ThumbURL` TEXT NOT NULL, `AuthorsDto` TEXT NOT NULL, PRIMARY KEY(`ItemNumber`))");
        // The composite key (BookId, AuthorId) allows each pair once; no foreign keys tie it to
        // books or authors.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookAuthor` (`BookId` TEXT NOT NULL, `AuthorId` TEXT NOT NULL, PRIMARY KEY(`BookId`, `AuthorId`))");
        // Keyed by authorName alone, so authors with the same name share one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `authors` (`authorName` TEXT NOT NULL, `Role` TEXT NOT NULL, `ItemNumber` TEXT NOT NULL, PRIMARY KEY(`authorName`))");
        // One row per (BookId, UserID); the four columns up to DownloadID are required, and the
        // nine after it may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserBooks` (`BookId` TEXT NOT NULL, `UserID` TEXT NOT NULL, `downLoaded` TEXT NOT NULL, `DownloadID` TEXT NOT NULL, `booknum` TEXT, `href` TEXT, `created` INTEGER, `cfi` TEXT, `id` TEXT, `cssSelector` TEXT, `xpath` TEXT, `progression` REAL, `position` INTEGER, PRIMARY KEY(`BookId`, `UserID`))");
        // One row per userToken; name and email may repeat across rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Users` (`userName` TEXT NOT NULL, `userEmail` TEXT NOT NULL, `userToken` TEXT NOT NULL, PRIMARY KEY(`userToken`))");
        // Holds the identity hash that is read back on each open; INSERT OR REPLACE overwrites the
        // row for the fixed id rather than adding one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '62e5a254d860013b1360a5e590abed29')");
      }

      // Called for a destructive fallback; it leaves room_master_table in place, and
      // createAllTables then overwrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `books`");
        _db.execSQL("DROP TABLE IF EXISTS `BookAuthor`");
        _db.execSQL("DROP TABLE IF EXISTS `authors`");
        _db.execSQL("DROP TABLE IF EXISTS `UserBooks`");
        _db.execSQL("DROP TABLE IF EXISTS `Users`");
      }

      // Runs after createAllTables when the file is new, forwarding to callbacks given to the
      // database builder; the null check covers a build with none.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after RoomOpenHelper has checked the identity hash.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // RoomDatabase.isOpen reads this field.
        mDatabase = _db;
        // Prepares table-change tracking on this connection on each open, before user callbacks
        // run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops Room's FTS content-sync triggers before migrations; this schema has no FTS tables,
      // so onPostMigrate has none to rebuild.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations and compares each table's expected shape with the file's. A false
      // result makes RoomOpenHelper throw, so a migration that leaves a column, type, NOT NULL
      // flag or key position different stops the open.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives a name, a type, a NOT NULL flag, a primary-key position (0 outside the
        // key) and no default; the capacity of 9 is the column count.
        final HashMap<String, TableInfo.Column> _columnsBooks = new HashMap<String, TableInfo.Column>(9);
        _columnsBooks.put("CoverURL", new TableInfo.Column("CoverURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("BookURL", new TableInfo.Column("BookURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("Description", new TableInfo.Column("Description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("Tags", new TableInfo.Column("Tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 makes ItemNumber the sole key column, as in PRIMARY KEY(`ItemNumber`).
        _columnsBooks.put("ItemNumber", new TableInfo.Column("ItemNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("PublishDate", new TableInfo.Column("PublishDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("ThumbURL", new TableInfo.Column("ThumbURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("AuthorsDto", new TableInfo.Column("AuthorsDto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: no foreign keys or indices are expected in the file.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBooks = new TableInfo("books", _columnsBooks, _foreignKeysBooks, _indicesBooks);
        final TableInfo _existingBooks = TableInfo.read(_db, "books");
        // The first mismatch returns, leaving later tables unchecked; the message names the table,
        // the entity class and both shapes.
        if (! _infoBooks.equals(_existingBooks)) {
          return new RoomOpenHelper.ValidationResult(false, "books(com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.BookDto).\n"
                  + " Expected:\n" + _infoBooks + "\n"
                  + " Found:\n" + _existingBooks);
        }
        final HashMap<String, TableInfo.Column> _columnsBookAuthor = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 mirror PRIMARY KEY(`BookId`, `AuthorId`), so a key in the other order
        // fails the check.
        _columnsBookAuthor.put("BookId", new TableInfo.Column("BookId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookAuthor.put("AuthorId", new TableInfo.Column("AuthorId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookAuthor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookAuthor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookAuthor = new TableInfo("BookAuthor", _columnsBookAuthor, _foreignKeysBookAuthor, _indicesBookAuthor);
        final TableInfo _existingBookAuthor = TableInfo.read(_db, "BookAuthor");
        if (! _infoBookAuthor.equals(_existingBookAuthor)) {
          return new RoomOpenHelper.ValidationResult(false, "BookAuthor(com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.BookAuthorDto).\n"
                  + " Expected:\n" + _infoBookAuthor + "\n"
                  + " Found:\n" + _existingBookAuthor);
        }
        final HashMap<String, TableInfo.Column> _columnsAuthors = new HashMap<String, TableInfo.Column>(3);
        // authorName is at position 1; Role and ItemNumber are required but sit outside the key.
        _columnsAuthors.put("authorName", new TableInfo.Column("authorName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthors.put("Role", new TableInfo.Column("Role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthors.put("ItemNumber", new TableInfo.Column("ItemNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthors = new TableInfo("authors", _columnsAuthors, _foreignKeysAuthors, _indicesAuthors);
        final TableInfo _existingAuthors = TableInfo.read(_db, "authors");
        if (! _infoAuthors.equals(_existingAuthors)) {
          return new RoomOpenHelper.ValidationResult(false, "authors(com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.AuthorDto).\n"
                  + " Expected:\n" + _infoAuthors + "\n"
                  + " Found:\n" + _existingAuthors);
        }
        // Thirteen columns: BookId and UserID form the key at positions 1 and 2, downLoaded and
        // DownloadID are required, and the rest are nullable.
        final HashMap<String, TableInfo.Column> _columnsUserBooks = new HashMap<String, TableInfo.Column>(13);
        _columnsUserBooks.put("BookId", new TableInfo.Column("BookId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBooks.put("UserID", new TableInfo.Column("UserID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBooks.put("downLoaded", new TableInfo.Column("downLoaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBooks.put("DownloadID", new TableInfo.Column("DownloadID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false means the column may be NULL, matching the bare TEXT, INTEGER and REAL
        // declarations in createAllTables.
        _columnsUserBooks.put("booknum", new TableInfo.Column("booknum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBooks.put("href", new TableInfo.Column("href", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBooks.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBooks.put("cfi", new TableInfo.Column("cfi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBooks.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBooks.put("cssSelector", new TableInfo.Column("cssSelector", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBooks.put("xpath", new TableInfo.Column("xpath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBooks.put("progression", new TableInfo.Column("progression", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBooks.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBooks = new TableInfo("UserBooks", _columnsUserBooks, _foreignKeysUserBooks, _indicesUserBooks);
        final TableInfo _existingUserBooks = TableInfo.read(_db, "UserBooks");
        if (! _infoUserBooks.equals(_existingUserBooks)) {
          return new RoomOpenHelper.ValidationResult(false, "UserBooks(com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserBookDto).\n"
                  + " Expected:\n" + _infoUserBooks + "\n"
                  + " Found:\n" + _existingUserBooks);
        }
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(3);
        _columnsUsers.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("userEmail", new TableInfo.Column("userEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // userToken alone carries key position 1.
        _columnsUsers.put("userToken", new TableInfo.Column("userToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("Users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "Users");
        if (! _infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "Users(com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserDto).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "62e5a254d860013b1360a5e590abed29", "b08c82cf5d69f82cc1f2033bb01bca24");
    // A null configuration.name gives an in-memory database; the builder's helper factory decides
    // how the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because the schema has no FTS shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "books","BookAuthor","authors","UserBooks","Users");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction: if one throws, setTransactionSuccessful is skipped
      // and endTransaction rolls them all back. Inside a caller's transaction this one nests and
      // commits with it.
      super.beginTransaction();
      // No foreign keys link the tables, so the order of the DELETEs does not matter.
      _db.execSQL("DELETE FROM `books`");
      _db.execSQL("DELETE FROM `BookAuthor`");
      _db.execSQL("DELETE FROM `authors`");
      _db.execSQL("DELETE FROM `UserBooks`");
      _db.execSQL("DELETE FROM `Users`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so while an outer transaction is still open the
      // file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation, as in each getter below: the unlocked read returns a DAO already
  // built, and the re-check under the lock keeps two racing threads from building two.
  @Override
  public BookDao bookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  @Override
  public BookAuthorDao bookAuthor() {
    if (_bookAuthorDao != null) {
      return _bookAuthorDao;
    } else {
      synchronized(this) {
        if(_bookAuthorDao == null) {
          _bookAuthorDao = new BookAuthorDao_Impl(this);
        }
        return _bookAuthorDao;
      }
    }
  }

  @Override
  public AuthorDao authorDao() {
    if (_authorDao != null) {
      return _authorDao;
    } else {
      synchronized(this) {
        if(_authorDao == null) {
          _authorDao = new AuthorDao_Impl(this);
        }
        return _authorDao;
      }
    }
  }

  @Override
  public UserBooksDao userBookDao() {
    if (_userBooksDao != null) {
      return _userBooksDao;
    } else {
      synchronized(this) {
        if(_userBooksDao == null) {
          _userBooksDao = new UserBooksDao_Impl(this);
        }
        return _userBooksDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
