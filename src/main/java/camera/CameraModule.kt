package camera

import com.brisavia.purchaseapp.featurecamera.CameraActivity
import org.koin.core.module.Module

/**
 * The camera feature's Koin definitions (CameraActivity's module, CameraModule's camera view model, controller and
 * image use case), under the name that the screens which open the camera include.
 */
val cameraModule: Module get() = CameraActivity.logger
