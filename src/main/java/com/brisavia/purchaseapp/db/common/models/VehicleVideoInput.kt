package com.brisavia.purchaseapp.db.common.models

/**
 * Unlike VehicleImageInput, equality here is the generated one over every field, hash and skipped
 * flag included.
 */
data class VehicleVideoInput(
  val hash: String? = null,
  var absoluteUrl: String,
  override val area: String? = null,
  val part: String? = null,
  override val mimeType: String,
  val pointsOfInterest: List<PointOfInterestInput> = emptyList(),
  val markedAsSkipped: Boolean = false
) : AlleTra(area, mimeType)
