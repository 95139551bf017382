/*
 * Records user events into the single log of an attached LogStore and uploads them in batches.
 * logEvent, logEventWithData and logStatus stamp the time and queue writeEvent, which appends the
 * event and starts uploadEvents once the log passes 1200 bytes. An upload sends recent timed
 * events in an UploadRequest and keeps only high-priority events in the store. The request
 * callbacks then drop the events that were sent and call finishUpload. The store, depth and
 * pendingBytes are shared state guarded by the class monitor.
 */
package com.google.android.m4b.maps.logging;

import android.util.Log;

import com.google.android.m4b.maps.protobuf.ProtoBuf;
import com.google.android.m4b.maps.protos.UserEventProtos;
import com.google.android.m4b.maps.task.QueuedTask;
import com.google.android.m4b.maps.time.Clock;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashSet;

public class UserEventReporter {

  static boolean isStoreReady() {
    if (!storeAttached) {
      return false;
    } else {
      return store != null;
    }
  }

  public interface LogStore {
    ProtoBuf getLog();

    void setLog(ProtoBuf log);

    void flush();
  }

  private static UserEventReporter instance;

  private static Clock clock = new Clock();

  /**
   * Creates the singleton lazily under the private lock object, which is not the class monitor
   * that the other synchronized code uses.
   */
  public static UserEventReporter getInstance() {
    synchronized (lock) {
      if (null == instance) {
        instance = new UserEventReporter();
      }

      return instance;
    }
  }


  /**
   * Passing null detaches the store, after which the logging, write and upload paths return early.
   */
  public static synchronized void setStore(LogStore inStore) {
    store = inStore;
    storeAttached = (inStore != null);
  }

  /**
   * Event types whose presence in a batch sets a flag passed to UploadRequest; membership does not
   * decide which events are sent.
   */
  private static final HashSet<Short> uploadableTypes = new HashSet<Short>();

  static {
    uploadableTypes.add((short) 18);
    uploadableTypes.add((short) 81);
    uploadableTypes.add((short) 91);
    uploadableTypes.add((short) 92);
    uploadableTypes.add((short) 1);
    uploadableTypes.add((short) 4);
    uploadableTypes.add((short) 61);
    uploadableTypes.add((short) 104);
    uploadableTypes.add((short) 67);
    uploadableTypes.add((short) 16);
    uploadableTypes.add((short) 69);
    uploadableTypes.add((short) 101);
    uploadableTypes.add((short) 84);
    uploadableTypes.add((short) 87);
    uploadableTypes.add((short) 55);
    uploadableTypes.add((short) 85);
    uploadableTypes.add((short) 97);
    uploadableTypes.add((short) 5);
    uploadableTypes.add((short) 79);
    uploadableTypes.add((short) 57);
    uploadableTypes.add((short) 112);
    uploadableTypes.add((short) 114);
    uploadableTypes.add((short) 118);
    uploadableTypes.add((short) 115);
  }

  /**
   * Counts upload triggers: 1 means an upload is in flight, and higher values mean more overflows
   * arrived meanwhile.
   */
  private int depth = 0;
  private static boolean busy = false;
  /**
   * Number of events at the front of the store that were already part of the last upload;
   * onUploadSucceeded drops that many.
   */
  volatile int pendingBytes;

  private static boolean storeAttached = false;
  static LogStore store = null;
  private static final Object lock = new Object();

  /*
   * Use these methods to record events.
   */

  public static void logEvent(final int type, final String status) {
    logEventWithData(type, status, "");
  }

  /**
   * The time is read here, so a queued event keeps the moment of the call; if no store is attached
   * at that moment, the event is dropped rather than queued.
   */
  public static void logEventWithData(final int type, final String status, final String data) {
    if (LoggingConfig.getInstance() == null) {
      return;
    }

    final long time = clock.currentTimeMillis();
    if (isStoreReady()) {
      QueuedTask qTask = new QueuedTask(ReporterQueues.getQueue()) {
        @Override
        public void execute() {
          writeEvent(type, status, data, null, time, false);
        }
      };
      qTask.enqueue();
    }
  }

  public static void logStatus(final String status, final String data) {
    logEventWithData(78, status, data);
  }

  private void trimStore() {
    synchronized (UserEventReporter.class) {
      if (!isStoreReady()) {
        return;
      }
      ProtoBuf log = filterByFlag(store.getLog());
      int before = log.getCount(2);
      log = trimToBudget(log);
      int after = log.getCount(2);
      // Lowers pendingBytes by the number of events removed, clamping at 0; 5 events before and 3
      // after turn a pendingBytes of 4 into 2.
      pendingBytes -= (before - after);
      if (pendingBytes < 0) {
        pendingBytes = 0;
      }
      store.setLog(log);
    }
  }

