package version

/**
 * Value Object:
 * Represents an application version string and compares
 * versions by their numeric content.
 *
 * Expected format:
 * - Numeric versions separated by dots (e.g., 1.2, 10.4.3)
 */
@JvmInline
value class AppVersion(val value: String) {

    /**
     * Compares this version with another [AppVersion].
     *
     * @return Negative number if this < other,
     *         Zero if equal,
     *         Positive number if this > other
     */
    infix operator fun compareTo(other: AppVersion): Int {
        return comparePlainVersion(value, other.value)
    }

    companion object {

        private fun comparePlainVersion(
            current: String,
            latest: String
        ): Int {

            // Count the number of parts based on dots
            val currentParts = current.count { it == '.' } + 1
            val latestParts = latest.count { it == '.' } + 1
            val maxLength = maxOf(currentParts, latestParts)

            // Normalize version lengths by adding .0s if needed
            val currentVersion = StringBuilder(current).apply {
                // Each missing part adds ".0", i.e. one trailing zero digit.
                if (currentParts < maxLength) append(".0".repeat(maxLength - currentParts))
            }.toString()
            val latestVersion = StringBuilder(latest).apply {
                if (latestParts < maxLength) append(".0".repeat(maxLength - latestParts))
            }.toString()

            // Parts are compared one by one, e.g. "2.10" against "2.9" compares 10 with 9; only
            // versions whose parts are all equal reach the whole-number compare below.
            val latestNumbers = latestVersion.split('.')
            currentVersion.split('.').forEachIndexed { index, part ->
                val partCompare = VersionParser.parseLeadingNumber(part)
                    .compareTo(VersionParser.parseLeadingNumber(latestNumbers[index]))
                if (partCompare != 0) return partCompare
            }

            // Each version becomes one integer made of all its digits, e.g. "2.10" becomes 210 and
            // "2.9" becomes 29.
            val currentNumber = VersionParser.parseLeadingNumber(currentVersion)
            val latestNumber = VersionParser.parseLeadingNumber(latestVersion)

            // Padding makes both strings have the same number of parts, so the digit runs line up,
            // e.g. "1.2" vs "1.2.3" gives 120 vs 123, a negative result.
            val compare = currentNumber.compareTo(latestNumber)
            return compare
        }
    }
}
