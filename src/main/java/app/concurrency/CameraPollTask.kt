/*
 * Runs one of three jobs chosen by kind, and each job casts target to the type it needs. Kind 0
 * moves a CodecWrapper on according to the case number of its state. Kind 1 gives a ContextTask
 * for a Context to a new one-thread executor. Any other kind adds one second to a CameraActivity
 * recording timer, so each tick posts the next one on the activity's handler.
 */
package app.concurrency

import android.content.Context
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import app.tasks2.Defaults
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.sequences.StateNames
import startup.ContextTask

/**
 * target must match kind: for example, kind 0 with a Context target fails at the cast with a
 * ClassCastException.
 */
class CameraPollTask(
    val target: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val wrapper = target as CodecWrapper
                // The state is first mapped to its case number.
                when (CodecWrapperStates.caseIndex[Defaults.ordinalOf(wrapper.state)]) {
                    // Cases 1, 2, 3 and 8 shut the wrapper down, cases 4 to 6 move it to state 7,
                    // cases 7 and 9 leave it as it is, and any other case number throws.
                    1, 2, 3, 8 -> wrapper.shutdown()
                    4, 5, 6 -> wrapper.updateState(7)
                    7, 9 -> Unit
                    else -> throw IllegalStateException("Unknown state: " + StateNames.nameOf(wrapper.state))
                }
            }
            1 -> {
                // A core size of 0 with an unbounded queue means one worker at most, started on
                // demand; because the keep-alive is 0, that worker ends as soon as the queue is
                // empty.
                val scheduledThreadPoolExecutor = ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                val task = ContextTask(target as Context, 0)
                scheduledThreadPoolExecutor.execute(task)
            }
            else -> {
                val cameraActivity = target as CameraActivity
                cameraActivity.recordingTimer = cameraActivity.recordingTimer.plusSeconds(1L)
                cameraActivity.updateTimer()
                val handler = cameraActivity.handler
                val runnable = CameraPollTask(cameraActivity, 2)
                // The next tick is posted before the limit is checked. For example, a timer at 19
                // s becomes 20 s on this run, and the check below then stops capture and
                // recording.
                handler.postDelayed(runnable, TimeUnit.SECONDS.toMillis(1L))
                // Stop once 20 seconds have been reached.
                if (cameraActivity.recordingTimer.seconds >= 20L) {
                    val evaluationListener = cameraActivity.getPresenter()
                    val uploadRequestDto = cameraActivity.getCameraManager()
                    evaluationListener.cameraInterface.stopCapture()
                    uploadRequestDto.stopRecording()
                }
            }
        }
    }
}
