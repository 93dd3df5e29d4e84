/*
 * Lets Gson read and write java.sql.Time values as 12-hour clock strings with an AM/PM marker. The
 * factory hands Gson a fresh adapter only when the requested raw type is exactly Time. Each
 * adapter owns one SimpleDateFormat, which is not thread-safe, so read and write both lock on the
 * adapter while using it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeTypeAdapter
extends TypeAdapter {
    public static final Factory FACTORY = new Factory();
    /**
     * The pattern hh:mm:ss a uses the default locale and time zone, so 03:15:00 PM reads as a Time
     * of day 15:15:00 in that zone and is written back in the same form; the marker text depends
     * on the locale.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Time time;
        synchronized (this) {
            // A JSON null is consumed and read as a null Time.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                time = null;
            } else {
                try {
                    Date date = this.timeFormat.parse(jsonReader.nextString());
                    time = new Time(date.getTime());
                } catch (ParseException parseException) {
                    // Unparseable text reaches Gson as a JsonSyntaxException wrapping the parse
                    // error.
                    throw new JsonSyntaxException(parseException);
                }
            }
        }
        return time;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        Time time = (Time) object;
        synchronized (this) {
            // A null Time is written as JSON null.
            String string = time == null ? null : this.timeFormat.format(time);
            jsonWriter.value(string);
            return;
        }
    }

    public static final class Factory
    implements TypeAdapterFactory {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Returning null tells Gson this factory does not handle the type. Subclasses of Time
            // are not matched, because the raw type is compared by identity.
            return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeTypeAdapter() : null;
        }
    }
}
