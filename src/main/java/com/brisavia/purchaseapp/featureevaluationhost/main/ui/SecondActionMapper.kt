/*
 * Turns any ParamsEvent into the SecondAction singleton without reading the event's content.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import params.ParamsEvent

internal object SecondActionMapper : (ParamsEvent) -> UiEvent.SecondAction {
    override fun invoke(it: ParamsEvent) = UiEvent.SecondAction
}
