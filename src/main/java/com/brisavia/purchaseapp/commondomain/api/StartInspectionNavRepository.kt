package com.brisavia.purchaseapp.commondomain.api

import reactive.StateStream

/**
 * observeState emits null when no state has been saved.
 */
interface StartInspectionNavRepository {
    fun saveState(state: StartInspectionNavDateState)
    fun observeState(): StateStream<StartInspectionNavDateState?>
}
