package com.brisavia.purchaseapp.featurelocation.api.update

/** The outcome of a branch update: the gateway's answer for the branch, or a failure. */
sealed class UpdateLocationDataState {
    data class Success(val id: Int) : UpdateLocationDataState()
    object Error : UpdateLocationDataState()
}
