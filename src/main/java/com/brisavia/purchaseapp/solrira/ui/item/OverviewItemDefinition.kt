/*
 * Assembles OverviewItemDependencies for one item. The index read from the call's parameters is
 * handed to three separate Koin lookups, for the screen, action and data dependencies. Each lookup
 * gets its own parameter wrapper, so all three parts are resolved for the same item.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import dependencies.ItemActionDependency
import dependencies.ItemDataDependency
import dependencies.ItemScreenDependency
import dependencies.OverviewItemDependencies
import koinscope.get
import org.koin.core.parameter.ParametersHolder
import resolver.DependencyParamResolver
import org.koin.core.scope.Scope

internal object OverviewItemDefinition : (Scope, ParametersHolder) -> OverviewItemDependencies {
    override operator fun invoke(scope: Scope, params: ParametersHolder): OverviewItemDependencies {
        // Position 0 is cast to Number, so any boxed numeric type is accepted before conversion to
        // Int.
        val index: Int = (DependencyParamResolver.getParameter(scope, "\$this\$factory", params, "<name for destructuring parameter 0>", Int::class.javaObjectType, 0) as Number).toInt()
        return OverviewItemDependencies(
            scope.get(
                InspectionIdSupplier(index), ItemScreenDependency::class, null
            ) as ItemScreenDependency,
            scope.get(ItemActionParameters(index), ItemActionDependency::class, null) as ItemActionDependency,
            scope.get(ItemDataParameters(index), ItemDataDependency::class, null) as ItemDataDependency
        )
    }

}
