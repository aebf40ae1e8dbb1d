package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.base.StateMapper
import app.camera.result.GridItemPlaceholderMapper
import app.prirevio.ElbeVoGridDataState

class SuccessStateMapper(
    private val gridViewMapper: GridItemPlaceholderMapper,
) : StateMapper<Any, ElbeVoGridViewState> {

    override fun map(input: Any): ElbeVoGridViewState {
        // Unchecked cast: any input that is not a ElbeVoGridDataState throws
        // ClassCastException instead of mapping.
        input as ElbeVoGridDataState
        return ElbeVoGridViewState.SuccessAction(items = gridViewMapper.mapToDomainList(input.list))
    }
}
