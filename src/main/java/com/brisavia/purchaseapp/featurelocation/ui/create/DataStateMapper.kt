/*
 * Converts a CreateLocationDataState into a SuccessState that carries the same items list.
 */
package com.brisavia.purchaseapp.featurelocation.ui.create

import app.location3.CreateLocationDataState

internal class DataStateMapper(
    val viewModel: LocationCreateViewModel
) : Function1<CreateLocationDataState, CreateLocationState.SuccessState> {
    override fun invoke(dataState: CreateLocationDataState): CreateLocationState.SuccessState {
        return CreateLocationState.SuccessState(dataState.items)
    }
}
