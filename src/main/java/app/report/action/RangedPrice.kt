/*
 * A Price spanning minPrice to maxPrice, equal to another RangedPrice only when both bounds match.
 */
package app.report.action

class RangedPrice(val minPrice: Int, val maxPrice: Int) : Price() {
    override fun toString(): String {
        return "Ranged(minPrice=$minPrice, maxPrice=$maxPrice)"
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is RangedPrice -> false
            this.minPrice != other.minPrice -> false
            else -> this.maxPrice == other.maxPrice
        }
    }

    override fun hashCode(): Int {
        // For min 100 and max 200 the hash is 100*31+200 = 3300; Int overflow simply wraps.
        return this.minPrice * 31 + this.maxPrice
    }
}
