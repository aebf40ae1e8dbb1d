/*
 * Small string helpers: formatting with the first count arguments, and naming compression method
 * codes.
 */
package app.common

object TextUtils2 {
    fun formatMessage(args: Array<Any>, count: Int, format: String): String =
        format.format(*args.copyOf(count))

    /**
     * Codes outside 1 to 4 give the text "null", not a null reference.
     */
    fun compressionMethodName(method: Int): String =
        when (method) {
            1 -> "NONE"
            2 -> "ZIP_STANDARD"
            3 -> "ZIP_STANDARD_VARIANT_STRONG"
            4 -> "AES"
            else -> "null"
        }
}
