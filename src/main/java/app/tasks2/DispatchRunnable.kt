/*
 * Runs one of four deferred jobs selected by task, casting param1 and param2 to what that job
 * needs. Task 0 detaches use cases, then either closes the camera when none stay attached or
 * rebuilds the capture session. Task 1 reports codec errors according to the wrapper state, and
 * task 2 settles a worker's future. Any other value runs a Runnable under a set thread priority
 * and policy.
 */
package app.tasks2

import android.media.MediaCodec
import android.os.StrictMode
import android.text.TextUtils
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.concurrency.CodecWrapper
import app.futures.ChangeListener
import app.threads.ThreadTask
import app.usecase.VideoUseCase

class DispatchRunnable(private val task: Int, private val param1: Any, private val param2: Any) : Runnable {

  override fun run() {
    when (task) {
      0 -> { // detach use cases
        val actionProvider = param1 as ActionProvider
        val info = param2 as List<ActionProvider.UseCaseInfo>

        // Set when any removed use case is a VideoUseCase, so the preview aspect ratio is cleared
        // once after the loop.
        var videoCaptureRemoved = false
        val removed = arrayListOf<String>()
        for (useCaseInfo in info) {
          val attachState = actionProvider.attachState
          val useCaseId = useCaseInfo.useCaseId()
          // Ids missing from the map count as not attached, so they are skipped rather than
          // removed.
          val isAttached = if (!attachState.b.containsKey(useCaseId)) false else (attachState.b[useCaseId] as androidx.camera.core.impl.r_2.a_2).c
          if (isAttached) {
            actionProvider.attachState.b.remove(useCaseInfo.useCaseId())
            removed.add(useCaseInfo.useCaseId())
            if (useCaseInfo.useCaseType() == VideoUseCase::class.java) {
              videoCaptureRemoved = true
            }
          }
        }

        // An already detached list returns here, so no log, metering or session work happens.
        if (removed.isEmpty()) {
          return
        }

        actionProvider.debugLog("Use cases [${TextUtils.join(", ", removed)}] now DETACHED for camera", null)

        if (videoCaptureRemoved) {
          actionProvider.cameraControl.focusControl.previewAspectRatio = null
        }

        actionProvider.updateMeteringRepeating()

        // With nothing left in c(), the use-case flag on ZSL is cleared directly; otherwise its
        // disabled status is recomputed from what remains.
        if (actionProvider.attachState.c().isEmpty()) {
          actionProvider.cameraControl.zslControl.setDisabledByUseCase(false)
        } else {
          actionProvider.updateZslDisabledStatus()
        }

        if (actionProvider.attachState.b().isEmpty()) {
          // we have no more attached use cases, we can close now
          actionProvider.cameraControl.clearInteropConfig()
          actionProvider.resetCaptureSession()
          actionProvider.cameraControl.setActive(false)

          actionProvider.captureSession = actionProvider.newCaptureSession()
          actionProvider.debugLog("Closing camera.", null)

          // the state is mapped to a case label through the compiled switch table
          when (ActionProvider.StateSwitch.cases[EnumIndex.of(actionProvider.state)]) {
            2 -> {
              check(actionProvider.cameraDevice == null)
              actionProvider.setState(1)
            }

            4 -> {
              actionProvider.setState(5)
              actionProvider.closeCamera()
            }

            // Any scheduled reopen is cancelled first, and finishClose runs at once only when that
            // cancel was initiated and the session close is already complete.
            5, 6 -> {
              val abortInitiated = actionProvider.stateCallback.cancelScheduledReopen()
              actionProvider.setState(5)
              if (abortInitiated) {
                check(actionProvider.isSessionCloseComplete())
                actionProvider.finishClose()
              }
            }

            else -> {
              actionProvider.debugLog("close() ignored due to being in state: ${CameraStateNames.nameOf(actionProvider.state)}", null)
            }
          }
        } else {
          // Use cases remain, so the session config is rebuilt and the session reset, and it is
          // reopened only in state 4.
          actionProvider.updateCaptureSessionConfig()
          actionProvider.resetCaptureSession()
          if (actionProvider.state == 4) {
            actionProvider.openCaptureSession()
          }
        }
      }


      1 -> { // codec error
        val callback = param1 as CodecWrapper.CodecCallback
        val error = param2 as MediaCodec.CodecException

        // Case labels 1, 8 and 9 ignore the error, 2 to 7 report it with code 1, and any other
        // label throws.
        when (CodecWrapper.StateSwitch.cases[EnumIndex.of(callback.wrapper.state)]) {
          1, 8, 9 -> {
            // no-op
          }

          2, 3, 4, 5, 6, 7 -> {
            callback.wrapper.reportError(1, error.message, error)
          }

          else -> throw IllegalStateException("Unknown state: " + kotlin.sequences.a_2.b(callback.wrapper.state))
        }
      }


      2 -> { // constraint worker result
        val worker = param1 as ConstraintTrackingWorker

        val innerFuture = param2 as ChangeListener

        // Holding worker.v makes the check of w and the update of x one step; when w is set, x
        // gets a fixed result instead of the inner future.
        synchronized(worker.v) {
          if (worker.w) {
            worker.x.set(androidx.work.c_2.a_2.b_2())
          } else {
            worker.x.setFuture(innerFuture)
          }
        }
      }

      else -> {

        // run the wrapped task with the configured thread priority and policy
        val threadTask = param1 as ThreadTask
        val  wrapped = param2 as Runnable
        // Priority and policy are applied to the current thread before the wrapped task runs, and
        // nothing here restores them afterwards.
        android.os.Process.setThreadPriority(threadTask.priority)
        threadTask.threadPolicy?.let { StrictMode.setThreadPolicy(it) }
        wrapped.run()
      }
    }
  }

}
