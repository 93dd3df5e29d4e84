/*
 * One object that serves five unrelated callback interfaces, each forwarding to a static handler
 * with the single stored target. The target's expected class depends on the interface the instance
 * is used through: a LiveFragment for item clicks, an EventTime for analytics events, a View for
 * committed input content, a Kotlin two-argument function for fragment results, a
 * java.util.function.Predicate for clip items. A target of any other class throws
 * ClassCastException on that call.
 */
package unnamed;

import android.content.ClipData;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Predicate;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.pelriza.mapvr_ui674.ui.live.LiveFragment;

import kotlin.jvm.functions.Function2;

public final class ForwardingListener implements Predicate, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, ListenerSet.Event, OnItemClickListener {
    public final Object target;

    public ForwardingListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        LiveFragment.onItemClick((LiveFragment) this.target, baseQuickAdapter, view, i);
    }

    @Override
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.H((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        FragmentKt.a((Function2) this.target, str, bundle);
    }

    @Override
    public final boolean test(Object obj) {
        // The androidx Predicate argument is narrowed to ClipData.Item before the platform
        // Predicate tests it; any other object type throws ClassCastException.
        return ((java.util.function.Predicate) this.target).test((ClipData.Item) obj);
    }
}