  static void writeEvent(int type, String status, String data, ProtoBuf nestedData,
      long time, boolean isHighPriority) {
    synchronized (UserEventReporter.class) {

      Log.d("USER_EVENTS", "Event: type=" + type + ", status: " + status + ", data: " + data);

      if (!isStoreReady()) {
        return;
      }
      ProtoBuf log = store.getLog();
      // A missing log is replaced by an empty one so the event can still be appended.
      if (log == null) {
        clearStore();
        log = store.getLog();
      }

      // Event fields: 1 type, 7 time, 3 status, 4 data, 6 high priority, 5 nested data.
      ProtoBuf event = new ProtoBuf(UserEventProtos.EVENT_TYPE);
      event.setInt(1, type);
      event.setLong(7, time);
      event.setString(3, status);
      event.setString(4, data);
      event.setBool(6, isHighPriority);

      if (nestedData != null) {
        event.setProtoBuf(5, nestedData);
      }
      log.addProtoBuf(2, event);
      store.setLog(log);
      // Past 1200 bytes, the first overflow starts an upload, while overflows during an in-flight
      // upload (depth above 1) trim the store instead.
      if (log.getDataSize() > 1200) {
        UserEventReporter uer = getInstance();
        synchronized (UserEventReporter.class) {
          if (isStoreReady()) {
            uer.depth++;
            if (uer.depth == 1) {
              uer.uploadEvents(false);
            }
          }
        }
        if (getInstance().depth > 1) {
          getInstance().trimStore();
        }
      }
    }
  }

  /**
   * Strips '|' from each non-null field and wraps the fields in bars; {"a", "b|c", null} gives
   * "|a|bc|", and an empty array gives "".
   */
  public static String joinFields(String[] fields) {
    if (fields.length != 0) {
      String stringBuilder = "|";
      for (int i = 0; i < fields.length; i++) {
        if (fields[i] != null) {
          String field = fields[i].replace("|", "");
          stringBuilder += new StringBuilder(field) + "|";
        }
      }
      return stringBuilder;
    } else {
      return "";
    }
  }

  /**
   * Flushes the attached store.
   */
  public static synchronized void flush() {
    if (!isStoreReady()) {
      return;
    }
    store.flush();
  }

  /**
   * Uploads the events recorded so far and keeps only the flagged ones in the store.
   */
  private void uploadEvents(boolean isHighPriority) {
    synchronized (UserEventReporter.class) {
      if (!isStoreReady()) {
        depth = 0;
        return;
      }
      ProtoBuf rawLog = store.getLog();
      if (rawLog == null) {
        return;
      }
      if (rawLog.getCount(2) == 0) {
        depth = 0;
        return;
      }

      long now = clock.currentTimeMillis();

      // Scans every stored event, including untimed or old ones that the batch will leave out.
      boolean hasUploadableEvent = false;
      for (int i = 0; i < rawLog.getCount(2); i++) {
        ProtoBuf evt = rawLog.getProtoBuf(2, i);
        if (evt != null && uploadableTypes.contains((short) evt.getInt(1))) {
          hasUploadableEvent = true;
          break;
        }
      }
      rawLog.setLong(3, now);
      ProtoBuf log = new ProtoBuf(UserEventProtos.LOG_TYPE);
      // Only timed events from the last 30 days are sent.
      for (int i = 0; i < rawLog.getCount(2); i++) {
        ProtoBuf evt = rawLog.getProtoBuf(2, i);
        if (evt.has(7)) {
          long logTime = evt.getLong(7);
          // Thirty days is 2,592,000,000 ms; the long suffix keeps the product from overflowing
          // int.
          if (clock.currentTimeMillis() - logTime <= 30 * 24 * 60 * 60 * 1000L) {
            log.addProtoBuf(2, evt);
          }
        }
      }
      if (log.has(2) && rawLog.has(3)) {
        log.setLong(3, rawLog.getLong(3));
      }
      // Serialized before filtering, so the batch holds every recent timed event regardless of
      // priority.
      byte[] toSend = serializeLog(log);

      // Keep the flagged events, trimmed to size, and remember how many there are.
      log = filterByFlag(log);
      // With no flagged events the store is reset to an empty log; otherwise the flagged events
      // are trimmed to the 800-byte budget.
      if (!log.has(2)) {
        clearStore();
      } else {
        log = trimToBudget(log);
        store.setLog(log);
      }
      // Stored events before this index are already in the request; on success they are removed,
      // leaving the events written since.
      pendingBytes = log.getCount(2);

      UploadRequest request =
          new UploadRequest(125, toSend, isHighPriority,
              false, hasUploadableEvent, null) {
            @Override
            public void onUploadFailed() {
              // On failure the kept high-priority events stay in the store and go out with the
              // next batch.
              finishUpload();
            }

            @Override
            public void onUploadSucceeded() {
              boolean issueFollowUp = false;
              synchronized (UserEventReporter.class) {
                if (!issueFollowUp) {
                  if (isStoreReady()) {
                    if (store.getLog() != null) {
                      // With 3 carried-over events and 2 written meanwhile, only the 2 new ones
                      // remain.
                      ProtoBuf leftover = tailFrom(store.getLog(), pendingBytes);
                      store.setLog(leftover);
                    } else {
                      ErrorLogger.log("USER_EVENTS" + "UserEventReporter",
                          new NullPointerException(UserEventReporter.class.toString()
                              + ".uploadEventLog"));
                    }
                  }
                  finishUpload();
                }
              }
            }
      };
      RequestDispatcher queue = RequestDispatcher.getInstance();
      if (queue != null) {
        queue.addRequest(request);
      }
    }
  }

