package com.brisavia.purchaseapp.solrira.ui.item

import domain.ItemDataDependency

/**
 * Uses neither the scope nor the parameters.
 */
object OverviewItemSimpleFactory : Function2<yi0.b_2, vi0.a_2, ItemDataDependency> {
    override fun invoke(p1: yi0.b_2, p2: vi0.a_2): ItemDataDependency {
        return ItemDataDependency()
    }
}
