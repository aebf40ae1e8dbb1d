package com.brisavia.purchaseapp.rootmodulemain.ui

import app.base.StateMapper
import data.DataState

class MainStateMapper : StateMapper<DataState, MerchantScoreEvent.Success> {

    override fun map(dataState: DataState): MerchantScoreEvent.Success {
        // Passes item, error and loading through unchanged.
        return MerchantScoreEvent.Success(dataState.item, dataState.error, dataState.loading)
    }
}
