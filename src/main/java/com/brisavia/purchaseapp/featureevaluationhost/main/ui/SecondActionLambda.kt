/*
 * Forwards each SecondAction event unchanged by posting it to the owning HostViewModel's
 * liveState.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

internal class SecondActionLambda(
    private val owner: HostViewModel,
) : (UiEvent.SecondAction) -> Unit {
    override fun invoke(it: UiEvent.SecondAction) {
        owner.liveState.postValue(it)
    }
}
