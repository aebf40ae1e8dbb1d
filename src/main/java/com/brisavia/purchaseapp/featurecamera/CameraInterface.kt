/*
 * Callbacks the camera view model drives on its screen: camera and preview lifecycle, capture and
 * flash mode, taking photos, and reporting saved media or activity results.
 */
package com.brisavia.purchaseapp.featurecamera

import android.content.Intent
import app.camera.images.CompressionResult
import app.camera.images.FlashMode

interface CameraInterface {
  fun releaseCamera()
  fun stopPreview()
  fun startPreview()
  fun showPermissionDenied()
  fun setCaptureMode(captureMode: CaptureMode)
  fun setFlashMode(flashMode: FlashMode)
  fun takePhoto()

  fun showMediaSaved(mediaSaved: CameraEvent.MEDIA_SAVED)
  fun switchCamera()
  /**
   * Receives the request code and optional intent together with whether the photo button started
   * it and a compression result.
   */
  fun handleActivityResult(
    requestCode: Int,
    data: Intent?,
    fromTakePhotoButton: Boolean,
    withFlash: CompressionResult,
  )
}
