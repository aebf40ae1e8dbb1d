/*
 * Koin definition that builds an IndexedItem from the first injection parameter, an Int, whose
 * decimal text becomes the title (index 3 gives "3"); the sender is resolved from the scope by
 * type.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import app.host.IndexedItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FactoryIndexedDefinition : (Scope, ParametersHolder) -> IndexedItem {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): IndexedItem =
        parameters.component1<Int>().let { index ->
            IndexedItem(
                parameterSender = scope.get(),
                title = index.toString()
            )
        }
}
