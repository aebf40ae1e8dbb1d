/*
 * Koin module body that loads auctionModule and registers TelraNiaViewModel as a factory, so each
 * injection builds a new instance from three named use cases.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo

import app.auction.di.auctionModule
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionTypeName
import app.domain.ObservableUseCase
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import pricing.GetNordeToDataState
import app.usecase.SuspendFunction2
import telrania.TelraNiaValidateParams
import telrania.TelraNiaValidateResult

internal val TelraNiaModuleDefinition: Module.() -> Unit = {
    loadKoinModules(auctionModule)

    factory {
        // Each qualifier must match the name its use case was declared under, or Koin fails when
        // creating the view model.
        TelraNiaViewModel(
            get<SuspendFunction2<MerchantInspectionTypeName, String>>(named("NAME_VOLVO_AUCTION_CHANNEL_NAME_USE_CASE")),
            get<SuspendFunction2<TelraNiaValidateParams, TelraNiaValidateResult>>(named("NAME_VOLVO_AUCTION_VALIDATE_USE_CASE")),
            get<ObservableUseCase<Int, GetNordeToDataState>>(named("GetNordeToUseCase"))
        )
    }
}
