package image.options;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A key that identifies a value by the bytes it adds to a digest.
 */

public interface Key {
    /** UTF-8 charset used to turn key strings into bytes. */
    Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * Adds all uniquely identifying information to the given digest.
     */

    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    /**
     * Implementations must keep equals and hashCode consistent with the bytes they add to the
     * digest.
     */
    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
