package version

internal object VersionParser {

    /**
     * Throws NumberFormatException when no digit comes before the first other character, or when
     * the digits exceed Int range.
     */
    fun parseLeadingNumber(version: String): Int {
        // Stop processing as soon as a character is not a digit and not a dot.
        val cleanVersion = version.takeWhile { it.isDigit() || it == '.' }

        // Drop the dots and parse the remaining digits as one number.
        return cleanVersion.filter { it.isDigit() }.toInt()
    }
}
