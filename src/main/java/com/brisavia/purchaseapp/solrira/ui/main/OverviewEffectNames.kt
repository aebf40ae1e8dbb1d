package com.brisavia.purchaseapp.solrira.ui.main

import app.feature.overview.ProgressData
import app.sync2.SyncState
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import priceui.PiPriceUiModel

// The members of the view model's effects (GetVinFactory) under the names the overview screen reads them by.

/** The sections with their progress. */
internal val GetVinFactory.ProgressItemsEffect.progressList: java.util.ArrayList<ProgressData>?
    get() = items

/** The feedback action the restart asks the car summary for. */
internal val GetVinFactory.RESTART.action: String?
    get() = feedbackActionId

/** The tapped section. */
internal val GetVinFactory.ON_ITEM_SELECTED.item: ProgressData
    get() = progressData

/** The submit's sync result. */
internal val GetVinFactory.INSPECTION_STATUS.syncState: SyncState
    get() = status

internal val GetVinFactory.CarDetailsEffect.carInfoState: CarInfoDataSate
    get() = carData

internal val GetVinFactory.CarInfoEffect.carInfoState: CarInfoDataSate
    get() = carData

/**
 * The car is past its evaluation (its status is none of the editable ones that BuildYearFactory lists): the screen
 * shows its status in place of the sections.
 */
internal val GetVinFactory.CarDetailsEffect.isUnknown: Boolean
    get() = isEditable

/** The price indicator's tag. */
internal val GetVinFactory.CarDetailsEffect.paymentTag: PiPriceUiModel?
    get() = uiModel

internal val PiPriceUiModel.tagTitle: String
    get() = title

internal val PiPriceUiModel.tagPrice: String
    get() = priceText
