/*
 * Builds a CounterOfferTracker from the scope's EventSender and an inspection id passed as the
 * first definition parameter.
 */
package app.di13

import app.counteroffer.CounterOfferTracker
import analytics2.EventSender

object VwLabelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> CounterOfferTracker {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): CounterOfferTracker {
        // first definition parameter, read as an Int
        val inspectionId = (parameters.elementAt<Any>(
            0,
            Int::class
        ) as Number).toInt()
        // The cast to Number throws if that parameter is not numeric; an Int such as 1234 becomes
        // the string "1234" for inspectionId.
        return CounterOfferTracker(
            baseTracker = scope.get(EventSender::class),
            inspectionId = inspectionId.toString()
        )
    }
}