  /**
   * Finish uploading data.
   */
  public final void finishUpload() {
    synchronized (UserEventReporter.class) {
      // If more overflows arrived during the upload, depth drops to 1 and one more upload is
      // queued for the events written meanwhile; otherwise the cycle ends at 0.
      if (depth > 1) {
        depth = 1;
        QueuedTask qTask = new QueuedTask(ReporterQueues.getQueue()) {
          @Override
          public void execute() {
            uploadEvents(false);
          }
        };
        qTask.enqueue();
      } else {
        depth = 0;
      }
    }
  }

  /**
   * Serializes the timed events of a log, prefixed with their length. After the first
   * event, an event whose time lies at most 6553500 ms after the previous one is stored
   * with that gap in hundreds of milliseconds instead of its time.
   *
   * @param log the log to serialize.
   * @return a byte array of the given log.
   */
  private static byte[] serializeLog(ProtoBuf log) {
    int recordCount = log.getCount(2);
    long prevTime = 0;
    ProtoBuf outLog = new ProtoBuf(UserEventProtos.LOG_TYPE);
    if (log.has(3)) {
      outLog.setLong(3, log.getLong(3));
    }

    for (int i = 0; i < recordCount; i++) {
      ProtoBuf item = log.getProtoBuf(2, i);
      if (!item.hasValue(7)) {
        continue;
      }

      long millis = item.getLong(7);
      long elapsed = millis - prevTime;

      // Events at 10,000 and 10,750 ms give an elapsed time of 750 for the second, so it carries 7
      // in field 2 and loses field 7 and the last 50 ms; a backward or larger gap keeps the full
      // time.
      if (i > 0 && elapsed >= 0 && elapsed <= (((1L << 16) - 1) * 100)) {
        item = item.copy();
        item.remove(7, 0);
        item.setLong(2, elapsed / 100);
      }
      outLog.addProtoBuf(2, item);
      prevTime = millis;
    }

    // The output is a 4-byte big-endian length followed by the protobuf bytes; an IOException
    // yields a single zero byte instead.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    DataOutputStream os = new DataOutputStream(out);
    try {
      byte[] bytes = outLog.toByteArray();
      os.writeInt(bytes.length);
      os.write(bytes);
    } catch (IOException e) {
      return new byte[] {0};
    }
    return out.toByteArray();
  }

  /**
   * Create a log with all events starting at a given index.
   *
   * @param log The log to copy events from.
   * @param begin The index to start preserving events at.
   * @return A new log holding the events from that index on.
   */
  static ProtoBuf tailFrom(ProtoBuf log, int begin) {
    int end = log.getCount(2);
    // Clamping makes an index past the end yield an empty log, and field 3 is copied only when
    // some event remains.
    begin = Math.min(begin, end);
    ProtoBuf nullPointerExeption = new ProtoBuf(UserEventProtos.LOG_TYPE);
    for (; begin < end; begin++) {
      nullPointerExeption.addProtoBuf(2, log.getProtoBuf(2, begin));
    }
    if (log.has(3) && nullPointerExeption.has(2)) {
      nullPointerExeption.setLong(3, log.getLong(3));
    }
    return nullPointerExeption;
  }

  private static ProtoBuf filterByFlag(ProtoBuf rawLog) {
    ProtoBuf log = new ProtoBuf(UserEventProtos.LOG_TYPE);
    for (int i = 0; i < rawLog.getCount(2); i++) {
      ProtoBuf item = rawLog.getProtoBuf(2, i);
      // Field 6 is the high-priority flag set by writeEvent.
      if (item.getBool(6)) {
        log.addProtoBuf(2, item);
      }
    }
    if (log.has(2) && rawLog.has(3)) {
      log.setLong(3, rawLog.getLong(3));
    }
    return log;
  }

  /**
   * Drops events from the front until the size fits 800 bytes, counting 2 extra bytes per event;
   * size 1000 leaves 200 to omit, and events of 120 and 100 bytes bring that to 78 and then -24,
   * so tailFrom keeps events from index 2.
   */
  private static ProtoBuf trimToBudget(ProtoBuf log) {
    int bytesNeededToPreserve = 800;
    int bytesToOmit = log.getDataSize() - bytesNeededToPreserve;

    if (bytesToOmit <= 0) {
      return log;
    }
    for (int i = 0; i < log.getCount(2); i++) {
      ProtoBuf item = log.getProtoBuf(2, i);
      bytesToOmit -= item.getDataSize() + 2;
      if (bytesToOmit <= 0) {
        return tailFrom(log, i + 1);
      }
    }
    return log;
  }

  /**
   * Does nothing when no store is set.
   */
  private static synchronized void clearStore() {
    if (store == null) {
      return;
    }
    ProtoBuf log = new ProtoBuf(UserEventProtos.LOG_TYPE);
    store.setLog(log);
  }
}
