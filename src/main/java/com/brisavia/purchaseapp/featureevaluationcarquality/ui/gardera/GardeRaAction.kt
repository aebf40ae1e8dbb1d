/*
 * Actions the screen sends to its view model: save or confirm a selection given as save
 * parameters, or navigate onward.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.gardera

import app.dordetix.VelraVioDordeTix
import belnovik.GardeRaSaveParams

sealed class GardeRaAction {
    data class Save(val params: GardeRaSaveParams) : GardeRaAction()
    data class Navigate(val params: VelraVioDordeTix) : GardeRaAction()
    data class Confirm(val params: GardeRaSaveParams) : GardeRaAction()
}
