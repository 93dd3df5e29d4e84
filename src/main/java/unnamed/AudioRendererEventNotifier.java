/*
 * Static hooks for audio renderer events: errors, sink and renderer underruns, decoder setup and
 * release, renderer enable and disable, input format changes and silence skipping. Each method
 * takes the listener plus the event's data and returns without reading either, so a call has no
 * effect and nothing reaches the listener.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public final class AudioRendererEventNotifier {
    public static void notifyAudioError(AudioRendererEventListener listener, Exception exception) {
    }

    public static void notifyAudioSinkError(AudioRendererEventListener listener, Exception exception) {
    }

    public static void notifyAudioSinkUnderrun(AudioRendererEventListener listener, long j) {
    }

    public static void notifyAudioUnderrun(AudioRendererEventListener listener, int i, long j, long j2) {
    }

    public static void notifyDecoderInitialized(AudioRendererEventListener listener, String str, long j, long j2) {
    }

    public static void notifyDecoderReleased(AudioRendererEventListener listener, String str) {
    }

    public static void notifyDisabled(AudioRendererEventListener listener, DecoderCounters decoderCounters) {
    }

    public static void notifyEnabled(AudioRendererEventListener listener, DecoderCounters decoderCounters) {
    }

    @Deprecated
    public static void notifyInputFormatChanged(AudioRendererEventListener listener, Format format) {
    }

    /**
     * The evaluation may be null, as marked; since no argument is read here, a null listener or
     * format is accepted too.
     */
    public static void notifyInputFormatChangedWithEvaluation(AudioRendererEventListener listener, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void notifySkipSilence(AudioRendererEventListener listener, boolean z) {
    }
}
