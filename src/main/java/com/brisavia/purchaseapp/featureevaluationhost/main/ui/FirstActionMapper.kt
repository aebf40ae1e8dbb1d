/*
 * Turns any ParamsEvent into the FirstAction singleton without reading the event.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import params.ParamsEvent

internal object FirstActionMapper : (ParamsEvent) -> UiEvent.FirstAction {
    override fun invoke(it: ParamsEvent) = UiEvent.FirstAction
}
