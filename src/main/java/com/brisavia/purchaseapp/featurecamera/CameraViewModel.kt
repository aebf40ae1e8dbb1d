/*
 * Holds the camera screen's state and asks for camera and audio permission, then tells the
 * attached CameraInterface which capture mode to use or that permission was denied.
 * attachCameraInterface must run before a permission result arrives, because reading the lateinit
 * field throws until it is set.
 */
package com.brisavia.purchaseapp.featurecamera

import android.Manifest
import android.annotation.SuppressLint
import app.base.BaseViewModel
import app.base.UiMarker
import app.camera.images.FlashMode
import app.camera.images.PrepareImagesUseCase
import app.util3.FileManager
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File

@SuppressLint("RestrictedApi")
internal class CameraViewModel(
  @JvmField val rxPermissions: RxPermissions,
  @JvmField val appImagesManager: FileManager,
  @JvmField val prepareImagesUseCase: PrepareImagesUseCase,
) : BaseViewModel<UiMarker>() {

  @JvmField var photoFile: File? = null
  /**
   * Updated on every permission result, so it reflects only the latest request.
   */
  @JvmField var cameraPermissionGranted: Boolean = false
  /**
   * Flash setting copied into photo capture mode; OFF until changed.
   */
  @JvmField var flashMode: FlashMode = FlashMode.OFF
  lateinit var cameraInterface: CameraInterface

  override fun initialState(): UiMarker = CameraEvent.Idle

  @JvmName("attachCameraInterface")
  fun setCameraInterface(cameraInterface: CameraInterface) {
    this.cameraInterface = cameraInterface
  }

  /**
   * photoMode picks photo capture with the current flash setting, otherwise video.
   */
  fun requestCameraPermission(
    photoMode: Boolean,
  ) {
    subscribeTo(
      rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
      { granted ->
        cameraPermissionGranted = granted
        // RxPermissions emits true only when both CAMERA and RECORD_AUDIO are granted; for
        // example, photo mode with flash OFF gives CaptureMode.Photo(FlashMode.OFF).
        if (granted) {
          cameraInterface.setCaptureMode(
            if (photoMode) {
              CaptureMode.Photo(flashMode)
            } else {
              CaptureMode.Video
            }
          )

        } else {
          // A single denied permission is enough to land here, even if the other was granted.
          cameraInterface.showPermissionDenied()
        }
      },
    )
  }
}
