/*
 * UI states for the camera screen: Idle at first, or the Uri of saved media.
 */
package com.brisavia.purchaseapp.featurecamera

import android.net.Uri
import app.base.UiMarker

sealed class CameraEvent : UiMarker {
  data class MEDIA_SAVED(val photoUri: Uri) : CameraEvent()

  object Idle : CameraEvent()
}
