/*
 * Extends FlagListener with a boolean-in, boolean-out hook restricted to library and subclass use.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public interface FlagHandler extends FlagListener {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean handleFlag(boolean flag);
}
