package sync.summary

import app.inspection.dao.ListingStore
import app.wheel.WheelEntity

// The wheel store's member that EntityProgressCalculator calls under another name than the store declares it.

/** The inspection's stored wheels. */
fun ListingStore.findWheelEntity(inspectionId: Int, userId: Long): WheelEntity? = find(inspectionId, userId)
