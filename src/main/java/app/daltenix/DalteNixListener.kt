/*
 * Callback contract through which a screen reports user choices, photo changes, picker moves and
 * back navigation to its handler.
 */
package app.daltenix

import vin.inspection.EvreVoNextStepParams
import vin.inspection.SubmitEcodeParams

interface DalteNixListener {

    fun onOptionSelected(params: EvreVoNextStepParams, isVinSelected: Boolean)

    fun onPhotoAdded(params: SubmitEcodeParams)

    fun onPhotoRemoved(params: SubmitEcodeParams)

    fun onPickerValueChanged(pickerIndex: Int, oldValue: Int, newValue: Int)

    fun onBackPressed()

}
