/*
 * Builds CameraViewModel for Koin from the activity passed as a parameter plus the scope's file
 * manager and image preparation use case.
 */
package com.brisavia.purchaseapp.featurecamera

import androidx.appcompat.app.AppCompatActivity
import app.camera.images.PrepareImagesUseCase
import app.util3.FileManager
import com.tbruyelle.rxpermissions2.RxPermissions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CameraViewModelFactory : (Scope, ParametersHolder) -> CameraViewModel {
  override fun invoke(
    viewModelContext: Scope,
    parametersHolder: ParametersHolder,
  ): CameraViewModel {
    // The hosting activity comes in as the first definition parameter
    val (activity: AppCompatActivity) = parametersHolder
    // RxPermissions is bound to that activity, so every view model built here requests permissions
    // through the activity that was passed in.
    return CameraViewModel(
      rxPermissions = RxPermissions(activity),
      appImagesManager = viewModelContext.get<FileManager>(),
      prepareImagesUseCase = viewModelContext.get<PrepareImagesUseCase>(),
    )
  }
}
