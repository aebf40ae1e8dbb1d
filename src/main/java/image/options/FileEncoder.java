package image.options;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Writes data to a file.
 *
 * @param <T> The type of the data being encoded.
 */

public interface FileEncoder<T> {
    /**
     * Encodes and writes the given data and returns true if the write is successful, and false
     * otherwise.
     *
     * @param data The data to write.
     * @param file The file to write the data to.
     * @param options The options to apply when encoding.
     */

    boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
