package com.brisavia.purchaseapp.featurecarpicturespi.ui

import app.base.StateMapper

import app.elbevo.ElbeVoDataState

/**
 * Every data state maps to Loaded; this mapper never yields Idle or Loading.
 */
class DataStateMapper : StateMapper<ElbeVoDataState, ElbeVoViewState> {
    override fun map(dataState: ElbeVoDataState): ElbeVoViewState {
        return ElbeVoViewState.Loaded(dataState.data)
    }
}
