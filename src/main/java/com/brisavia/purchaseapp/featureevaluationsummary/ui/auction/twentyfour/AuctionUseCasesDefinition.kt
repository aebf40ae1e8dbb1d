/*
 * Assembles an AdditionalInfoInteractor from four use cases looked up in the given scope. Three of
 * them are found by a named qualifier, and the auction status use case is found by type alone. The
 * passed parameters are not read.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import app.auction.data.AuctionStatusUseCase
import app.domain.ObservableUseCase
import app.domain.ExecutorTask
import checkout.ViewRoutingParams
import pricing.GetNordeToDataState
import app.usecase.SuspendUseCase
import auction.details.InspectionDetailsDataState
import checkout.SummaryParams
import dependencyparams.DependencyParameters
import dependencyscope.DependencyScope
import qualifiers.QualifierFactory

internal object AuctionUseCasesDefinition : Function2<DependencyScope, DependencyParameters, AdditionalInfoInteractor> {
    override fun invoke(scope: DependencyScope, params: DependencyParameters): AdditionalInfoInteractor {
        // Each qualifier string must match exactly the name its use case is registered under,
        // since the lookup depends only on the class and this name.
        val routingSummaryQualifier = QualifierFactory.qualifierOf("RoutingSummaryUseCase")
        val routingSummaryUseCase: ExecutorTask<ViewRoutingParams> =
            scope.resolve(null, ExecutorTask::class, routingSummaryQualifier)
        val nordeToQualifier = QualifierFactory.qualifierOf("GetNordeToUseCase")
        val nordeToUseCase: ObservableUseCase<Int, GetNordeToDataState> =
            scope.resolve(null, ObservableUseCase::class, nordeToQualifier)
        val inspectionDetailsQualifier = QualifierFactory.qualifierOf("NAME_GET_INSPECTION_DETAILS_USE_CASE")
        val inspectionDetailsUseCase: SuspendUseCase<SummaryParams, InspectionDetailsDataState> =
            scope.resolve(null, SuspendUseCase::class, inspectionDetailsQualifier)
        // With no qualifier, this depends on there being an unnamed binding for
        // AuctionStatusUseCase.
        val auctionStatusUseCase: AuctionStatusUseCase = scope.resolve(null, AuctionStatusUseCase::class, null)
        // The arguments are positional and must follow the interactor's constructor order: routing
        // summary, NordeTo, inspection details, then auction status.
        return AdditionalInfoInteractor(routingSummaryUseCase, nordeToUseCase, inspectionDetailsUseCase, auctionStatusUseCase)
    }
}
