package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * A key for an option with a generic type.
 *
 * @param <T> The type of the option.
 */
public final class Option<T> {
    /**
     * volatile, so a value written by one thread is visible to others.
     */
    public volatile byte[] keyBytes;

    public final String key;

    /**
     * A shared updater that leaves both the key bytes and the digest untouched.
     */
    public static final Updater<Object> EMPTY_UPDATER =
            new Updater<Object>() {
                @Override
                public void update(
                        @NonNull byte[] keyBytes,
                        @NonNull Object value,
                        @NonNull MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    public final T value;

    public final Updater<T> updater;

    public Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
        // The key may not be null or empty, because equality and hashing depend on it.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * Returns a new {@link Option} for the given default value and key whose updater does nothing.
     *
     * @param defaultValue The default value for the option.
     * @param key          The unique ID for this option.
     */
    @NonNull
    public static Option of(@NonNull Object defaultValue, @NonNull String key) {
        // An option built here adds nothing to a digest; only its key and default value matter.
        return new Option<>(key, defaultValue, EMPTY_UPDATER);
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses only the key: two options with the same key but different defaults or
        // updaters are equal.
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * An interface for updating key bytes.
     *
     * @param <T> The type of the object the bytes will be used to represent.
     */
    public interface Updater<T> {
        /**
         * Updates the given bytes using the given value.
         *
         * @param keyBytes      The bytes to update.
         * @param value         The value to use to update the bytes.
         * @param messageDigest The {@link java.security.MessageDigest} to update.
         */
        void update(
                @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
