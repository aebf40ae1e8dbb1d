package image.options;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * A single Option used by {@link Options}.
 *
 * @param <T> The type of the Option.
 */

public final class Option<T> {

    /**
     * Adds nothing, so options using it never change a disk cache key.
     */
    public static final Updater<Object> NO_OP_UPDATER = new Updater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) { }
    };

    public final String key;
    public final Updater<T> updater;
    public final T value;
    /**
     * Filled lazily by Options. volatile makes bytes written by one thread visible to others.
     */
    public volatile byte[] keyBytes;

    /**
     * @param key Non-empty key of the option.
     * @param value Default value of the option.
     * @param updater Adds the option's value to a digest.
     */

    public Option(String key, @Nullable T value, @NonNull Updater<T> updater) {
        // TextUtils.isEmpty also returns true for null, so a null key is rejected here.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.key = key;
        // May be null. Options.get then returns null for an option that was never set.
        this.value = value;
        this.updater = updater;
    }

    /**
     * Returns an {@link Option} with the given key and default value that adds nothing to digests.
     *
     * @param key Unique key.
     * @param value Default value of the option.
     */

    @NonNull
    public static Option of(@NonNull Object value, @NonNull String key) {
        // The value comes first and the key second, the reverse of the constructor's order.
        return new Option<>(key, value, NO_OP_UPDATER);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            // Equality uses only the key. Two options with the same key but different defaults or
            // updaters are equal.
            return key.equals(other.key);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Based only on the key, consistent with equals.
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key  + '\'' + '}';
    }

    /**
     * Adds an option's value to a digest.
     *
     * @param <T> The type of the option's value.
     */

    public interface Updater<T> {
        /**
         * Updates the given digest for the given option value.
         *
         * @param keyBytes The bytes of the option's key.
         * @param value The current value of the option.
         * @param messageDigest The message digest to update.
         */

        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
