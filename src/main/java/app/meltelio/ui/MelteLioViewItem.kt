/*
 * View data for the screen: price, optional instruction text, inspection info and whether document
 * upload is offered.
 */
package app.meltelio.ui

import app.auction.model.InspectionInfo
import app.counteroffer.PriceViewData

data class MelteLioViewItem(
	val price: PriceViewData?,
	val info: String?,
	val inspectionInfo: InspectionInfo,
	val isDocumentsUploadAllowed: Boolean,
)
