/*
 * Maps long keys to values through parallel arrays kept in ascending key order, where only the
 * first size slots count. indexOfKey looks up by binary search; put returns a new instance and
 * leaves this one unchanged.
 */
package compose.runtime

class LongKeyValues(val size: Int, val keys: LongArray, val values: Array<Any?>) {
    fun indexOfKey(key: Long): Int {
        val n = size - 1
        if (n == -1) return -1

        if (n == 0) {
            val keyAt = keys[0]
            return when {
                keyAt == key -> 0
                keyAt > key -> -(0 + 2)
                else -> -(0 + 1)
            }
        }

        var low = 0
        var high = n

        // Binary search over slots 0 to size - 1: for keys 2, 5, 9 and key 6, low moves to 2 and
        // high drops to 1, so the result is -(2 + 1) = -3, encoding insertion point 2.
        while (low <= high) {
            val mid = low + high ushr 1
            val midVal = keys[mid]
            val cmp = midVal - key

            when {
                cmp < 0 -> {
                    low = mid + 1
                }

                cmp > 0 -> {
                    high = mid - 1
                }

                else -> {
                    return mid // key found
                }
            }
        }
        return -(low + 1)
    }

    fun put(key: Long, value: Any?): LongKeyValues {
        // The new length is the count of non-null values plus one, so entries whose value is null
        // are dropped from the copy.
        val size = values.fold(initial = 0) { count, it -> count + if (it == null) 0 else 1 } + 1
        val keys = LongArray(size)
        val values = arrayOfNulls<Any>(size)

        var i = 0
        if (size > 1) {
            var j = 0
            while (i < size && j < this.size) {
                val key2 = this.keys[j]
                val value2 = this.values[j]
                // The new entry goes before the first larger old key: for keys 2, 5, 9 and key 6
                // it lands at slot 2, and the tail loop then copies 9 to slot 3.
                if (key2 > key) {
                    keys[i] = key
                    values[i] = value
                    i++
                    break
                }
                if (value2 != null) {
                    keys[i] = key2
                    values[i] = value2
                    i++
                }
                j++
            }
            if (j == this.size) {
                keys[size - 1] = key
                values[size - 1] = value
            } else {
                while (i < size) {
                    val key2 = this.keys[j]
                    val value2 = this.values[j]
                    if (value2 != null) {
                        keys[i] = key2
                        values[i] = value2
                        i++
                    }
                    j++
                }
            }
        } else {
            keys[0] = key
            values[0] = value
        }
        return LongKeyValues(size, keys, values)
    }
}
