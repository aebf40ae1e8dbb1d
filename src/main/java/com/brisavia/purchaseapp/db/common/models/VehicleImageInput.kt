package com.brisavia.purchaseapp.db.common.models

/**
 * Kept in sets or maps, mutating absoluteUrl after insertion changes equals and hashCode and loses
 * the entry.
 */
data class VehicleImageInput(
  val hash: String? = null,
  var absoluteUrl: String,
  override val area: String? = null,
  val part: String? = null,
  override val mimeType: String,
  val pointsOfInterest: List<PointOfInterestInput> = emptyList(),
  val markedAsSkipped: Boolean = false
) : AlleTra(area, mimeType) {

  /**
   * The form the car pictures store (app.inspection.media) builds an input in: the file path is the absolute url until
   * the upload replaces it, the image area is the area. The translation key is not stored; readers take it from the area
   * and the mime type (app.alletra.VehicleImageMapper.getCarPictureKey).
   */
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

  // Equality ignores hash, points of interest and the skipped flag
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VehicleImageInput) return false
    if (absoluteUrl != other.absoluteUrl) return false
    if (area != other.area) return false
    if (part != other.part) return false
    if (mimeType != other.mimeType) return false
    return true
  }

  /**
   * Hashes only the fields equals compares, so two inputs equal by URL, area, part and MIME type
   * always share a hash code, as sets and maps require.
   */
  override fun hashCode(): Int {
    var result = absoluteUrl.hashCode()
    result = 31 * result + (area?.hashCode() ?: 0)
    result = 31 * result + (part?.hashCode() ?: 0)
    result = 31 * result + mimeType.hashCode()
    return result
  }
}
