package app.domain

object DateFormats {
    const val dateFormat = "dd/MM/yyyy"
    val dateFormat2 = dateFormat.toLowerCase()
    /**
     * Initialisation fails with IllegalArgumentException if the pattern length is not 10.
     */
    val dateLength = dateFormat.length.also { require(value = it == 10) }
    const val monthFormat = "MM/yyyy"
    val monthFormat2 = monthFormat.toLowerCase()
    /**
     * Same guard for the month pattern, which must be 7 characters.
     */
    val monthLength = monthFormat.length.also { require(value = it == 7) }
}
