/*
 * Stores and reads book records in the `books` table. One insertion adapter, built in the
 * constructor, serves both addBook and addBooks, and each call runs in its own transaction. The
 * two readers bind their arguments when called but run the query only when the returned Single is
 * subscribed. getAllBooksId returns every stored ItemNumber, while findBookById maps the first
 * matching row to a BookDto or fails when no row exists. Each reader's statement goes back to
 * Room's pool only when its callable is finalized.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.BookDto;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BookDao_Impl implements BookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookDto> __insertionAdapterOfBookDto;

  public BookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookDto = new EntityInsertionAdapter<BookDto>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders follow this column list, and bind must use the same positions,
        // e.g. Title is parameter 4 and AuthorsDto parameter 9; reordering one side without the
        // other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `books`(`CoverURL`,`BookURL`,`Description`,`Title`,`Tags`,`ItemNumber`,`PublishDate`,`ThumbURL`,`AuthorsDto`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookDto value) {
        // A null getter result is stored as SQL NULL rather than throwing, and bindString is used
        // for every column, so all nine values are bound as text.
        if (value.getCoverURL() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCoverURL());
        }
        if (value.getBookURL() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookURL());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getTags() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTags());
        }
        if (value.getItemNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemNumber());
        }
        if (value.getPublishDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPublishDate());
        }
        if (value.getThumbURL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbURL());
        }
        if (value.getAuthorsDto() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthorsDto());
        }
      }
    };
  }

  @Override
  public void addBook(BookDto book) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookDto.insert(book);
      // Reached only if the insert did not throw; without this call endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addBooks(List<BookDto> books) {
    __db.beginTransaction();
    try {
      // The adapter executes the statement once per list element inside this single transaction,
      // so a failure on, say, the third of five books also rolls back the first two; an empty list
      // commits nothing.
      __insertionAdapterOfBookDto.insert(books);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<String>> getAllBooksId() {
    // Selecting a single column lets the loop below read index 0 directly instead of looking the
    // column up by name.
    final String _sql = "SELECT ItemNumber from books";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // getCount presizes the list; a table with no rows yields an empty list, not an error.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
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
  public Single<BookDto> findBookById(String itemNumber) {
    final String _sql = "SELECT *  FROM books WHERE ItemNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null id is bound as NULL, which `ItemNumber = NULL` never matches, so the Single then
      // fails with EmptyResultSetException.
      _statement.bindString(_argIndex, itemNumber);
    }
    return Single.fromCallable(new Callable<BookDto>() {
      @Override
      public BookDto call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are resolved before the row check, so a missing column throws even when the
          // result is empty.
          final int _cursorIndexOfCoverURL = _cursor.getColumnIndexOrThrow("CoverURL");
          final int _cursorIndexOfBookURL = _cursor.getColumnIndexOrThrow("BookURL");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("Title");
          final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("Tags");
          final int _cursorIndexOfItemNumber = _cursor.getColumnIndexOrThrow("ItemNumber");
          final int _cursorIndexOfPublishDate = _cursor.getColumnIndexOrThrow("PublishDate");
          final int _cursorIndexOfThumbURL = _cursor.getColumnIndexOrThrow("ThumbURL");
          final int _cursorIndexOfAuthorsDto = _cursor.getColumnIndexOrThrow("AuthorsDto");
          final BookDto _result;
          // Only the first row is read; if several rows share the ItemNumber, the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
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
            _result = new BookDto(_tmpCoverURL,_tmpBookURL,_tmpDescription,_tmpTitle,_tmpTags,_tmpItemNumber,_tmpPublishDate,_tmpThumbURL,_tmpAuthorsDto);
          } else {
            _result = null;
          }
          if (_result == null) {
            // Subscribers receive this as an error rather than a null value, since an RxJava
            // Single cannot emit null.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the shared pool once the callable is collected; until then it
        // stays bound, and every new subscription reruns it.
        _statement.release();
      }
    });
  }
}
