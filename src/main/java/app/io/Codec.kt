/*
 * Declares a pair of operations that decode and encode T over the length-prefixed buffer wrappers.
 */
package app.io

import java.io.IOException
import java.nio.charset.Charset

abstract class Codec<T> {
    /**
     * Uses the platform default charset, fixed once per instance.
     */
    val charset: Charset = Charset.defaultCharset()

    abstract fun decode(input: BufferedSourceDelegate): T

    @Throws(IOException::class)
    abstract fun encode(value: T, output: BufferedSinkDelegate)
}
