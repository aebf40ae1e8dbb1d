package com.brisavia.purchaseapp.solrira.ui.item

import analytics2.EventSender
import domain.ItemActionDependency

/**
 * Same shape as OverviewItemDataFactory, but builds the action dependency.
 */
object OverviewItemSendFactory : Function2<yi0.b_2, vi0.a_2, ItemActionDependency> {
    override fun invoke(p1: yi0.b_2, p2: vi0.a_2): ItemActionDependency {
        // Position 0 of the parameters must hold an Int; any other type fails here.
        val id = (g70.d_2.b(
            p1,
            "\$this\$factory",
            p2,
            "<name for destructuring parameter 0>",
            Int::class.javaObjectType,
            0
        ) as Number).toInt()
        return ItemActionDependency(
            p1.a(null, EventSender::class, null),
            id.toString(),
        )
    }
}
