/*
 * Looks up an identifier provider class by reflection once, at class load, and keeps the class, a
 * new instance and its getOAID(Context) method in static fields. A failure is logged, and every
 * field not assigned before it stays null, so callers must null-check before use.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public final class IdProviderReflector {

    public static final Class<?> idProviderClass;
    public static final Object idProviderInstance;
    public static final Method getOaidMethod;

    static {
        Class<?> providerClass = null;
        Object providerInstance = null;
        Method oaidMethod = null;
        try {
                providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
                providerInstance = providerClass.newInstance();

                // The other getters are only looked up; a missing one is logged below.
                providerClass.getMethod("getUDID", Context.class);
                // Because getUDID is looked up first, its absence leaves getOaidMethod null even
                // if getOAID exists; a missing getVAID or getAAID does not clear it.
                oaidMethod = providerClass.getMethod("getOAID", Context.class);
                providerClass.getMethod("getVAID", Context.class);
                providerClass.getMethod("getAAID", Context.class);

        } catch (Exception e) {
                Log.e("IdentifierManager", "reflect exception!", e);
        }
        idProviderClass = providerClass;
        idProviderInstance = providerInstance;
        getOaidMethod = oaidMethod;
    }

}
