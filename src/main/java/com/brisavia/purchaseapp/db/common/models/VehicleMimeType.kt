/*
 * Lists three media kinds; extension() returns each one's upper-case text as stored.
 */
package com.brisavia.purchaseapp.db.common.models

enum class VehicleMimeType(private val ext: String) {
  JPEG("JPEG"),
  MP4("MP4"),
  PNG("PNG");

  fun extension() = ext
}
