package com.google.geo.render.mirth.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MirthDiskCacheTest {
  private MirthDiskCache cache;

  @Before
  public void setUp() {
    cache = new MirthDiskCache("mirth_test.db");
    assertTrue(cache.open(RuntimeEnvironment.getApplication()));
  }

  @After
  public void tearDown() {
    cache.close();
  }

  @Test
  public void writtenEntryReadsBack() {
    byte[] data = {1, 2, 3};
    cache.writeEntry("a", data);
    assertArrayEquals(data, cache.readEntry("a"));
    assertTrue(cache.checkEntry("a").exists);
    assertFalse(cache.checkEntry("b").exists);
    assertNull(cache.readEntry("b"));
    assertEquals(3, cache.getStats().mTotalSize);
    assertEquals(1, cache.getStats().mCount);
  }

  @Test
  public void oldestEntryEvictedPastTrigger() throws InterruptedException {
    cache.setGcTriggerSize(250);
    for (String key : new String[] {"a", "b", "c"}) {
      cache.writeEntry(key, new byte[100]);
      // Waits for the write; the eviction it may queue runs before the next call.
      assertNotNull(cache.readEntry(key));
      Thread.sleep(5);
    }
    // Writing "c" passed 250 bytes: 100 / 100 + 1 = 2 oldest entries go.
    assertNull(cache.readEntry("a"));
    assertNull(cache.readEntry("b"));
    assertNotNull(cache.readEntry("c"));
    assertEquals(100, cache.getStats().mTotalSize);
    assertEquals(1, cache.getStats().mCount);
  }

  @Test
  public void shrinkingRewritePastTriggerEvictsOnlyOldest() {
    for (String key : new String[] {"a", "b", "c"}) {
      cache.writeEntry(key, new byte[100]);
    }
    cache.writeEntry("d", new byte[1000]);
    cache.setGcTriggerSize(250);
    // Rewriting d with 1 byte leaves 301 bytes, past the trigger: 0 / 75 + 1 = 1 entry goes.
    cache.writeEntry("d", new byte[1]);
    // The first read waits for the write, the second for the eviction it queued.
    assertNotNull(cache.readEntry("d"));
    assertNotNull(cache.readEntry("d"));
    assertEquals(201, cache.getStats().mTotalSize);
    assertEquals(3, cache.getStats().mCount);
  }
}
