/*
 * Handles a new stock number by storing it on the view model, then sending up to two tracking
 * events chosen by the constructor flags. If both flags are true, the eligible event goes first
 * and the not-eligible event follows. If both are false, only the store happens.
 */
package app.dorvario

import com.brisavia.purchaseapp.featurecarinformationpi.ui.galvalio.GalvaLioViewModel

/**
 * Set stockNumber on the model.
 * Also fire tracking event if
 * - [StockNumberUpdate.notifyEligible] is true
 * - [StockNumberUpdate.notifyNotEligible] is true
 */
internal class StockNumberUpdate(
	private val model: GalvaLioViewModel,
	private val notifyEligible: Boolean,
	private val notifyNotEligible: Boolean,
) : (String) -> Unit {
	override fun invoke(newStockNumber: String) {
		// This runs before any tracking, so the not-eligible event below reads model.stockNumber
		// after this write.
		model.stockNumber = newStockNumber
		if (notifyEligible) {
			model.trackerWrapper.tracker.track(
				eventId = "g_price_eligibleScreen",
				properties = hashMapOf(
					"label" to "galvaLio",
					"stock_number" to newStockNumber,
				),
			)
		}
		if (notifyNotEligible) {
			model.trackerWrapper.tracker.track(
				eventId = "g_price_NotEligibleScreen",
				properties = hashMapOf(
					"label" to "galvaLio",
					"stock_number" to model.stockNumber,
				),
			)
		}
	}
}
