package unnamed;

import android.os.PersistableBundle;

public final class BundleCompat {
    public static void putIsBot(PersistableBundle persistableBundle, boolean z) {
        // Stored under the key "isBot", so readers must use the same key.
        persistableBundle.putBoolean("isBot", z);
    }
}
