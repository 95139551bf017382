/*
 * Stores byte arrays keyed by string in an SQLite table and evicts the oldest entries by timestamp
 * once the summed size passes a threshold. Every database access runs as a job on one
 * single-thread executor, in submission order. Checks, reads, open and close wait for their
 * result; the threshold setter, writes, touches, removals and clear only queue their job. Size and
 * count totals are loaded from SQL on open and then adjusted in memory by each job.
 */
package com.google.geo.render.mirth.api;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * An SQLite-backed disk cache.
 */
public class MirthDiskCache implements Closeable {
  public MirthDiskCache(final String cacheName) {
    this.cacheName = cacheName;
  }

  /**
   * Sets the threshold size to trigger GC. The default is 80 MB.
   */
  public void setGcTriggerSize(final long size) {
    // Queued like other jobs, so gcTriggerSize is only touched on the executor thread and the new
    // value applies to writes submitted after this call.
    this.executor.submit(new Callable<Void>() {
      @Override
      public Void call() {
        MirthDiskCache.this.gcTriggerSize = size;
        return null;
      }
    });
  }

  /**
   * Opens/creates the DB and calculate the current size.
   * @param context the context of the app.
   */
  public boolean open(final Context context) {
    // Returns false only if the job threw, since getBoolean maps a null result to false; if the
    // database is already open, the existing helper is kept.
    return new SubmitJob<Boolean>() {
      @Override
      public Boolean call() {
        if (database == null) {
          dbHelper = new DatabaseHelper(context, cacheName);
          reopenDatabase();
        }
        return true;
      }
    }.getBoolean();
  }

  /**
   * Checks if an entry with the given key exists and returns the info of the entry.
   */
  public MirthDiskCacheEntryInfo checkEntry(final String key) {
    // Fetching just the id column is enough to learn whether a row matches; after close() the job
    // yields null instead of an info object.
    return new SQLiteTransactionJob<MirthDiskCacheEntryInfo>() {
      @Override
      protected MirthDiskCacheEntryInfo runJob() {
        Cursor cursor = queryByKey(key, columnsOf("id"));
        try {
          boolean exists = cursor.moveToFirst();
          database.setTransactionSuccessful();
          MirthDiskCacheEntryInfo entryInfo = new MirthDiskCacheEntryInfo();
          entryInfo.exists = exists;
          return entryInfo;
        } finally {
          cursor.close();
        }
      }
    }.get();
  }

  /**
   * Batch version of checkEntry.
   */
  public MirthDiskCacheEntryInfo[] checkEntries(final String[] keys) {
    return new SQLiteTransactionJob<MirthDiskCacheEntryInfo[]>() {
      @Override
      protected MirthDiskCacheEntryInfo[] runJob() {
        return queryEntries(keys);
      }
    }.get();
  }

  /**
   * Must run inside a transaction job because it marks the transaction successful. One placeholder
   * is built per key, so three keys give "key = ? OR key = ? OR key = ?"; an empty array returns
   * without querying.
   */
  private MirthDiskCacheEntryInfo[] queryEntries(final String[] keys) {
    if (keys.length == 0) return new MirthDiskCacheEntryInfo[0];
    final String[] columns = columnsOf("key");
    final StringBuilder selection = new StringBuilder();
    selection.append("key = ?");
    for (int i = 1; i < keys.length; i++) {
      selection.append(" OR key = ?");
    }
    Cursor cursor = database.query("cache_entries", columns, selection.toString(), keys,
                                   null, null, null, null);
    final MirthDiskCacheEntryInfo[] entryInfos = new MirthDiskCacheEntryInfo[keys.length];
    // Duplicate keys map to their last index: for keys {a, b, a}, a maps to 2 and b maps to 1.
    final Map<String, Integer> indexByKey = new HashMap<>(keys.length);
    for (int i = 0; i < keys.length; i++) {
      entryInfos[i] = new MirthDiskCacheEntryInfo();
      indexByKey.put(keys[i], i);
    }
    try {
      while (cursor.moveToNext()) {
        final Integer index = indexByKey.get(cursor.getString(cursor.getColumnIndex("key")));
        if (index != null) {
          entryInfos[index.intValue()].exists = true;
        }
      }
      // Duplicate keys share the result recorded at their last index.
      for (int i = 0; i < keys.length; i++) {
        entryInfos[i].exists = entryInfos[indexByKey.get(keys[i]).intValue()].exists;
      }
      database.setTransactionSuccessful();
    } finally {
      cursor.close();
    }
    return entryInfos;
  }

