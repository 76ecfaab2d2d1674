/*
 * Links books to authors through the `BookAuthor` table and reads back the authors of one book.
 * insert stores one link row inside its own transaction. getAuthors binds the book id at once but
 * runs the join query only when the returned Single is subscribed, mapping each row to an
 * AuthorDto. The bound statement lives as long as the callable and goes back to Room's pool only
 * when that callable is finalized.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.AuthorDto;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.BookAuthorDto;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BookAuthorDao_Impl implements BookAuthorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookAuthorDto> __insertionAdapterOfBookAuthorDto;

  public BookAuthorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookAuthorDto = new EntityInsertionAdapter<BookAuthorDto>(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is BookId and parameter 2 is AuthorId, the same positions bind uses; a link
        // that clashes on a key replaces the existing row.
        return "INSERT OR REPLACE INTO `BookAuthor`(`BookId`,`AuthorId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookAuthorDto value) {
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthorId());
        }
      }
    };
  }

  @Override
  public void insert(BookAuthorDto bookAuthor) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookAuthorDto.insert(bookAuthor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<AuthorDto>> getAuthors(String itemNumber) {
    // The join matches an author's ItemNumber against the link's AuthorId, so the bound value must
    // be a book id; binding null gives an empty list because `= NULL` is never true in SQL.
    final String _sql = "SELECT * FROM authors INNER JOIN BookAuthor ON  authors.ItemNumber = BookAuthor.AuthorId WHERE BookAuthor.BookId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemNumber);
    }
    return Single.fromCallable(new Callable<List<AuthorDto>>() {
      @Override
      public List<AuthorDto> call() throws Exception {
        // Runs on whichever thread subscribes, and runs again on each new subscription, reusing
        // the same bound statement.
        final Cursor _cursor = __db.query(_statement);
        try {
          // SELECT * also returns the BookAuthor columns, so columns are looked up by name and
          // only these three are read; a missing one makes getColumnIndexOrThrow throw
          // IllegalArgumentException.
          final int _cursorIndexOfAuthorName = _cursor.getColumnIndexOrThrow("authorName");
          final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("Role");
          final int _cursorIndexOfItemNumber = _cursor.getColumnIndexOrThrow("ItemNumber");
          final List<AuthorDto> _result = new ArrayList<AuthorDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AuthorDto _item;
            final String _tmpAuthorName;
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final String _tmpItemNumber;
            _tmpItemNumber = _cursor.getString(_cursorIndexOfItemNumber);
            _item = new AuthorDto(_tmpAuthorName,_tmpRole,_tmpItemNumber);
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
}
