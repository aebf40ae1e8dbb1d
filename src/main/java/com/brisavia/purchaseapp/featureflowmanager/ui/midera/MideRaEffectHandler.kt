/*
 * Carries out each AuctionRunningAction by calling into the view model. Navigate and SelectItem
 * run use cases keyed by the view model's flow token. Search builds a search coroutine for the
 * query inside the view model's launchScope. CheckEltaTorEvent navigates forward with no token or
 * flow model. The handler is a suspend function value and keeps no state between calls.
 */
package com.brisavia.purchaseapp.featureflowmanager.ui.midera

import flow.NavigationParams
import app.flow.model.SetMideRaValueParams
import app.midera.SearchItemsCoroutine
import app.midera.MideRaViewModel

/**
 * Runs each MideRaCommand as a side effect against the view model; the handler holds no state
 * of its own.
 */
internal class MideRaEffectHandler(private val viewModel: MideRaViewModel) : suspend (AuctionRunningAction) -> Unit {

    override suspend fun invoke(command: AuctionRunningAction) {
        when (command) {
            is AuctionRunningAction.Navigate -> with(viewModel) {
                navigateUseCase.execute(
                    NavigationParams(
                        args.flowModelTk,
                        command.isForward,
                        command.flowModel,
                        null
                    )
                )
            }
            is AuctionRunningAction.SelectItem -> with(viewModel) {
                setPickedItemUseCase.execute(
                    SetMideRaValueParams(
                        args.flowModelTk,
                        command.pickerItem
                    )
                )
            }
            is AuctionRunningAction.Search -> viewModel.launchScope {
                SearchItemsCoroutine(viewModel, command.query)()
            }
            AuctionRunningAction.CheckEltaTorEvent -> {
                // Unlike Navigate, this passes null for both the flow token and the flow model,
                // with the forward flag fixed to true.
                viewModel.navigateUseCase.execute(NavigationParams(null, true, null, null))
            }
        }
    }
}
