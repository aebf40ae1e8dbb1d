/*
 * Fixed day and month patterns, with lowercase variants and their lengths.
 */
package app.domain

import java.util.Locale

object DateFormats {
    const val dateFormat = "dd/MM/yyyy"
    val dateFormat2 = dateFormat.lowercase(Locale.getDefault())
    /**
     * Object initialization fails here unless the pattern is ten characters.
     */
    val dateLength = dateFormat.length.also { require(value = it == 10) }
    const val monthFormat = "MM/yyyy"
    val monthFormat2 = monthFormat.lowercase(Locale.getDefault())
    val monthLength = monthFormat.length.also { require(value = it == 7) }
}
