package com.brisavia.purchaseapp.solrira.ui.item

/**
 * Supplies the activity itself as the parameter passed to the view model factory.
 */
class ActivityStateProvider(private val activity: OverviewItemActivity) : Function0<vi0.a_2> {
    override fun invoke(): vi0.a_2 {
        return df.e_2.a(activity)
    }
}