  /**
   * Reads the entry with the given key and returns the data of it if any.
   */
  public byte[] readEntry(final String key) {
    // Returns null both for a missing key and when no database is open.
    return new SQLiteTransactionJob<byte[]>() {
      @Override
      protected byte[] runJob() {
        return queryData(key);
      }
    }.get();
  }

  private byte[] queryData(final String key) {
    Cursor cursor = queryByKey(key, columnsOf("data"));
    byte[] data;
    try {
      data = cursor.moveToFirst() ? cursor.getBlob(cursor.getColumnIndex("data")) : null;
      database.setTransactionSuccessful();
    } finally {
      cursor.close();
    }
    return data;
  }

  /**
   * Pushes the entry with the given key to the end of the LRU queue.
   */
  public boolean touchEntry(final String key) {
    // Sets the row's timestamp to now, moving it to the end of the timestamp order used for
    // eviction; a missing key updates no rows. True is returned as soon as the job is queued.
    new SQLiteTransactionJob<Object>() {
      @Override
      protected Object runJob() {
        final ContentValues values = new ContentValues();
        values.put("timestamp", new Date().getTime());
        final String[] whereArgs = {key};
        database.update("cache_entries", values, "key = ?", whereArgs);
        database.setTransactionSuccessful();
        return null;
      }
    };
    return true;
  }

