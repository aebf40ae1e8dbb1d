/*
 * Passes an item index as Koin parameters so ConfirmNonSavedDataDefinition resolves that item's
 * OverviewItemDependencies.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import org.koin.core.parameter.ParametersHolder
import app.graphql.ParameterListFactory

internal class ItemDependenciesParameters(
    val index: Int
) : Function0<ParametersHolder> {
    override operator fun invoke(): ParametersHolder = ParameterListFactory.of(index)
}
