package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AppBarState state;

    public AppBarOffsetListener(AppBarStateHolder appBarStateHolder) {
        this.state = appBarStateHolder;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        boolean z;
        boolean z2 = false;
        // The offset is 0 when fully expanded and -totalScrollRange when fully collapsed. With a
        // range of 300, offset -120 sets both flags false.
        if (i >= 0) {
            z = true;
        } else {
            z = false;
        }
        if (appBarLayout.getTotalScrollRange() + i <= 0) {
            z2 = true;
        }
        AppBarStateHolder appBarStateHolder = (AppBarStateHolder) this.state;
        appBarStateHolder.expanded = z;
        appBarStateHolder.collapsed = z2;
    }
}
