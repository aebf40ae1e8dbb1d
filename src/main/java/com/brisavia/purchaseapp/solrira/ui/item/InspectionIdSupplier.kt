package com.brisavia.purchaseapp.solrira.ui.item

/**
 * Wraps a fixed Int as the single factory parameter, the same way the inspection id provider does.
 */
class InspectionIdSupplier(private val count: Int) : Function0<vi0.a_2> {
    override fun invoke(): vi0.a_2 {
        return df.e_2.a(count)
    }
}
