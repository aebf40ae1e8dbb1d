/*
 * Maps the car-details additional-info data state to an ItemsState view state holding the same
 * elements.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import app.base.StateMapper
import cardetails.state.CarDetailsAdditionalInfoDateState as AdditionalInfoDateState
import ui.items.Item as AdditionalInfoItem

class AdditionalInfoStateMapper : StateMapper<AdditionalInfoDateState, AdditionalInfoViewState> {

    override fun map(dataState: AdditionalInfoDateState): AdditionalInfoViewState {
        // Casts each element to Item, so any element that is not an Item throws
        // ClassCastException.
        return AdditionalInfoViewState.ItemsState(dataState.list.map { it as AdditionalInfoItem })
    }
}
