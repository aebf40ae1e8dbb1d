package app.util

import java.util.UUID
import androidx.compose.runtime.Composer

fun generateUuid() = UUID.randomUUID().toString()

/**
 * The four flags are written in argument order, so a reader must consume them in that same order.
 */
fun writeFlags(flags: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    flags.changed(first)
    flags.changed(second)
    flags.changed(third)
    flags.changed(fourth)
}
/**
 * Codes outside 1 to 5 give the literal text "null".
 */
fun mergeModeName(mode: Int) = when (mode) {
    1 -> "MERGE"
    2 -> "ADD"
    3 -> "SUBTRACT"
    4 -> "INTERSECT"
    5 -> "EXCLUDE_INTERSECTIONS"
    else -> "null"
}

/**
 * Codes outside 1 to 4 give the literal text "null".
 */
fun colorFormatName(code: Int) = when (code) {
    1 -> "PRIV"
    2 -> "YUV"
    3 -> "JPEG"
    4 -> "RAW"
    else -> "null"
}

/** The helpers of this file under the name that their callers call them by (CommonUtils.generateUuid()). */
object CommonUtils {
    fun generateUuid() = app.util.generateUuid()
}
