/*
 * Every click, whatever the screen, only asks the system to finish that activity; the close and
 * its lifecycle callbacks follow later.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Click listener of a screen's back button: finishes the activity. kind tells which screen built
 * it, as the kinds of ClickDispatcher do.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
