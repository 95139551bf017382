package com.google.android.m4b.maps.overlay;

import android.os.SystemClock;

import com.google.android.m4b.maps.platform.Platform;
import com.google.android.m4b.maps.util.NamedThread;

/**
 * Adjusts the frame rate to find the lowest acceptable frame rate.
 */
public final class FrameRateController implements RenderListener {
  /** True minimum refresh interval. */
  static final int MIN_INTERVAL = Platform.isLegacy() ? 16 : 20;

  private long startTime;
  private int frameCount;
  private int budget;
  private int totalInterval;

  private int accumulatedWork;
  private int frameInterval;
  private boolean slowMode;
  private RenderCallback owner;
  private boolean paused;
  private boolean redrawPending;
  private RenderThread renderThread;
  private boolean renderPending = false;

  /** Callback for drawing. */
  public interface RenderCallback {
    /** Called when a render has been requested. */
    public void onRenderPending();
    /** Requests that a frame be rendered. */
    public void onRender();
  }

  /** Constructor. */
  public FrameRateController(RenderCallback owner) {
    setFrameInterval(MIN_INTERVAL);
    this.owner = owner;
  }

  /** Budgets resources for the next animation frame render. */
  public boolean reserve(int units) {
    // Resource cost for a frame, in arbitrary time units.
    final int resourceLimit = 35000;

    int totalReservation = budget + units;
    // The first reservation of a frame always succeeds, even above the limit, so a frame never
    // starves. Later ones are refused: with 30000 reserved, a further 6000 is declined.
    if (budget != 0 && totalReservation > resourceLimit) {
      return false;
    }

    budget += units;
    return true;
  }

  /** Spend resources for this animation frame. */
  public void spend(int units) {
    // Unlike reserve, spending is never capped.
    budget += units;
  }

  /** Resets the budget for a new animation frame. */
  public void reset() {
    budget = 0;
    startTime = SystemClock.elapsedRealtime();
  }

  /** Adjusts the target frame rate if necessary. */
  public void adjustFrameRate() {
    // The 5 ms is added as extra work time per frame.
    int elapsedTime = (int) (SystemClock.elapsedRealtime() - startTime) + 5;

    int sleepInterval = paused ? MIN_INTERVAL : frameInterval;
    if (slowMode) {
      sleepInterval += 500;
    }

    // Impose an absolute floor of 15ms between frames, no matter
    // what is requested.
    sleepInterval = Math.max(sleepInterval, 15);

    synchronized (this) {
      if (renderThread != null) {
        renderThread.getInterval();

        // A pending redraw renders immediately instead of changing the interval.
        if (redrawPending) {
          renderThread.requestRender();
          redrawPending = false;
        } else {
          // Take the remaining time until the deadline, if one is set.
          if (paused) {
            renderThread.requestRenderPending();
          } else if (renderThread.getDeadline() != Long.MAX_VALUE) {
            // A set deadline overrides the computed interval. setInterval ignores values of 15 or
            // less, so a past or near deadline leaves the interval unchanged.
            long remainingTime =
                renderThread.getDeadline() - SystemClock.uptimeMillis();
            sleepInterval = (int) remainingTime;
          }

          renderThread.setInterval(sleepInterval);
        }
      }
    }

    // Slow and paused frames are left out of the rate statistics.
    if (slowMode || paused) {
      return;
    }

    accumulatedWork += elapsedTime;
    totalInterval += sleepInterval;
    frameCount++;

    // Every 20 frames, idle share = (sleep - work) / sleep. For example, 400 ms of sleep with 340
    // ms of work gives 0.15, so an interval of 20 becomes 22.
    if (frameCount == 20) {
      float interval = ((float) (totalInterval - accumulatedWork))
          / totalInterval;

      if (interval < 0.23000002f) {
        setFrameInterval((int)(frameInterval * 1.1f));
      } else if (interval > 0.37f) {
        setFrameInterval((int)(frameInterval * 0.9f));
      }

      frameCount = 0;
      accumulatedWork = 0;
      totalInterval = 0;
    }
  }

  /** Sets whether rendering is paused. */
  public void setPaused(boolean paused) {
    this.paused = paused;
  }

