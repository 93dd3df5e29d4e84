package unnamed;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Does the reflective lookups once, during class initialization. Callers only read the resulting
 * fields.
 */
public final class IdProviderReflector {

    public static final Class<?> idProviderClass;
    public static final Object idProviderInstance;
    public static final Method getOaidMethod;

    static {
        Class<?> tmpClass = null;
        Object tmpInstance = null;
        Method tmpOaidMethod = null;
        try {
                tmpClass = Class.forName("com.android.id.impl.IdProviderImpl");
                tmpInstance = tmpClass.newInstance();

                // The other getters are only looked up; a missing one is logged below.
                tmpClass.getMethod("getUDID", Context.class);
                tmpOaidMethod = tmpClass.getMethod("getOAID", Context.class);
                tmpClass.getMethod("getVAID", Context.class);
                tmpClass.getMethod("getAAID", Context.class);

        } catch (Exception e) {
                Log.e("IdentifierManager", "reflect exception!", e);
        }
        // If a lookup throws, values found before it are kept and the rest stay null. A missing
        // getVAID still leaves getOaidMethod set. Callers must null-check each field.
        idProviderClass = tmpClass;
        idProviderInstance = tmpInstance;
        getOaidMethod = tmpOaidMethod;
    }

}
