/*
 * A single-amount Price whose equality and hash rest on price alone, so FixedPrice(5) never equals
 * RangedPrice(5, 5).
 */
package app.report.action

class FixedPrice(val price: Int) : Price() {
    override fun toString(): String {
        return "Fixed(price=$price)"
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is FixedPrice -> false
            else -> this.price == other.price
        }
    }

    override fun hashCode(): Int {
        return price
    }
}
