/*
 * Builds StartNewInspectionVinViewModel from a Scope and a ParametersHolder. Parameter 0 must be
 * the branch id as an Int, and parameter 1 must be the isStateRestore Boolean, so callers have to
 * pass them in that order. Every other constructor argument is looked up in the scope, three of
 * them by named qualifier.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import androidx.lifecycle.SavedStateHandle
import app.carrepository.impl.MerchantInspectionUseCase
import app.inspection.ui.Scope
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import inspection.results.CheckEltaTorUseCase
import app.di.modules4.BrivaVikFilter
import injection.ParametersHolder
import app.usecase.SuspendFunction2
import qualifier.QualifierFactory

object StartNewInspectionVinViewModelInitializer : (Scope, ParametersHolder) -> StartNewInspectionVinViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StartNewInspectionVinViewModel {
        val branchId: Int = parameters.elementAt(Int::class, 0)
        // The arguments are positional and must follow the constructor's order. The class-based
        // lookups carry no type arguments, so the named qualifiers alone decide which
        // ObservableUseCase, SuspendFunction2 and ExecutorTask are injected.
        return StartNewInspectionVinViewModel(branchId, parameters.elementAt(Boolean::class, 1), scope.getDependency(null, ObservableUseCase::class, QualifierFactory.named("StartNewInspectionVinUseCase")), scope.getDependency(null, SuspendFunction2::class, QualifierFactory.named("NAME_CREATE_WALKIN_CUSTOMER_USE_CASE")), scope.getDependency(null, AcceptBidAction::class, null), scope.getDependency(null, CheckEltaTorUseCase::class, null), scope.getDependency(null, ExecutorTask::class, QualifierFactory.named("StartInspectionNavSend")), scope.getDependency(null, BrivaVikFilter::class, null), scope.getDependency(null, SavedStateHandle::class, null), scope.getDependency(null, MerchantInspectionUseCase::class, null))
    }
}
