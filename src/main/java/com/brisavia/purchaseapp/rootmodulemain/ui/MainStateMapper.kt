package com.brisavia.purchaseapp.rootmodulemain.ui

import app.base.StateMapper
import mainstate.MainState

class MainStateMapper : StateMapper<MainState, MerchantScoreEvent.Success> {

    override fun map(dataState: MainState): MerchantScoreEvent.Success {
        // Passes app info, user and merchant score through unchanged.
        return MerchantScoreEvent.Success(dataState.appInfo, dataState.user, dataState.merchantScore)
    }
}
