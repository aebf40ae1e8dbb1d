package image.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A set of {@link Option}s and their values.
 */

public final class Options implements Key {
    public final CachedHashCodeArrayMap<Option<?>, Object> values;

    public Options() {
        values = new CachedHashCodeArrayMap<>();
    }

    /**
     * Adds all set {@link Option}s and their values to the given digest.
     *
     * @param messageDigest The disk digest.
     */

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The digest follows this iteration order.
        for (int i = 0; i < values.size(); ++i) {
            Option<?> option = values.keyAt(i);
            Object value = values.valueAt(i);

            Option.Updater updater = option.updater;
            // the key bytes are computed once and cached on the option
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.UTF8_CHARSET);
            }
            // The option's updater decides what goes into the digest. With NO_OP_UPDATER, nothing
            // is added.
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    /**
     * Returns the value set for the given option if one exists, and the default value in the
     * option otherwise. If the default value is null, this method will return null.
     *
     * @param option Option.
     */

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Option<T> option) {
        // containsKey separates a stored value from an unset option. A stored value wins over the
        // default.
        return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.value;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            // Only the values stored here are compared. Defaults of unset options do not count.
            return values.equals(other.values);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

}
