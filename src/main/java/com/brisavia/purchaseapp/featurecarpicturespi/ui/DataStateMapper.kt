package com.brisavia.purchaseapp.featurecarpicturespi.ui

import app.base.StateMapper

import app.elbevo.ElbeVoDataState

/**
 * Every data state maps to SUCCESS; this mapper never yields Initial or Failure.
 */
class DataStateMapper : StateMapper<ElbeVoDataState, ElbeVoViewState> {
    override fun map(dataState: ElbeVoDataState): ElbeVoViewState {
        return ElbeVoViewState.SUCCESS(dataState.data)
    }
}
