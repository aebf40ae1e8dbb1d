package com.brisavia.purchaseapp.commondomain.api

import io.reactivex.Observable

/**
 * observeState emits nothing until a state has been saved.
 */
interface StartInspectionNavRepository {
    fun saveState(state: StartInspectionNavDateState)
    fun observeState(): Observable<StartInspectionNavDateState>
}
