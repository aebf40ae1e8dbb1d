/*
 * Callback that receives a range with an Int start and a Long end.
 */
package app.transfer

interface RangeListener {
    fun onRange(rangeStart: Int, rangeEnd: Long)
}
