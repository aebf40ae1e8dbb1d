package image.options;

import androidx.annotation.NonNull;

import h50.x_2;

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
    x_2<T> transform(@NonNull com.bumptech.glide.g_2 context, @NonNull x_2<T> resource, int outWidth, int outHeight);
}
