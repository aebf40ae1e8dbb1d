package com.brisavia.purchaseapp.solrira.ui.item

import analytics2.EventSender
import domain.ItemScreenDependency

/**
 * Reads the first factory parameter as an Int and passes it on as a string id.
 */
object OverviewItemDataFactory : Function2<yi0.b_2, vi0.a_2, ItemScreenDependency> {
    override fun invoke(p1: yi0.b_2, p2: vi0.a_2): ItemScreenDependency {
        // Position 0 of the parameters must hold an Int; any other type fails here.
        val id = (g70.d_2.b(
            p1,
            "\$this\$factory",
            p2,
            "<name for destructuring parameter 0>",
            Int::class.javaObjectType,
            0
        ) as Number).toInt()
        return ItemScreenDependency(
            p1.a(null, EventSender::class, null),
            id.toString(),
        )
    }
}
