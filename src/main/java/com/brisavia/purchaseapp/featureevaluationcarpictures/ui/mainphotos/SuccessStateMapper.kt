package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.base.StateMapper
import app.camera.result.GridItemPlaceholderMapper
import app.prirevio.ElbeVoGridDataState

class SuccessStateMapper(
    private val gridViewMapper: GridItemPlaceholderMapper,
) : StateMapper<Any, MainPhotosAction> {

    override fun map(input: Any): MainPhotosAction {
        // Unchecked cast: any input that is not a ElbeVoGridDataState throws
        // ClassCastException instead of mapping.
        input as ElbeVoGridDataState
        return MainPhotosAction.SUCCESS(list = gridViewMapper.mapToDomainList(input.list))
    }
}