  /** Sets slow mode if true. */
  public void setSlowMode(boolean slowMode) {
    this.slowMode = slowMode;
  }

  /** Requests a redraw. */
  public synchronized void requestRender() {
    redrawPending = true;
    if (renderThread != null) {
      renderThread.requestRender();
    }
  }

  private void setFrameInterval(int interval) {
    // Never below MIN_INTERVAL.
    frameInterval = Math.max(MIN_INTERVAL, interval);
  }

  @Override
  public void onStateChanged(boolean renderPending,
      boolean imminentRender) {
    synchronized (this) {
      if (renderPending) {
        markPending(true);
      }

      if (renderThread != null) {
        if (imminentRender) {
          renderThread.requestRender();
        }

        renderThread.requestRenderPending();
      }
    }
  }

  /** Renders now instead of in the async time frame. */
  public void drawNow() {
    synchronized (this) {
      if (renderThread != null) {
        renderThread.drawNow();
      } else {
        owner.onRender();
      }
    }
  }

  /** Starts frame rate controller thread. */
  public void start2() {
    synchronized (this) {
      renderThread = new RenderThread();
      renderThread.start();
    }
  }

  /** Stops frame rate controller thread. */
  public void stop() {
    synchronized (this) {
      if (renderThread != null) {
        renderThread.stopThread();
        renderThread = null;
      }
    }
  }

  /**
   * Sleeps for interval and restarts the sleep after an interval change. It renders only when a
   * render is pending or the deadline has passed.
   */
  final class RenderThread extends NamedThread {
    private volatile boolean running = true;
    private volatile int interval = MIN_INTERVAL;
    private volatile boolean renderRequested = false;
    private FrameRateController owner;
    private boolean renderPending = false;
    private long deadline = Long.MAX_VALUE;

    RenderThread() {
      super("RenderDrive");
      owner = FrameRateController.this;
    }

    @Override
    public void execute() {
      while (running) {
        do {
          // Cleared before each sleep, so an interrupt from setInterval causes another sleep
          // rather than a render.
          renderRequested = false;
          try {
            sleep(interval);
          } catch (InterruptedException e) {
            // Woken early; the flags are checked below.
          }
        } while (renderRequested);

        // Render and reset the deadline, if render has been
        // requested or the deadline expired.
        synchronized (this) {
          if (renderPending
              || (deadline <= SystemClock.uptimeMillis())) {
            // Flags are reset under the lock before rendering, so a request made during onRender
            // triggers another frame.
            renderPending = false;
            deadline = Long.MAX_VALUE;
            owner.owner.onRender();
          }
        }
      }
    }

    public synchronized void drawNow() {
      owner.owner.onRender();
    }

    public void stopThread() {
      running = false;
      // Interrupting ends the current sleep so the loop sees running is false.
      interrupt();
    }

    /**
     * Sets the sleep interval.
     */
    public void setInterval(int val) {
      // Intervals of 15 ms or less are ignored.
      if (interval != val && val > 15) {
        interval = val;
        renderRequested = true;
        interrupt();
      }
    }

    /**
     * Gets the sleep interval.
     */
    public int getInterval() {
      return interval;
    }

    /**
     * Immediately requests a render.
     */
    public void requestRender() {
      requestRenderPending();
      // Ends the current sleep. renderRequested stays false, so the loop goes straight to the
      // render check.
      interrupt();
    }

    /**
     * Requests that a render be issued when the thread next wakes up.
     */
    public synchronized void requestRenderPending() {
      if (owner.owner != null) {
        owner.owner.onRenderPending();
      }
      this.renderPending = true;
    }

    public synchronized void setDeadline(long deadline) {
      this.deadline = deadline;
    }

    public synchronized long getDeadline() {
      return deadline;
    }
  };

  public synchronized void markPending(boolean p) {
    renderPending = true;
  }

  public synchronized boolean takePending() {
    boolean p = renderPending;
    renderPending = false;
    return p;
  }

  public boolean isStopped() {
    RenderThread rt = null;
    
    synchronized (this) {
      rt = this.renderThread;
    }
    return rt == null || !rt.running;
  }
  
  public void scheduleAt(long time) {
    synchronized (this) {
      if (this.renderThread != null) {
        renderThread.setDeadline(time);
      }
    }
  }
}
