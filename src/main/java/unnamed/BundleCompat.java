/*
 * Writes the flag under the key "isBot", replacing any earlier value for that key.
 */
package unnamed;

import android.os.PersistableBundle;

public final class BundleCompat {
    public static void putIsBot(PersistableBundle persistableBundle, boolean isBot) {
        persistableBundle.putBoolean("isBot", isBot);
    }
}