  /**
   * Writes the given data with the given key, removing the oldest entries
   * if needed.
   */
  public boolean writeEntry(final String key, final byte[] data) {
    // Returns true once queued; the write and any eviction happen later on the executor thread,
    // and an exception there stays in an unread future.
    new SQLiteTransactionJob<Object>() {
      @Override
      protected Object runJob() {
        // write the entry first.
        final ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("timestamp", new Date().getTime());
        values.put("size", data.length);
        values.put("data", data);
        // Read before the insert because CONFLICT_REPLACE with the unique key index replaces an
        // existing row; -1 marks a new key.
        final long oldSize = querySize(key);
        final long newRow = database.insertWithOnConflict(
            "cache_entries", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        // A failed insert changes nothing, so the empty transaction is committed and the totals
        // are left alone.
        if (newRow == -1) {
          database.setTransactionSuccessful();
          return null;
        }

        // Adjust the total size.
        long diff;
        // Example: a new 2000-byte entry adds one entry and 2000 bytes; replacing a 5000-byte
        // entry with it keeps the count and adds -3000.
        if (oldSize < 0) {
          diff = data.length;
          adjustTotals(1, diff);
        } else {
          diff = data.length - oldSize;
          adjustTotals(0, diff);
        }

        if (totalSize <= gcTriggerSize) {
          // Did not hit the threshold. No GC needed.
          gcRound = 0;
          database.setTransactionSuccessful();
          return null;
        }

        // Calculate how many entries to remove.
        final long avgEntrySize = (entryCount > 0) ? (totalSize / entryCount) : (32 * 1024);
        int nEntriesToTry = (int) (Math.max(diff, 0) / avgEntrySize) + 1;
        nEntriesToTry += backoffFactors[Math.min(gcRound, backoffFactors.length - 1)];
        final int entriesToEvict = nEntriesToTry;
        // Constructing this job queues it on the same executor, so it runs in its own transaction
        // after the current write commits and after any jobs queued earlier.
        new SQLiteTransactionJob<Object>() {
          @Override
          protected Object runJob() {
            // Delete the oldest entries.
            final long expectedDelta = sumOldestSizes(entriesToEvict);
            long removeCount = entriesToEvict;
            // The count is capped at entryCount: trying 7 with 4 entries left subtracts 4.
            removeCount = Math.min(removeCount, entryCount);
            final String sql =
                spaces("DELETE",
                       "FROM", "cache_entries",
                       "WHERE", "key", "IN",
                       parens(spaces("SELECT", "key",
                                     "FROM", "cache_entries",
                                     "ORDER BY", "timestamp",
                                     "LIMIT", String.valueOf(entriesToEvict))));
            final SQLiteStatement statement = database.compileStatement(sql + ";");
            try {
              statement.executeUpdateDelete();
            } finally {
              statement.close();
            }
            // Update the total.
            adjustTotals(-removeCount, -expectedDelta);
            database.setTransactionSuccessful();
            // Counts consecutive eviction passes; it resets only when a write leaves the total at
            // or below the threshold.
            ++gcRound;
            return null;
          }
        };
        database.setTransactionSuccessful();
        return null;
      }
    };
    return true;
  }

  /**
   * Removes the entry with the given key.
   */
  public void removeEntry(final String key) {
    new SQLiteTransactionJob<Object>() {
      @Override
      protected Object runJob() {
        // The size is read before deleting, and the totals change only if a row was actually
        // deleted.
        final long oldSize = querySize(key);
        final String[] whereArgs = {key};
        if (database.delete("cache_entries", "key = ?", whereArgs) != 0) {
          adjustTotals(-1, -oldSize);
        }
        database.setTransactionSuccessful();
        return null;
      }
    };
  }

  /**
   * Clears the cache entries.
   */
  public void clear() {
    new SubmitJob<Void>() {
      @Override
      public Void call() {
        // Does nothing while closed. After a successful delete, reopening creates a fresh table
        // and reloads the totals from it; a failed delete is logged and the database is reopened
        // anyway.
        if (database != null) {
          // Keep the path; closing the database drops the reference to it.
          final String path = database.getPath();
          closeDatabase();
          if (!SQLiteDatabase.deleteDatabase(new File(path))) {
            Log.w("MirthDiskCache", "Failed to delete the cache DB.");
          }
          reopenDatabase();
        }
        return null;
      }
    };
  }

  /**
   * Obtains the statistics of the cache.
   */
  public Stats getStats() {
    // Reads the volatile totals on the caller's thread without queuing, so jobs still waiting in
    // the executor are not yet reflected.
    return new Stats(this.totalSize, this.entryCount);
  }

  @Override
  public void close() {
    // Waits for the close job, so every job queued before it has run; transaction jobs then return
    // null until open() is called again.
    new SubmitJob<Void>() {
      @Override
      public Void call() {
        closeDatabase();
        return null;
      }
    }.get();
  }

  private void closeDatabase() {
    if (database != null) {
      database.close();
      database = null;
    }
  }

  private long sumOldestSizes(final int limit) {
    String sql =
        spaces("SELECT",
               "SUM(size)",
               "FROM",
               parens(spaces("SELECT", "*",
                             "FROM", "cache_entries",
                             "ORDER BY", "timestamp",
                             "LIMIT", String.valueOf(limit))),
               "temp");
    final SQLiteStatement statement = database.compileStatement(sql + ";");
    try {
      return statement.simpleQueryForLong();
    } finally {
      statement.close();
    }
  }

  private void adjustTotals(final long countDelta, final long sizeDelta) {
    this.totalSize += sizeDelta;
    this.entryCount += countDelta;
  }

  private void reopenDatabase() {
    this.database = dbHelper.getWritableDatabase();
    // Initialize the entry count/sum.
    totalSize = querySumSize();
    entryCount = countEntries();
  }

  /**
   * An abstract class that wraps a job with a transaction for using MirthDiskCache easily.
   */
  abstract class SQLiteTransactionJob<V> extends SubmitJob<V> {
    @Override
    public V call() {
      // Every transaction job is a no-op returning null while the database is closed or not yet
      // opened.
      if (database == null) return null;

      // endTransaction commits only if runJob called setTransactionSuccessful; any path that skips
      // that call rolls back its SQL changes.
      database.beginTransaction();
      try {
        return runJob();
      } finally {
        database.endTransaction();
      }
    }

    protected abstract V runJob();
  }

  /**
   * An abstract class for the convenience of submitting a job.
   */
  abstract class SubmitJob<V> implements Callable<V> {
    /**
     * Queues the job as soon as it is constructed; get() is needed only for the result.
     */
    public SubmitJob() {
      future = executor.submit(this);
    }

    /**
     * Blocks until the job finishes; any exception, including interruption, becomes null and is
     * logged when it has a cause.
     */
    public V get() {
      try {
        return future.get();
      } catch (final Exception e) {
        if (e.getCause() != null) {
          Log.w("MirthDiskCache", "Exception in a job: " + e.getCause());
        }
      }

      return null;
    }

    public boolean getBoolean() {
      final Object result = get();
      if (result != null) {
        return (Boolean) result;
      }
      return false;
    }

    private Future<V> future;
  }

  // Returns -1 if there is no entry with the given key.
  private long querySize(final String key) {
    Cursor cursor = queryByKey(key, columnsOf("size"));
    try {
      return cursor.moveToFirst() ? cursor.getLong(cursor.getColumnIndex("size")) : -1;
    } finally {
      cursor.close();
    }
  }

  private long countEntries() {
    String sql = spaces("SELECT", "COUNT(*)", "FROM", "cache_entries");
    final SQLiteStatement statement = database.compileStatement(sql + ";");
    try {
      return statement.simpleQueryForLong();
    } finally {
      statement.close();
    }
  }

  private long querySumSize() {
    String sql = spaces("SELECT", "SUM", parens("size"), "FROM", "cache_entries");
    final SQLiteStatement statement = database.compileStatement(sql + ";");
    try {
      return statement.simpleQueryForLong();
    } finally {
      statement.close();
    }
  }

  // General utilities

  public static String parens(final String item) {
    return "(" + item + ")";
  }

  public static String spaces(final String... items) {
    return listOf(" ", items);
  }

  public static String commas(final String... items) {
    return listOf(",", items);
  }

  /**
   * Puts sep between items but not at the ends: listOf(",", "a", "b") gives a,b.
   */
  public static String listOf(final String sep, final String... items) {
    boolean firstItem = true;
    final StringBuilder builder = new StringBuilder();
    for (final String item : items) {
      if (!firstItem) builder.append(sep);
      firstItem = false;
      builder.append(item);
    }
    return builder.toString();
  }

  private Cursor queryByKey(final String key, final String[] columns) {
    return database.query("cache_entries",
                          columns,
                          "key = ?",
                          new String[]{key},
                          null, null, null, null);
  }

  SQLiteDatabase database;
  private long gcTriggerSize = 80 * 1024 * 1024;  // 80 MB
  /**
   * Written on the executor thread and volatile, and read by getStats from the caller's thread.
   */
  private volatile long totalSize;
  volatile long entryCount;

  // The number of times a GC was performed consecutively.
  int gcRound = 0;

  private final String cacheName;
  /**
   * The single worker runs jobs one at a time, so database and the totals are never written by two
   * jobs at once.
   */
  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  static class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(final Context context, final String cacheName) {
      super(context, cacheName, null, 1);
    }

    @Override
    public void onCreate(final SQLiteDatabase database) {
      database.execSQL(
          spaces("CREATE", "TABLE", "cache_entries",
                 parens(commas(spaces("id", "INTEGER PRIMARY KEY AUTOINCREMENT"),
                               spaces("key", "TEXT", "NOT NULL"),
                               spaces("timestamp", "INTEGER"),
                               spaces("size", "INTEGER"),
                               spaces("data", "BLOB")))) + ";");
      // The unique key index is what makes CONFLICT_REPLACE replace a row with the same key; the
      // timestamp index matches the eviction ordering.
      database.execSQL(createIndexSql("cache_entries", "key", "UNIQUE", ""));
      database.execSQL(createIndexSql("cache_entries", "timestamp", "", "ASC"));
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {}

    @Override
    public void onConfigure(final SQLiteDatabase db) {
      // With secure_delete off, SQLite does not overwrite deleted content with zeros.
      final String query = "PRAGMA " + "secure_delete" + "=off";
      final SQLiteStatement statement = db.compileStatement(query + ";");
      try {
        statement.simpleQueryForLong();
      } finally {
        statement.close();
      }
    }

    /**
     * Example: ("cache_entries", "key", "UNIQUE", "") gives CREATE UNIQUE INDEX
     * cache_entries_by_key ON cache_entries (key );
     */
    private static String createIndexSql(
        final String tableName, final String column, final String unique, final String order) {
      return spaces("CREATE", unique, "INDEX", tableName + "_by_" + column,
                    "ON", tableName, parens(spaces(column, order))) + ";";
    }
  }

  private DatabaseHelper dbHelper;

  /**
   * Extra entries evicted per consecutive round, indexed by gcRound and capped at the last value.
   */
  private static final int[] backoffFactors = new int[] {0, 1, 4, 12, 24, 48, 96};

  private static String[] columnsOf(String col) {
    return new String[] {col};
  }

  // The statistics of the cache.
  public static class Stats {
    public Stats(long mTotalSize, long mCount) {
      this.mTotalSize = mTotalSize;
      this.mCount = mCount;
    }

    final long mTotalSize;
    final long mCount;
  }
}
