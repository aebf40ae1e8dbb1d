/*
 * Builds a ConfirmNonSavedDataDeps from a Koin scope. It reads an item index from the call's
 * parameters and fetches the use case registered under the "ConfirmNonSavedDataUseCase" qualifier.
 * It then resolves that item's OverviewItemDependencies with the same index.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import dependencies.OverviewItemDependencies
import app.domain.ObservableUseCase
import app.inspection.ConfirmNonSavedDataDeps
import koinscope.get
import solrira.nonsaveddata.ConfirmNonSavedDataParams
import solrira.nonsaveddata.ConfirmNonSavedDataResult
import inspection.key.StringKey
import solrira.nonsaveddata.CheckNonSavedDataParams
import solrira.nonsaveddata.CheckNonSavedDataTrigger
import org.koin.core.parameter.ParametersHolder
import qualifier.QualifierFactory
import resolver.DependencyParamResolver
import org.koin.core.scope.Scope

internal object ConfirmNonSavedDataDefinition : (Scope, ParametersHolder) -> ConfirmNonSavedDataDeps {
    override operator fun invoke(scope: Scope, params: ParametersHolder): ConfirmNonSavedDataDeps {
        // The value at position 0 is cast to Number before toInt, so any boxed numeric type is
        // accepted; a non-numeric value throws ClassCastException.
        val index: Int = (DependencyParamResolver.getParameter(scope, "\$this\$factory", params, "<name for destructuring parameter 0>", Int::class.javaObjectType, 0) as Number).toInt()
        val qualifier: StringKey = QualifierFactory.create("ConfirmNonSavedDataUseCase")
        // Type arguments are erased, so this cast checks only that the object is an
        // ObservableUseCase.
        val checkSavedDataUseCase: ObservableUseCase<ConfirmNonSavedDataParams, ConfirmNonSavedDataResult> = scope.get<Any>(ObservableUseCase::class, qualifier) as ObservableUseCase<ConfirmNonSavedDataParams, ConfirmNonSavedDataResult>
        val dependencies: OverviewItemDependencies = scope.get(ItemDependenciesParameters(index), OverviewItemDependencies::class, null) as OverviewItemDependencies
        return ConfirmNonSavedDataDeps(checkSavedDataUseCase, dependencies)
    }

}
