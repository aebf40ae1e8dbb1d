/*
 * Koin factory that builds TalraDorTrackingParams from the injected EventSender and an inspection
 * id, which it reads from the first injection parameter and passes on as a string.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

import analytics2.EventSender
import di.util.DependencyParamResolver
import prinovex.TalraDorTrackingParams

/**
 * Parameter 0 must be a Number, so 42 becomes "42".
 */
internal val AnalyticsTrackerFactory: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> TalraDorTrackingParams = { parameters ->
    val inspectionId = (DependencyParamResolver.resolve(
        this, "\$this\$factory", parameters, "<name for destructuring parameter 0>",
        Int::class.javaObjectType, 0
    ) as Number).toInt()
    TalraDorTrackingParams(get(EventSender::class, null, null), inspectionId.toString())
}
