/*
 * Supplies an item index lazily as Koin parameters when OverviewItemDefinition resolves
 * ItemDataDependency.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import org.koin.core.parameter.ParametersHolder
import app.graphql.ParameterListFactory

internal class ItemDataParameters(
    val index: Int
) : Function0<ParametersHolder> {
    override operator fun invoke(): ParametersHolder = ParameterListFactory.of(index)
}
