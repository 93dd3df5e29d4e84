/*
 * Gson reader hook, reached through a static, assignable INSTANCE slot.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

public abstract class JsonNameReader {
    public static JsonNameReader INSTANCE;

    public abstract void promoteNameToValue(JsonReader jsonReader);
}
