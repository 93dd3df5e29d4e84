package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the class bound to the annotated type or field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeBinding {
    // Optional. Defaults to true when omitted.
    boolean nullSafe() default true;

    // Required, because it has no default. Every use must name a class.
    Class<?> value();
}
