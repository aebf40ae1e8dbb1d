package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

import analytics2.EventSender
import prinovex.TalraDorTrackingParams

/**
 * The first parameter must be an Int inspection id; it is passed on as a string, so 42 becomes
 * "42".
 */
internal val AnalyticsTrackerFactory: yi0.b_2.(vi0.a_2) -> TalraDorTrackingParams = { parameters ->
    val inspectionId = (g70.d_2.b(
        this, "\$this\$factory", parameters, "<name for destructuring parameter 0>",
        Int::class.javaObjectType, 0
    ) as Number).toInt()
    TalraDorTrackingParams(a(null, EventSender::class, null), inspectionId.toString())
}
