package evrevo.adapter

import app.util3.StringCallback
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView

/**
 * The VIN row's text-field calls under the names its delegate and change listener use: a recycled field loses
 * its error, is refreshed with the VIN mask, and reports each change to its listener.
 */
internal fun InspectionTextFieldView.reset() = clearError()

internal fun InspectionTextFieldView.refresh() = applyVinMask()

internal fun InspectionTextFieldView.setListener(callback: StringCallback) {
    listener = callback
}

internal val InspectionTextFieldView.unFormattedVinText: String get() = getUnFormattedVinText()
