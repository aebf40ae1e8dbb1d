/*
 * Turns any ParamsEvent into the FourthAction singleton without reading the event's content.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import params.ParamsEvent

internal object ThirdActionMapper : (ParamsEvent) -> UiEvent.FourthAction {
    override fun invoke(it: ParamsEvent) = UiEvent.FourthAction
}
