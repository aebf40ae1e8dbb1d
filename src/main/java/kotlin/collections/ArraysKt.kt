/*
 * Exposes static methods that forward to standard library array helpers: range copies, fills,
 * joining to text and prefix sorting. The companion's @JvmStatic members appear as plain static
 * methods to Java, and the $default helpers use their mask argument to choose which positional
 * arguments take their declared defaults.
 */
package kotlin.collections

import cardetail.CarDetailFactory

class ArraysKt private constructor() : ArraysKt___ArraysKt() {
    companion object {
        /**
         * Copies source[startIndex until endIndex] to destination from destinationOffset; start 2,
         * end 5, offset 0 fills destination[0..2]. Invalid ranges throw.
         */
        @SinceKotlin(version = "1.3")
        @JvmStatic
        fun a(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
        }

        /**
         * Copies the first endIndex floats to the start of destination; endIndex 4 fills
         * destination[0..3].
         */
        @SinceKotlin(version = "1.3")
        @JvmStatic
        fun b(source: FloatArray, destination: FloatArray, endIndex: Int) {
            ArraysKt___ArraysJvmKt.copyInto(source, destination, 0, 0, endIndex)
        }

        @SinceKotlin(version = "1.3")
        @JvmStatic
        fun c(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
        }

        @SinceKotlin(version = "1.3")
        @JvmStatic
        fun d(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
        }

        @SinceKotlin(version = "1.3")
        @JvmStatic
        fun e(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun f(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
            // The offset is fixed at 0, and the constant mask goes to the default-argument
            // variant.
            ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, 0, startIndex, endIndex, 2, null)
        }

        @JvmStatic
        fun g(source: FloatArray, destination: FloatArray) {
            ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, 0, 0, 6, 6, null)
        }

        // defaultMask marks which of the copy parameters fall back to their defaults
        @JvmStatic
        fun h(source: IntArray, destination: IntArray, endIndex: Int, defaultMask: Int) {
            // Offset and start index are fixed at 0; the caller supplies only endIndex and the
            // mask.
            ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, 0, 0, endIndex, defaultMask, null)
        }

        @JvmStatic
        fun i(
            source: Array<Any?>,
            destination: Array<Any?>,
            destinationOffset: Int,
            startIndex: Int,
            endIndex: Int,
            defaultMask: Int
        ): Array<Any?> =
            ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, destinationOffset, startIndex, endIndex, defaultMask, null)

        @JvmStatic
        fun j(array: IntArray, element: Int) {
            // The fill range comes only from constant arguments, never from the caller.
            ArraysKt___ArraysJvmKt.`fill$default`(array, element, 0, 0, 6, null)
        }

        /**
         * Stores the same CarDetailFactory reference in each filled slot of the object array.
         */
        @JvmStatic
        fun k(array: Array<Any?>, element: CarDetailFactory) {
            ArraysKt___ArraysJvmKt.`fill$default`(array, element, 0, 0, 6, null)
        }

        @JvmStatic
        fun l(array: Array<Any?>, builder: StringBuilder, transform: ((Any?) -> CharSequence)?) {
            // Appends the elements between "<" and ">", mapping each through transform when one is
            // given.
            ArraysKt___ArraysKt.`joinTo$default`(array, builder, null, "<", ">", 0, null, transform, 50, null)
        }

        /**
         * Returns a new String; the limit and truncation arguments are passed as 0 and null.
         */
        @JvmStatic
        fun m(
            array: Array<Any?>,
            separator: String?,
            prefix: String?,
            postfix: String?,
            transform: ((Any?) -> CharSequence)?,
            defaultMask: Int
        ): String =
            ArraysKt___ArraysKt.`joinToString$default`(array, separator, prefix, postfix, 0, null, transform, defaultMask, null)

        /**
         * Sorts array[0 until toIndex] in place; toIndex 3 orders the first three and leaves the
         * rest untouched.
         */
        @JvmStatic
        fun n(array: Array<Any?>, comparator: Comparator<Any?>, toIndex: Int) {
            ArraysKt___ArraysJvmKt.sortWith(array, comparator, 0, toIndex)
        }
    }
}
