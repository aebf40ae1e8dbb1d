/*
 * Sorts price actions by ascending getPriority value, so lists come out in priority order.
 */
package app.evaluation2

import app.report.action.PriceAction

class EvaluationActionComparator : Comparator<PriceAction> {
    override fun compare(o1: PriceAction, o2: PriceAction): Int {
        return compareValues(o1.getPriority(), o2.getPriority())
    }
}
