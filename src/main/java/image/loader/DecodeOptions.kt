/*
 * Immutable pair of sample size and exactness, with a shared DEFAULT of 0 and false.
 */
package image.loader

internal class DecodeOptions(
    val sampleSize: Int,
    val exact: Boolean,
) {
    companion object {
        @JvmField
        val DEFAULT: DecodeOptions = DecodeOptions(
            sampleSize = 0,
            exact = false,
        )
    }
}
