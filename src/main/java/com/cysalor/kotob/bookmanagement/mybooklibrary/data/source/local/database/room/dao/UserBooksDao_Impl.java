/*
 * Stores and reads the links between users and books, plus user records, in a Room database. Each
 * book link's nested reading position and location are flattened into thirteen UserBooks columns
 * on write and rebuilt as nested objects on read. The constructor prepares the insert, update and
 * delete statements once, and every later call reuses them through the shared database. Every
 * write runs inside a begin, set-successful, end transaction, so an exception leaves the tables
 * unchanged. The list queries return Flowables that rerun when their tables change, while the
 * single-book lookup runs once per subscription and fails when no row matches.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.BookDto;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.LocationDto;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.ReadLocatorDto;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserBookDto;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserDto;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unchecked warnings are suppressed because the adapter fields below use raw types, while the
 * instances assigned to them are typed for UserBookDto or UserDto.
 */
@SuppressWarnings("unchecked")
public final class UserBooksDao_Impl implements UserBooksDao {
  /**
   * The database that every statement here is compiled against and whose transactions wrap every
   * write.
   */
  private final RoomDatabase __db;

  /**
   * Writes one UserBooks row per call; with OR REPLACE, a row that conflicts on a key or unique
   * constraint replaces the old row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserBookDto;

  /**
   * Writes one Users row per call, also replacing any conflicting row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserDto;

  /**
   * Rewrites all thirteen columns of the UserBooks row matched by BookId and UserID.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserBookDto;

  /**
   * One DELETE statement handed out by acquire and returned by release, so repeated calls do not
   * recompile it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePendingBooks;

  /**
   * Builds all shared statements up front, which lets the write methods bind and execute without
   * recompiling SQL.
   */
  public UserBooksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBookDto = new EntityInsertionAdapter<UserBookDto>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 13 used in bind, so adding or moving a
        // column means renumbering every bindX call below.
        return "INSERT OR REPLACE INTO `UserBooks`(`BookId`,`UserID`,`downLoaded`,`DownloadID`,`booknum`,`href`,`created`,`cfi`,`id`,`cssSelector`,`xpath`,`progression`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBookDto value) {
        // Each nullable String is bound with bindNull rather than passed to bindString, and every
        // index is bound on every call. The statement is reused, so a skipped index could keep a
        // value bound by an earlier call.
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserID());
        }
        if (value.getDownLoaded() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDownLoaded());
        }
        if (value.getDownloadID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDownloadID());
        }
        // The reading position fills columns 5 to 13 of the same row. When it is absent, the else
        // branch at the bottom writes NULL into all nine columns.
        final ReadLocatorDto _tmpReadingPosition = value.getReadingPosition();
        if (_tmpReadingPosition != null) {
          if (_tmpReadingPosition.getBooknum() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpReadingPosition.getBooknum());
          }
          if (_tmpReadingPosition.getHref() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpReadingPosition.getHref());
          }
          // created is bound with no null check, so any row written with a reading position has a
          // non-null created value.
          stmt.bindLong(7, _tmpReadingPosition.getCreated());
          // Locations are nested one level deeper and fill columns 8 to 13, or all NULL when
          // missing.
          final LocationDto _tmpLocations = _tmpReadingPosition.getLocations();
          if (_tmpLocations != null) {
            if (_tmpLocations.getCfi() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmpLocations.getCfi());
            }
            if (_tmpLocations.getId() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmpLocations.getId());
            }
            if (_tmpLocations.getCssSelector() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpLocations.getCssSelector());
            }
            if (_tmpLocations.getXpath() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpLocations.getXpath());
            }
            // progression is bound as a REAL and position as an INTEGER. Both are null-checked, so
            // an unset value is stored as NULL and not as 0.
            if (_tmpLocations.getProgression() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindDouble(12, _tmpLocations.getProgression());
            }
            if (_tmpLocations.getPosition() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindLong(13, _tmpLocations.getPosition());
            }
          } else {
            // A reading position without locations still clears the six location columns, for the
            // same reuse reason given above.
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
        } else {
          // A missing reading position clears all nine embedded columns, including created.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    // Binds the three user fields in the column order of the INSERT below.
    this.__insertionAdapterOfUserDto = new EntityInsertionAdapter<UserDto>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Users`(`userName`,`userEmail`,`userToken`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDto value) {
        if (value.getUserName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserName());
        }
        if (value.getUserEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserEmail());
        }
        if (value.getUserToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserToken());
        }
      }
    };
    // The first thirteen placeholders set the new values; placeholders 14 and 15 select the row to
    // change.
    this.__updateAdapterOfUserBookDto = new EntityDeletionOrUpdateAdapter<UserBookDto>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation aborts this statement, while a WHERE clause that
        // matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `UserBooks` SET `BookId` = ?,`UserID` = ?,`downLoaded` = ?,`DownloadID` = ?,`booknum` = ?,`href` = ?,`created` = ?,`cfi` = ?,`id` = ?,`cssSelector` = ?,`xpath` = ?,`progression` = ?,`position` = ? WHERE `BookId` = ? AND `UserID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBookDto value) {
        // Indexes 1 to 13 repeat the insert binding exactly, so both adapters must change together
        // when the columns change.
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserID());
        }
        if (value.getDownLoaded() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDownLoaded());
        }
        if (value.getDownloadID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDownloadID());
        }
        final ReadLocatorDto _tmpReadingPosition = value.getReadingPosition();
        if (_tmpReadingPosition != null) {
          if (_tmpReadingPosition.getBooknum() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpReadingPosition.getBooknum());
          }
          if (_tmpReadingPosition.getHref() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpReadingPosition.getHref());
          }
          stmt.bindLong(7, _tmpReadingPosition.getCreated());
          final LocationDto _tmpLocations = _tmpReadingPosition.getLocations();
          if (_tmpLocations != null) {
            if (_tmpLocations.getCfi() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmpLocations.getCfi());
            }
            if (_tmpLocations.getId() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmpLocations.getId());
            }
            if (_tmpLocations.getCssSelector() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpLocations.getCssSelector());
            }
            if (_tmpLocations.getXpath() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpLocations.getXpath());
            }
            if (_tmpLocations.getProgression() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindDouble(12, _tmpLocations.getProgression());
            }
            if (_tmpLocations.getPosition() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindLong(13, _tmpLocations.getPosition());
            }
          } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // The WHERE key comes from the same object as the SET values, so BookId and UserID cannot
        // be changed through this update. A null BookId or UserID binds NULL, and `= NULL` matches
        // no row.
        if (value.getBookId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBookId());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserID());
        }
      }
    };
    // Compiled lazily on first acquire and then kept for reuse by deletePendingBooks.
    this.__preparedStmtOfDeletePendingBooks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose downLoaded equals -1, 0 or -2 are removed. A row with downLoaded 1 or
        // NULL stays, because NULL compared with any value is never true.
        final String _query = "DELETE  FROM UserBooks WHERE downLoaded = -1 OR downLoaded = 0 OR downLoaded = -2";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserBookDto userBookDto) {
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached;
    // otherwise the insert is rolled back.
    __db.beginTransaction();
    try {
      // OR REPLACE makes a second insert of the same key overwrite the first row instead of
      // throwing.
      __insertionAdapterOfUserBookDto.insert(userBookDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addUser(final UserDto user) {
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert, applied to the Users table.
      __insertionAdapterOfUserDto.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserBook(final UserBookDto book) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is dropped here, so updating a
      // row that does not exist completes silently.
      __updateAdapterOfUserBookDto.handle(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePendingBooks() {
    // The statement is acquired before the transaction and released in the finally block, so it
    // goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingBooks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, which keeps the statement held for the whole
      // transaction.
      __preparedStmtOfDeletePendingBooks.release(_stmt);
    }
  }

  @Override
  public Flowable<List<BookDto>> getDownloadedBooksPerUser() {
    // Joins each book to its UserBooks rows on ItemNumber = BookId and keeps only rows with
    // downLoaded = 1. No UserID condition is applied, so a book linked to two users with
    // downLoaded 1 appears twice.
    final String _sql = "SELECT * FROM books  INNER JOIN UserBooks ON  books.ItemNumber = UserBooks.BookId  WHERE downLoaded = 1";
    // Zero bind arguments; the pooled query object is held until finalize releases it, because the
    // Flowable may run call many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both table names are observed, so a write to either books or UserBooks reruns call and emits
    // a fresh list.
    return RxRoom.createFlowable(__db, new String[]{"books","UserBooks"}, new Callable<List<BookDto>>() {
      @Override
      public List<BookDto> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Only the books columns are looked up, so the joined UserBooks columns are ignored.
          // getColumnIndexOrThrow throws if a named column is missing from the result.
          final int _cursorIndexOfCoverURL = _cursor.getColumnIndexOrThrow("CoverURL");
          final int _cursorIndexOfBookURL = _cursor.getColumnIndexOrThrow("BookURL");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("Title");
          final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("Tags");
          final int _cursorIndexOfItemNumber = _cursor.getColumnIndexOrThrow("ItemNumber");
          final int _cursorIndexOfPublishDate = _cursor.getColumnIndexOrThrow("PublishDate");
          final int _cursorIndexOfThumbURL = _cursor.getColumnIndexOrThrow("ThumbURL");
          final int _cursorIndexOfAuthorsDto = _cursor.getColumnIndexOrThrow("AuthorsDto");
          // The list is presized to the row count, so an empty result gives an empty list, not
          // null.
          final List<BookDto> _result = new ArrayList<BookDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookDto _item;
            final String _tmpCoverURL;
            _tmpCoverURL = _cursor.getString(_cursorIndexOfCoverURL);
            final String _tmpBookURL;
            _tmpBookURL = _cursor.getString(_cursorIndexOfBookURL);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpItemNumber;
            _tmpItemNumber = _cursor.getString(_cursorIndexOfItemNumber);
            final String _tmpPublishDate;
            _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            final String _tmpThumbURL;
            _tmpThumbURL = _cursor.getString(_cursorIndexOfThumbURL);
            final String _tmpAuthorsDto;
            _tmpAuthorsDto = _cursor.getString(_cursorIndexOfAuthorsDto);
            // All nine fields are read as plain strings, AuthorsDto included, and a NULL column
            // comes through as whatever getString returns for it.
            _item = new BookDto(_tmpCoverURL,_tmpBookURL,_tmpDescription,_tmpTitle,_tmpTags,_tmpItemNumber,_tmpPublishDate,_tmpThumbURL,_tmpAuthorsDto);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when mapping a row throws.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room only when the callable is garbage collected, since
      // earlier release would break later reruns.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<UserBookDto>> getUserBooks() {
    // Returns every UserBooks row for every user, with no filter.
    final String _sql = "SELECT * FROM UserBooks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only UserBooks is observed, so changes to other tables do not trigger a new emission.
    return RxRoom.createFlowable(__db, new String[]{"UserBooks"}, new Callable<List<UserBookDto>>() {
      @Override
      public List<UserBookDto> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("BookId");
          final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("UserID");
          final int _cursorIndexOfDownLoaded = _cursor.getColumnIndexOrThrow("downLoaded");
          final int _cursorIndexOfDownloadID = _cursor.getColumnIndexOrThrow("DownloadID");
          final int _cursorIndexOfBooknum = _cursor.getColumnIndexOrThrow("booknum");
          final int _cursorIndexOfHref = _cursor.getColumnIndexOrThrow("href");
          final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
          final int _cursorIndexOfCfi = _cursor.getColumnIndexOrThrow("cfi");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCssSelector = _cursor.getColumnIndexOrThrow("cssSelector");
          final int _cursorIndexOfXpath = _cursor.getColumnIndexOrThrow("xpath");
          final int _cursorIndexOfProgression = _cursor.getColumnIndexOrThrow("progression");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final List<UserBookDto> _result = new ArrayList<UserBookDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserBookDto _item;
            final String _tmpBookId;
            _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            final String _tmpUserID;
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            final String _tmpDownLoaded;
            _tmpDownLoaded = _cursor.getString(_cursorIndexOfDownLoaded);
            final String _tmpDownloadID;
            _tmpDownloadID = _cursor.getString(_cursorIndexOfDownloadID);
            final ReadLocatorDto _tmpReadingPosition;
            // A reading position is rebuilt unless all nine embedded columns are NULL. For
            // example, a row with only href set still yields a ReadLocatorDto whose other fields
            // are empty. This mirrors bind, which writes all nine as NULL for a missing position.
            if (_cursor.isNull(_cursorIndexOfBooknum) && _cursor.isNull(_cursorIndexOfHref)
                && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfCfi)
                && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCssSelector)
                && _cursor.isNull(_cursorIndexOfXpath) && _cursor.isNull(_cursorIndexOfProgression)
                && _cursor.isNull(_cursorIndexOfPosition)) {
              _tmpReadingPosition = null;
            } else {
              final String _tmpBooknum;
              _tmpBooknum = _cursor.getString(_cursorIndexOfBooknum);
              final String _tmpHref;
              _tmpHref = _cursor.getString(_cursorIndexOfHref);
              final long _tmpCreated;
              // created is read with getLong into a primitive, so a NULL created cannot come back
              // as null.
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
              final LocationDto _tmpLocations;
              // The six location columns get the same all-NULL test, so locations can be null
              // while the outer reading position exists.
              if (_cursor.isNull(_cursorIndexOfCfi) && _cursor.isNull(_cursorIndexOfId)
                  && _cursor.isNull(_cursorIndexOfCssSelector) && _cursor.isNull(_cursorIndexOfXpath)
                  && _cursor.isNull(_cursorIndexOfProgression) && _cursor.isNull(_cursorIndexOfPosition)) {
                _tmpLocations = null;
              } else {
                final String _tmpCfi;
                _tmpCfi = _cursor.getString(_cursorIndexOfCfi);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpCssSelector;
                _tmpCssSelector = _cursor.getString(_cursorIndexOfCssSelector);
                final String _tmpXpath;
                _tmpXpath = _cursor.getString(_cursorIndexOfXpath);
                final Double _tmpProgression;
                // progression and position are checked for NULL before reading because they are
                // boxed. This keeps an unset value null on the way back instead of turning it into
                // a number.
                if (_cursor.isNull(_cursorIndexOfProgression)) {
                  _tmpProgression = null;
                } else {
                  _tmpProgression = _cursor.getDouble(_cursorIndexOfProgression);
                }
                final Long _tmpPosition;
                if (_cursor.isNull(_cursorIndexOfPosition)) {
                  _tmpPosition = null;
                } else {
                  _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                }
                _tmpLocations = new LocationDto(_tmpCfi,_tmpId,_tmpCssSelector,_tmpXpath,_tmpProgression,_tmpPosition);
              }
              _tmpReadingPosition = new ReadLocatorDto(_tmpBooknum,_tmpHref,_tmpCreated,_tmpLocations);
            }
            // The four top-level strings plus the rebuilt position form one item per row, in
            // cursor order.
            _item = new UserBookDto(_tmpBookId,_tmpUserID,_tmpDownLoaded,_tmpDownloadID,_tmpReadingPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<UserBookDto> getUserBookForState(final String bookId) {
    // The lookup matches on BookId only. If several users hold the same book, the first row SQLite
    // returns is used, and that order is not fixed without ORDER BY. SQLite treats the upper-case
    // table name as the same table.
    final String _sql = "SELECT * FROM USERBOOKS WHERE BookId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound once, when the method is called, and reused on every subscription. A
    // null bookId binds NULL, which matches no row, so the Single fails.
    if (bookId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, bookId);
    }
    // fromCallable runs the query on each subscription only; unlike the Flowables, it does not
    // react to later table changes.
    return Single.fromCallable(new Callable<UserBookDto>() {
      @Override
      public UserBookDto call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("BookId");
          final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("UserID");
          final int _cursorIndexOfDownLoaded = _cursor.getColumnIndexOrThrow("downLoaded");
          final int _cursorIndexOfDownloadID = _cursor.getColumnIndexOrThrow("DownloadID");
          final int _cursorIndexOfBooknum = _cursor.getColumnIndexOrThrow("booknum");
          final int _cursorIndexOfHref = _cursor.getColumnIndexOrThrow("href");
          final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
          final int _cursorIndexOfCfi = _cursor.getColumnIndexOrThrow("cfi");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCssSelector = _cursor.getColumnIndexOrThrow("cssSelector");
          final int _cursorIndexOfXpath = _cursor.getColumnIndexOrThrow("xpath");
          final int _cursorIndexOfProgression = _cursor.getColumnIndexOrThrow("progression");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final UserBookDto _result;
          // moveToFirst false means zero rows; any rows after the first are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpBookId;
            _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            final String _tmpUserID;
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            final String _tmpDownLoaded;
            _tmpDownLoaded = _cursor.getString(_cursorIndexOfDownLoaded);
            final String _tmpDownloadID;
            _tmpDownloadID = _cursor.getString(_cursorIndexOfDownloadID);
            final ReadLocatorDto _tmpReadingPosition;
            // Same all-NULL rule as getUserBooks for rebuilding the nested reading position and
            // locations.
            if (_cursor.isNull(_cursorIndexOfBooknum) && _cursor.isNull(_cursorIndexOfHref)
                && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfCfi)
                && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCssSelector)
                && _cursor.isNull(_cursorIndexOfXpath) && _cursor.isNull(_cursorIndexOfProgression)
                && _cursor.isNull(_cursorIndexOfPosition)) {
              _tmpReadingPosition = null;
            } else {
              final String _tmpBooknum;
              _tmpBooknum = _cursor.getString(_cursorIndexOfBooknum);
              final String _tmpHref;
              _tmpHref = _cursor.getString(_cursorIndexOfHref);
              final long _tmpCreated;
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
              final LocationDto _tmpLocations;
              if (_cursor.isNull(_cursorIndexOfCfi) && _cursor.isNull(_cursorIndexOfId)
                  && _cursor.isNull(_cursorIndexOfCssSelector) && _cursor.isNull(_cursorIndexOfXpath)
                  && _cursor.isNull(_cursorIndexOfProgression) && _cursor.isNull(_cursorIndexOfPosition)) {
                _tmpLocations = null;
              } else {
                final String _tmpCfi;
                _tmpCfi = _cursor.getString(_cursorIndexOfCfi);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpCssSelector;
                _tmpCssSelector = _cursor.getString(_cursorIndexOfCssSelector);
                final String _tmpXpath;
                _tmpXpath = _cursor.getString(_cursorIndexOfXpath);
                final Double _tmpProgression;
                if (_cursor.isNull(_cursorIndexOfProgression)) {
                  _tmpProgression = null;
                } else {
                  _tmpProgression = _cursor.getDouble(_cursorIndexOfProgression);
                }
                final Long _tmpPosition;
                if (_cursor.isNull(_cursorIndexOfPosition)) {
                  _tmpPosition = null;
                } else {
                  _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                }
                _tmpLocations = new LocationDto(_tmpCfi,_tmpId,_tmpCssSelector,_tmpXpath,_tmpProgression,_tmpPosition);
              }
              _tmpReadingPosition = new ReadLocatorDto(_tmpBooknum,_tmpHref,_tmpCreated,_tmpLocations);
            }
            _result = new UserBookDto(_tmpBookId,_tmpUserID,_tmpDownLoaded,_tmpDownloadID,_tmpReadingPosition);
          } else {
            _result = null;
          }
          // An empty result is turned into EmptyResultSetException, which reaches subscribers as
          // the Single's error, never as a null value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only when this callable is collected, because every
      // subscription reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteUserBooks(List<String> bookIds) {
    // The SQL text depends on the list size, so this statement is compiled fresh on each call
    // instead of being shared. A null list throws at size() before anything runs.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM UserBooks WHERE BookId in (");
    final int _inputSize = bookIds.size();
    // Adds one placeholder per id; three ids give "in (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Bind indexes start at 1 and follow list order, matching the placeholders one to one.
    int _argIndex = 1;
    for (String _item : bookIds) {
      // A null id binds NULL, and NULL inside IN matches no row, so that id deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only execution is wrapped in the transaction; compiling and binding happen before it begins.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
