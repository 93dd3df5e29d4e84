/*
 * Mirrors an app bar's scroll position into a shared holder as two flags, rewritten on every
 * offset change. It sets expanded when the offset is zero or positive, and collapsed when the
 * offset has used up the whole scroll range.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AppBarState state;

    public AppBarOffsetListener(AppBarStateHolder appBarStateHolder) {
        this.state = appBarStateHolder;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean expanded;
        boolean collapsed = false;
        if (verticalOffset >= 0) {
            expanded = true;
        } else {
            expanded = false;
        }
        // The offset goes negative as the bar scrolls away. With range 200, an offset of -200
        // gives 0, which is collapsed. An offset of -150 gives 50, where neither flag is set. With
        // range 0 and offset 0, both flags are true.
        if (appBarLayout.getTotalScrollRange() + verticalOffset <= 0) {
            collapsed = true;
        }
        // The constructor only ever stores an AppBarStateHolder, so this downcast of the
        // interface-typed field holds.
        AppBarStateHolder appBarStateHolder = (AppBarStateHolder) this.state;
        appBarStateHolder.expanded = expanded;
        appBarStateHolder.collapsed = collapsed;
    }
}
