package com.brisavia.purchaseapp.solrira.ui.item

/**
 * Passes the session inspection id as the single factory parameter.
 */
class InspectionIdParamsProvider(private val activity: OverviewItemActivity) : Function0<vi0.a_2> {
    override fun invoke(): vi0.a_2 {
        // Reading params here loads session storage if it has not been loaded yet.
        return df.e_2.a(activity.params.inspectionId)
    }
}
