/*
 * The context is never read and the answer is always true, whatever is passed.
 */
package unnamed;

import android.content.Context;

/**
 * Whether an injected fragment's getContext() keeps answering after the fragment is detached: no
 * option turns the fix on, so it stays disabled.
 */
public final class GetContextFix {
    private GetContextFix() {
    }

    public static boolean isDisabled(Context context) {
        return true;
    }
}
