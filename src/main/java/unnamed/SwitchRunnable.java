package unnamed;

import android.app.Activity;
import android.os.HandlerThread;

import androidx.core.app.ActivityCompat;

import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;
import com.solneto.xbqpanorama.PanoramaFragment;

/** A {@link Runnable} that switches on a single integer field. */
public final class SwitchRunnable implements Runnable {

  /** The value being switched on. */
  public final int type;

  /** The object the selected action works on. */
  public final Object target;

  public SwitchRunnable(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void run() {
    // The target's class must match the type. A mismatch throws ClassCastException when run, not
    // at construction.
    switch (type) {
      case 0:
        ActivityCompat.a(((Activity) target));
        return;
      case 1:
        ((HlsSampleStreamWrapper.Callback) target).onPrepared();
        return;
      case 2:
        ((HandlerThread) target).quit();
        return;
      // Every type other than 0, 1 and 2, negatives included, falls through to the refresh action.
      default:
        PanoramaFragment panoramaFragment = (PanoramaFragment) target;
        panoramaFragment.refresh();
        return;
    }
  }
}
