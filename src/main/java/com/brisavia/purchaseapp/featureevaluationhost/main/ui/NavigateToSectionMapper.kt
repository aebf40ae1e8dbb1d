/*
 * Wraps an InspectionTab in a NavigateToSection event and keeps that tab as its destination.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import app.inspection.state.InspectionTab

internal object NavigateToSectionMapper : (InspectionTab) -> UiEvent.NavigateToSection {
    override fun invoke(it: InspectionTab) = UiEvent.NavigateToSection(it)
}
