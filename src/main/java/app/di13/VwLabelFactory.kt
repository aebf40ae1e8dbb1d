package app.di13

import app.counteroffer.CounterOfferTracker
import destructuring.ParameterComponents
import analytics2.EventSender

/**
 * Uses a definition parameter, so callers must supply an Int at index 0 when resolving.
 */
object VwLabelFactory : (yi0.b_2, vi0.a_2) -> CounterOfferTracker {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): CounterOfferTracker {
        // first definition parameter, read as an Int
        val i = (ParameterComponents.component(
            scope,
            "\$this\$factory",
            parameters,
            "<name for destructuring parameter 0>",
            Int::class.javaObjectType,
            0
        ) as Number).toInt()
        // The label is the decimal text of that parameter: 42 becomes "42".
        return CounterOfferTracker(
            tracker = scope.a(
                null,
                EventSender::class,
                null
            ) as EventSender,
            label = i.toString()
        )
    }
}
