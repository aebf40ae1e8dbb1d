/*
 * On each call, resolves an AnalyticsTracker through o_2.d on the component callbacks, passing the
 * inspection id parameter provider and null as the last argument.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

import analytics.AnalyticsTracker
import android.content.ComponentCallbacks
import k1.o_2

class KoinGetLambda(private val callbacks: ComponentCallbacks, private val inspectionIdParams: InspectionIdParamsProvider) : Function0<AnalyticsTracker> {

    override fun invoke(): AnalyticsTracker =
        o_2.d(callbacks).a(inspectionIdParams, AnalyticsTracker::class, null)
}
