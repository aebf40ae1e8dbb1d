/*
 * Acts either as a completer callback that fires an AE precapture trigger or as a result listener
 * that forwards results to a function, depending on which interface is called; param0 is cast to
 * the matching type in each.
 */
package app.tasks2

import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import androidx.camera.core.CameraControl
import app.capture.CaptureOptions
import app.completer.Completer
import app.results.ResultListener
import java.util.Collections

class PreCaptureResolver(private val param0: Any) : Completer.CompleterCallback, ResultListener {
  override fun startAePreCapture(completer: Completer.CompleterResolver): String {
    val this0 = this.param0 as CacheFactory.PreCaptureState

    val controller = this0.cameraControl.focusControl
    // When focus control is inactive the completer fails at once, yet the triggered flag below is
    // still set and the same tag is returned.
    if (!controller.active) {
      completer.setException(CameraControl.OperationCanceledException("Camera is not active."))
    } else {
      val builder = androidx.camera.core.impl.d_2.a_2()
      builder.c = controller.template
      builder.e = true
      val builder0 = androidx.camera.core.impl.m_2.B()
      // The request carries only the AE precapture trigger set to START, built on the controller's
      // template.
      builder0.E(CaptureOptions.optionFor(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START)
      builder.c(CaptureOptions(androidx.camera.core.impl.n_2.A(builder0)))
      builder.b(AeTriggerCallback(completer))
      val sessionConfigBuilder = builder.d()
      val captureConfigs = Collections.singletonList(sessionConfigBuilder)
      controller.cameraControl.submitCaptureRequests(captureConfigs)
    }

    this0.state.triggered = true
    return "AePreCapture"
  }

  override fun onResult(result: Any?) {
    val callback = this.param0 as (Any?) -> Unit
    callback(result)
  }
}
