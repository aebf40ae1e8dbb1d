/*
 * Fragment commands: GetData loads items for its params; SaveData and Confirm both save,
 * navigating only when their params are confirmed.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo

import car.info.CreateCarInfoParams
import car.info.SaveCarInfoParams

sealed class CreateCarInfoCommand {
    data class GetData(val params: CreateCarInfoParams) : CreateCarInfoCommand()
    data class SaveData(val params: SaveCarInfoParams) : CreateCarInfoCommand()
    data class Confirm(val params: SaveCarInfoParams) : CreateCarInfoCommand()
}
