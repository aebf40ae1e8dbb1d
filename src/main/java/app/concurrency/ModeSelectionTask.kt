/*
 * Chooses one of three jobs by kind: it drops a SaveCarInfoUseCaseFactory from a CodecWrapper's
 * pending collection, binds the camera preview of a CameraActivity in a given CaptureMode, or
 * publishes an EvaluationEvent from EvaluationRepositoryImpl. The last job works out two flags
 * from the params' branch, builds item lists from them through the repository's manager, and
 * pushes the event on resultSubject.
 */
package app.concurrency

import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featurecamera.CaptureMode
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import app.evaluation3.EvaluationRepositoryImpl
import evaluationmodel.EvaluationEvent
import evaluationmodel.EvaluationParams

class ModeSelectionTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val codecWrapper = target as CodecWrapper
                val factory = argument as SaveCarInfoUseCaseFactory
                codecWrapper.pending.remove(factory)
            }
            1 -> {
                val cameraActivity = target as CameraActivity
                val captureMode = argument as CaptureMode
                val uploadRequestDto = cameraActivity.getCameraManager()
                val activityCameraBinding = cameraActivity.binding
                val viewFinder = activityCameraBinding.viewFinder
                val cameraArguments = cameraActivity.arguments
                // The activity's view finder, its arguments' portraitMode and the requested mode
                // are all read at the moment the task runs.
                uploadRequestDto.bindPreview(cameraActivity, viewFinder, captureMode, cameraArguments.portraitMode)
            }
            else -> {
                val evaluationRepositoryImpl = target as EvaluationRepositoryImpl
                val evaluationParams = argument as EvaluationParams
                val evaluationCarType = evaluationRepositoryImpl.electricCarHelper.isEnabled(evaluationParams.branch, evaluationParams.electricCar)
                val functionListener = evaluationRepositoryImpl.isBranchEnabled(evaluationParams.branch)
                val carBrandDto = evaluationRepositoryImpl.manager
                val connectorClientIds = carBrandDto.buildItems(evaluationCarType, functionListener)
                var singleValue: EvaluationItem? = null
                // A linear search keeps the first item whose translationKey equals the params'
                // key. If no item matches, singleValue stays null and the event carries null. For
                // example, keys [a, b, b] with key b pick the second item.
                for (device in connectorClientIds) {
                    if (device.translationKey == evaluationParams.translationKey) {
                        singleValue = device
                        break
                    }
                }
                // The event's list comes from a second buildItems call with the same two flags,
                // not from connectorClientIds.
                val expandedPath = evaluationRepositoryImpl.manager.buildItems(evaluationCarType, functionListener)
                evaluationRepositoryImpl.resultSubject.onNext(EvaluationEvent(expandedPath, singleValue))
            }
        }
    }
}
