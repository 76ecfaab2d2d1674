/*
 * Writes author records to the `authors` table through one Room insertion adapter, which the
 * constructor builds once and every insert call reuses. insert runs the whole list inside a single
 * database transaction, so the batch is stored entirely or not at all.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.AuthorDto;

import java.util.List;

public final class AuthorDao_Impl implements AuthorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AuthorDto> __insertionAdapterOfAuthorDto;

  public AuthorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthorDto = new EntityInsertionAdapter<AuthorDto>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on a unique or primary key overwrite the
        // stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `authors`(`authorName`,`Role`,`ItemNumber`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthorDto value) {
        if (value.getAuthorName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAuthorName());
        }
        if (value.getRole() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRole());
        }
        if (value.getItemNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemNumber());
        }
      }
    };
  }

  @Override
  public void insert(List<AuthorDto> authors) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAuthorDto.insert(authors);
      // Reached only if every row was inserted without throwing; without this call endTransaction
      // rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
