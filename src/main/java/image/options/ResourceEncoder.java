package image.options;

import androidx.annotation.NonNull;

import h50.x_2;

/**
 * An encoder for resources that also chooses the {@link CacheStrategy} to use.
 *
 * @param <T> The type of data in the resource.
 */

public interface ResourceEncoder<T> extends FileEncoder<x_2<T>> {

    /**
     * The strategy may depend on the options, so one encoder can answer differently per request.
     */
    @NonNull
    CacheStrategy getEncodeStrategy(@NonNull Options options);

}
