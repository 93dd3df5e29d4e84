/*
 * Supplies built-in converters for HTTP bodies. Request values already of type RequestBody pass
 * through unchanged. Response bodies are passed through, fully buffered, or closed and mapped to
 * Void or Kotlin Unit, depending on the declared type. Returning null tells the caller that this
 * factory does not handle the type. Each converter is a stateless shared instance.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ConverterFactory extends Converter.Factory {
    /**
     * Cleared the first time that referencing Unit throws NoClassDefFoundError, so later calls
     * skip the Kotlin check instead of failing again.
     */
    public boolean checkForKotlinUnit = true;

    @Override
    public final Converter requestConverter(Type type) {
        // The raw type is compared, so RequestBody and any of its subclasses match.
        if (RequestBody.class.isAssignableFrom(retrofit2.Utils.getRawType(type))) {
            return PassthroughRequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ResponseBody.class) {
            // With @Streaming the body is handed over unread so the caller can stream it; without
            // it, the body is read into memory first.
            return retrofit2.Utils.isAnnotationPresent(annotations, Streaming.class)
                    ? PassthroughResponseBodyConverter.INSTANCE : BufferedResponseBodyConverter.INSTANCE;
        }
        if (type == Void.class) {
            return ConverterFactory.VoidResponseConverter.INSTANCE;
        }
        if (checkForKotlinUnit) {
            try {
                // Only the exact Unit type matches, and this reference to Unit.class is the point
                // that can throw when Kotlin is not on the classpath.
                if (type == Unit.class) {
                    return ConverterFactory.UnitResponseConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                checkForKotlinUnit = false;
            }
        }
        return null;
    }

    public static final class PassthroughResponseBodyConverter implements Converter<ResponseBody, ResponseBody> {
        public static final PassthroughResponseBodyConverter INSTANCE = new PassthroughResponseBodyConverter();

        @Override
        public ResponseBody convert(ResponseBody value) {
            return value;
        }
    }

    public static final class BufferedResponseBodyConverter
            implements Converter<ResponseBody, ResponseBody> {
        public static final BufferedResponseBodyConverter INSTANCE = new BufferedResponseBodyConverter();

        @Override
        public ResponseBody convert(ResponseBody value) throws IOException {
            try {
                Buffer buffer = new Buffer();
                // readAll drains the whole source into the buffer, so the returned body holds its
                // bytes in memory and keeps the original content type and length.
                value.source().readAll(buffer);
                return ResponseBody.create(value.contentType(), value.contentLength(), buffer);
            } finally {
                // The original body is closed in finally, both when the read succeeds and when it
                // throws.
                value.close();
            }
        }
    }

    /** Closes the response body and returns null. */
    public static final class VoidResponseConverter implements Converter<ResponseBody, Void> {
        public static final VoidResponseConverter INSTANCE = new VoidResponseConverter();

        @Override
        public Void convert(ResponseBody value) {
            // The body is closed without being read, so its content is discarded while the
            // response is still released.
            value.close();
            return null;
        }
    }

    /** Closes the response body and returns {@link Unit#INSTANCE}. */
    public static final class UnitResponseConverter implements Converter<ResponseBody, Unit> {
        public static final UnitResponseConverter INSTANCE = new UnitResponseConverter();

        @Override
        public Unit convert(ResponseBody value) {
            value.close();
            return Unit.INSTANCE;
        }
    }

    public static final class PassthroughRequestBodyConverter implements Converter<RequestBody, RequestBody> {
        public static final PassthroughRequestBodyConverter INSTANCE = new PassthroughRequestBodyConverter();

        @Override
        public RequestBody convert(RequestBody value) {
            return value;
        }
    }

    public static final class ToStringConverter implements Converter<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value) {
            // A null value throws NullPointerException here.
            return value.toString();
        }
    }
}
