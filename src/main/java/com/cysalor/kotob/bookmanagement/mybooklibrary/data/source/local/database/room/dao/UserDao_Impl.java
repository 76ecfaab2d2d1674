/*
 * Implements the user persistence operations against the Users table through Room: it adds,
 * deletes and updates a user row, and it clears every stored token. Each write opens a database
 * transaction, runs one prepared statement bound from a UserDto, marks success and ends the
 * transaction in a finally block, so a thrown exception rolls the write back. The three entity
 * adapters and the shared statement are built once in the constructor and reused by every call.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserDto;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserDto;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserDto;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserDto;

  private final SharedSQLiteStatement __preparedStmtOfSetPublicUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDto = new EntityInsertionAdapter<UserDto>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a table constraint instead of
        // throwing, so addUser on such a row completes and changes nothing.
        return "INSERT OR IGNORE INTO `Users`(`userName`,`userEmail`,`userToken`) VALUES (?,?,?)";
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
    this.__deletionAdapterOfUserDto = new EntityDeletionOrUpdateAdapter<UserDto>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by userToken alone. A null token binds NULL, and since NULL = NULL is
        // never true in SQL, that delete removes no rows.
        return "DELETE FROM `Users` WHERE `userToken` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDto value) {
        if (value.getUserToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserToken());
        }
      }
    };
    this.__updateAdapterOfUserDto = new EntityDeletionOrUpdateAdapter<UserDto>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // updateUser and rolls the update back.
        return "UPDATE OR ABORT `Users` SET `userName` = ?,`userEmail` = ?,`userToken` = ? WHERE `userToken` = ?";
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
        // Placeholder 4 receives the same token as placeholder 3, so the row is found by the DTO's
        // current token and its token column is rewritten with that same value; in effect only
        // userName and userEmail change.
        if (value.getUserToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserToken());
        }
      }
    };
    this.__preparedStmtOfSetPublicUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in Users loses its token.
        final String _query = "UPDATE Users SET userToken = null";
        return _query;
      }
    };
  }

  @Override
  public void addUser(final UserDto user) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDto.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final UserDto user) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserDto.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final UserDto user) {
    __db.beginTransaction();
    try {
      __updateAdapterOfUserDto.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setPublicUser() {
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it goes back to the shared pool even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPublicUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetPublicUser.release(_stmt);
    }
  }
}
