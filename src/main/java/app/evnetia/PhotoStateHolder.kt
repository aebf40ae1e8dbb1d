package app.evnetia

import android.app.Activity
import android.content.Intent
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import app.generalimage.GeneralImage
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.commondomain.api.VehicleImagePart
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import java.util.UUID

/**
 * Has no state: builds the additional photos' add-photo flow and reads the images that the flow and the camera return.
 */
class PhotoStateHolder {

    /** One path question (gallery or camera) for the given image part. */
    fun toPathFlowModel(
        params: EvaluationParams,
        section: AnalyticsDurationSection,
        imageType: VehicleImagePart
    ): FlowActivityArguments {
        val key = "additional_images_${imageType.rawValue}_photo_question"
        return FlowActivityArguments(listOf(FlowModel.PathFlowModel(key)), key, section)
    }

    /** The flow's returned path answers as new images, each with a fresh hash; nothing when no path came back. */
    fun onImageFlowResult(data: Intent, onImages: (List<GeneralImage>) -> Unit) {
        @Suppress("DEPRECATION")
        val models = data.getSerializableExtra(FlowActivity.EXTRA_DATA) as? List<*> ?: return
        val images = models.filterIsInstance<FlowModel.PathFlowModel>()
            .flatMap { it.paths }
            .map { GeneralImage(UUID.randomUUID().toString(), it) }
        if (images.isNotEmpty()) onImages(images)
    }

    /** The camera's replacement images ("value") with the replaced item's index ("gallery_item_position", -1 without). */
    fun onResult(resultCode: Int, data: Intent?, onReplaced: (Int, List<GeneralImage>) -> Unit) {
        if (resultCode == Activity.RESULT_CANCELED || data == null) return
        val paths = data.getStringArrayListExtra("value").orEmpty()
        if (paths.isEmpty()) return
        val hash = data.getStringExtra("parent_tk")
        onReplaced(data.getIntExtra("gallery_item_position", -1), paths.map { GeneralImage(hash, it) })
    }
}
