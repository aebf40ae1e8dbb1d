/*
 * Chains several Transformation instances into one. transform feeds each step's output into the
 * next step and recycles intermediate resources. The disk cache key, equality and hash all come
 * from the ordered list of steps, so the same steps in a different order form a different chain.
 */
package image.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

/**
 * A transformation that applies multiple transformations in a single call to transform.
 *
 * @param <T> The type of the transformed resource.
 */

public final class MultiTransformation<T> implements Transformation<T> {

    public final List<Transformation<T>> transformations;

    /**
     * Transformation constructor.
     *
     * @param units Transformations.
     */

    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... units) {
        // With no units, transform would simply return its input resource.
        if (units.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }

        // Arrays.asList is backed by the caller's array, so the list is fixed-size and keeps
        // argument order.
        transformations = Arrays.asList(units);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Each step adds its bytes in chain order, so reordering steps changes the key.
        for (Transformation<T> t: transformations) {
            t.updateDiskCacheKey(messageDigest);
        }
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull android.content.Context context, @NonNull Resource<T> resource,
                            int outWidth, int outHeight) {

        Resource<T> previous = resource;
        // Example with steps A and B: A(input) gives r1, then B(r1) gives r2. r1 is recycled
        // because it is neither the input nor r2, and r2 is returned.
        for (Transformation<T> units: transformations) {
            Resource<T> transformed = units.transform(context, previous, outWidth, outHeight);
            // release intermediate results that are neither the input nor the latest output
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }

            previous = transformed;
        }

        return previous;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            return transformations.equals(other.transformations);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
