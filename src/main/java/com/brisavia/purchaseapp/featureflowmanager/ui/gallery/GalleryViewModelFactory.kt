/*
 * Builds the CustomAuctionTracksViewModel that galleryModule registers, in the shape of a Koin
 * definition. Use cases are looked up by string qualifier, so each name must be registered or
 * resolution throws.
 */
package com.brisavia.purchaseapp.featureflowmanager.ui.gallery

import app.auction.tracksflow.CustomAuctionTracksViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object GalleryViewModelFactory : (Scope, ParametersHolder) -> CustomAuctionTracksViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): CustomAuctionTracksViewModel {
        return CustomAuctionTracksViewModel(
            getFlowModelUseCase = scope.get(qualifier = named("GetFlowModelUseCase")),
            setPickedItemUseCase = scope.get(qualifier = named("SetGalleryValueUseCase")),
            navigateUseCase = scope.get(qualifier = named("FlowManagerNavigateUseCase")),
            savedStateHandle = scope.get()
        )
    }
}
