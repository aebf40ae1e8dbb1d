/*
 * Creates an ItemScreenDependency from the scope's EventSender and an integer obtained through
 * g70.d_2.b from the parameter holder.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import analytics2.EventSender
import domain.ItemScreenDependency

object OverviewItemDataFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ItemScreenDependency> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): ItemScreenDependency {
        val id = (g70.d_2.b(
            p1,
            "\$this\$factory",
            p2,
            "<name for destructuring parameter 0>",
            Int::class.javaObjectType,
            0
        ) as Number).toInt()
        // The id is passed as decimal text; for example, 42 becomes "42".
        return ItemScreenDependency(
            p1.get(EventSender::class),
            id.toString(),
        )
    }
}
