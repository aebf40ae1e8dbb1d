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
) : AlleTra(area, mimeType) {

  /** The form the car pictures store builds an input in, as VehicleImageInput's. */
  constructor(
    translationKey: String,
    filePath: String,
    imageArea: String?,
    part: String?,
    mimeType: String,
    markedAsSkipped: Boolean = false,
    extras: List<PointOfInterestInput> = emptyList()
  ) : this(absoluteUrl = filePath, area = imageArea, part = part, mimeType = mimeType, pointsOfInterest = extras, markedAsSkipped = markedAsSkipped)

  /** The absolute url under the name the car pictures store reads it by. */
  val filePath: String get() = absoluteUrl
}
