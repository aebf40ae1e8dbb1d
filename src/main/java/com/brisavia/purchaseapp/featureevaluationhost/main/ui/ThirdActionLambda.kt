/*
 * Accepts FourthAction events and posts each one unchanged to the owning HostViewModel's
 * liveState.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

internal class ThirdActionLambda(
    private val owner: HostViewModel,
) : (UiEvent.FourthAction) -> Unit {
    override fun invoke(it: UiEvent.FourthAction) {
        owner.liveState.postValue(it)
    }
}
