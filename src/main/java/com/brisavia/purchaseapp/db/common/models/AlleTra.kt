package com.brisavia.purchaseapp.db.common.models

import java.io.Serializable
import kotlin.jvm.Transient

/**
 * Area and MIME type are marked transient, so Java serialization of a subclass skips them at this
 * level.
 */
sealed class AlleTra(
  @Transient open val area: String?,
  @Transient
  open val mimeType: String
) :
  Serializable {
  /** The area under the name the car pictures store (app.inspection.media) reads it by. */
  val imageArea: String? get() = area

  /**
   * Empty companion lets extension functions be declared on AlleTra itself.
   */
  companion object
}
