/*
 * Maps loaded data to an items view state that carries the same list of entries.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import app.additionalinfo.AdditionalInfoDateState
import app.base.StateMapper

class AdditionalInfoStateMapper : StateMapper<AdditionalInfoDateState, AdditionalInfoViewState> {
    override fun map(input: AdditionalInfoDateState): AdditionalInfoViewState {
        return AdditionalInfoViewState.ItemsState(input.list)
    }
}
