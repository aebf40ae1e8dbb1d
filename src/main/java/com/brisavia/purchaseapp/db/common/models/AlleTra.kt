package com.brisavia.purchaseapp.db.common.models

import java.io.Serializable
import kotlin.jvm.Transient

/**
 * Area and MIME type are marked transient, so Java serialization of a subclass skips them at this
 * level.
 */
abstract class AlleTra(
  @Transient open val area: String?,
  @Transient
  open val mimeType: String
) :
  Serializable {
  /**
   * Empty companion lets extension functions be declared on AlleTra itself.
   */
  companion object
}
