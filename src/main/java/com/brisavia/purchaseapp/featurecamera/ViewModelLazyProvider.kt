/*
 * Fetches CameraViewModel for the activity, passing ActivityScopeProvider so that
 * CameraViewModelFactory receives the activity as its parameter.
 */
package com.brisavia.purchaseapp.featurecamera

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class ViewModelLazyProvider(
  private val activity: ComponentActivity,
  private val scopeProvider: ActivityScopeProvider,
) : () -> CameraViewModel {
  /**
   * getViewModel keeps one instance across configuration changes of the same activity.
   */
  override fun invoke(): CameraViewModel = activity.getViewModel(
    parameters = scopeProvider,
  )
}
