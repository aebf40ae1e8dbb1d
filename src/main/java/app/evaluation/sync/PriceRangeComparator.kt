/*
 * Orders price ranges by their start only, ascending; range ends never affect the order.
 */
package app.evaluation.sync

import app.chart.model.PriceRange
import java.util.Comparator

/**
 * 用于比较价格范围的比较器类
 *
 */
class PriceRangeComparator : Comparator<PriceRange> {
    override fun compare(o1: PriceRange, o2: PriceRange): Int {
        return compareValues(o1.range.first, o2.range.first)
    }
}
