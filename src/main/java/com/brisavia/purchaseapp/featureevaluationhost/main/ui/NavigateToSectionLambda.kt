/*
 * Forwards each NavigateToSection event unchanged, destination tab included, by posting it to the
 * owning HostViewModel's liveState.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

internal class NavigateToSectionLambda(
    private val owner: HostViewModel,
) : (UiEvent.NavigateToSection) -> Unit {
    override fun invoke(it: UiEvent.NavigateToSection) {
        owner.liveState.postValue(it)
    }
}
