/*
 * Forwards each UserObtained event unchanged, userId included, by posting it to the owning
 * HostViewModel's liveState.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

internal class UserObtainedLambda(
    private val owner: HostViewModel,
) : (UiEvent.UserObtained) -> Unit {
    override fun invoke(it: UiEvent.UserObtained) {
        owner.liveState.postValue(it)
    }
}
