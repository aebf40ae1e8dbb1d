/*
 * Capture mode sent to the camera screen: photo with a flash setting, or video.
 */
package com.brisavia.purchaseapp.featurecamera

import app.camera.images.FlashMode

sealed class CaptureMode {
  data class Photo(
    val flashMode: FlashMode,
  ) : CaptureMode()

  object Video : CaptureMode()
}
