package image.options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of data that this decoder can decode.
 * @param <Z> The type of resource that will be returned for the given data type.
 */

public interface ResourceDecoder<T, Z> {
    /**
     * Returns true if this decoder is able to decode the given source with the given options.
     */

    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    /**
     * Reading the source can fail with IOException here and also in handles.
     */
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}
