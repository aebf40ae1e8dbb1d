/*
 * Forwards each FirstAction event unchanged by posting it to the owning HostViewModel's liveState.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

internal class FirstActionLambda(
    private val owner: HostViewModel,
) : (UiEvent.FirstAction) -> Unit {
    override fun invoke(it: UiEvent.FirstAction) {
        owner.liveState.postValue(it)
    }
}
