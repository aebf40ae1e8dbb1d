package image.options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * An encoder for resources that also chooses the {@link CacheStrategy} to use.
 *
 * @param <T> The type of data in the resource.
 */

public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {

    /**
     * The strategy may depend on the options, so one encoder can answer differently per request.
     */
    @NonNull
    CacheStrategy getEncodeStrategy(@NonNull Options options);

}
