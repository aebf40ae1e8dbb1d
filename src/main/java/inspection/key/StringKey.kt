/*
 * Uses a plain string as a Koin qualifier, printed as is. A StringKey never equals a ClassKey,
 * even when their values match.
 */
package inspection.key

class StringKey(override val value: String) : KeyValue {

    override fun toString(): String {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringKey) return false

        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
