/*
 * Koin view model definition: builds DalteNixFlowViewModel with the ObservableUseCase taken from
 * the scope under the "VinRoutingEventsUseCase" qualifier, ignoring any passed parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.activiity

import app.di.factory.QualifierFactory
import app.domain.ObservableUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vin.inspection.DalteNixEvent
import vin.inspection.NoOpSink

internal object VinRoutingViewModelFactory : (Scope, ParametersHolder) -> DalteNixFlowViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): DalteNixFlowViewModel {
        return DalteNixFlowViewModel(
            scope.get<ObservableUseCase<NoOpSink, DalteNixEvent>>(
                QualifierFactory.named("VinRoutingEventsUseCase")
            )
        )
    }
}
