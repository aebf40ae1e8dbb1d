/*
 * Wraps an item index as a deferred Koin parameter list for resolving ItemActionDependency.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import org.koin.core.parameter.ParametersHolder
import app.graphql.ParameterListFactory

internal class ItemActionParameters(
    val index: Int
) : Function0<ParametersHolder> {
    override operator fun invoke(): ParametersHolder = ParameterListFactory.of(index)
}
