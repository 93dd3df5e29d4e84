/*
 * Wraps one deferred callback in a Runnable and picks, by kind, which static dispatch to run with
 * the stored target and argument. Kind 1 delivers an exception through an audio renderer event
 * dispatcher, kind 2 hands a DRM session listener to its dispatcher, and every kind other than 0,
 * 1 and 2 notifies a network type observer listener.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.NetworkTypeObserver;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(); every value other than 0, 1 and 2 falls through to the
     * network-type case.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "this$0");
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) argument;
                Intrinsics.checkNotNullParameter(argument, "$manager");

                ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                throw null;

            case 1: // AudioRendererEventListener.EventDispatcher
                // target and argument are cast to the types this kind expects; a wrong pairing
                // only fails, with ClassCastException, when the runnable runs.
                AudioRendererEventListener.EventDispatcher.dispatchException((AudioRendererEventListener.EventDispatcher) target, (Exception) argument);
                return;

            case 2: // DrmSessionEventListener.EventDispatcher
                DrmSessionEventListener.EventDispatcher.dispatchToListener((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument);
                return;

            default: //NetworkTypeObserver
                NetworkTypeObserver.notifyListener((NetworkTypeObserver) target, (NetworkTypeObserver.Listener) argument);
                return;
        }
    }
}
