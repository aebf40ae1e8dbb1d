/*
 * Listens for a local broadcast carrying the images to upload. It turns that list into a
 * WorkManager chain and hands the chain to the feature node as an ImagesOperation.
 */
package app.imagesync

import feature.node.FeatureNode

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import imageupload.ImageWorkerInput

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import androidx.work.WorkManager

class ImageUploadScheduler(
    private val config: ImageSyncConfig,
    private val workManager: WorkManager,
    private val observer: LocalBroadcastManager
) : FeatureNode() {

    /**
     * Filled from each broadcast and passed by reference to WorkChainBuilder, which reads it while
     * the chain is being built.
     */
    private val workerInputs = ArrayList<ImageWorkerInput>()

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val withSyncingImageWorkerInputs =
                intent?.getParcelableArrayListExtra<ImageWorkerInput>("WORK_INPUT_LIS_KEY")

            // Clears the list even when the broadcast has no inputs, so an empty broadcast drops
            // the previous inputs and leaves features unchanged.
            workerInputs.clear()
            // Builds only when there is at least one input, because WorkChainBuilder calls first()
            // on the list.
            if (!withSyncingImageWorkerInputs.isNullOrEmpty()) {
                workerInputs.addAll(withSyncingImageWorkerInputs)

                val workChainBuilder = WorkChainBuilder(
                    config,
                    workManager,
                    workerInputs
                )
                val workChain = workChainBuilder.buildWork()

                features = ImagesOperation(
                    workChain
                )
                evaluate()
            }
        }
    }
}
