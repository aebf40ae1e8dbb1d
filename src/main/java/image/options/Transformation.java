package image.options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transforming resources.
 */

public interface Transformation<T> extends Key {

    /**
     * @param context The context passed by the caller.
     * @param resource The resource to transform.
     * @param outWidth Requested output width.
     * @param outHeight Requested output height.
     *
     * @return The transformed resource.
     */

    @NonNull
    Resource<T> transform(@NonNull android.content.Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
