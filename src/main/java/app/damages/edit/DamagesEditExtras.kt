package app.damages.edit

import android.app.Activity
import android.content.Intent
import app.flowmodel.FlowModel
import inspection5.DamageItem
import inspection5.Image
import java.util.UUID

/**
 * The damage's photos as the add-photo flow, the camera and the preview hand them back.
 */
class DamagesEditExtras {

    /** Adds the photos the add-photo flow returned ([list]: its answers) to the damage's photos. */
    fun updatePhotosFromDamagePhotoItemSelection(
        list: List<*>,
        items: List<DamageItem>,
        updatePhotos: (DamageItem.PhotoItem) -> Unit
    ) {
        val photo = items.filterIsInstance<DamageItem.PhotoItem>().firstOrNull() ?: return
        val paths = list.filterIsInstance<FlowModel.PathFlowModel>().flatMap { it.paths }
        if (paths.isEmpty()) return
        updatePhotos(photo.copy(data = photo.data + paths.map { Image(UUID.randomUUID().toString(), it) }))
    }

    /**
     * Puts the photo the camera retook (request 673) in place of the one it was taken for: the
     * camera hands back that photo's hash (before "HASH") and the new file.
     */
    fun updatePhotosFromPreview(
        resultCode: Int,
        resultIntent: Intent?,
        items: List<DamageItem>,
        updatePhotos: (DamageItem.PhotoItem) -> Unit
    ) {
        if (resultCode == Activity.RESULT_CANCELED || resultIntent == null) return
        val path = resultIntent.getStringArrayListExtra("value")?.firstOrNull() ?: return
        val hash = resultIntent.getStringExtra("parent_tk")?.substringBefore("HASH") ?: return
        val photo = items.filterIsInstance<DamageItem.PhotoItem>().firstOrNull() ?: return
        updatePhotos(photo.copy(data = photo.data.map { if (it.hash == hash) Image(UUID.randomUUID().toString(), path) else it }))
    }

    /**
     * The preview's answer (request 912) for one photo: retake (101) opens the camera for it,
     * delete (103) takes it out of the damage's photos.
     */
    fun handleRetakeOptionResult(
        items: List<DamageItem>,
        startRetakeFlow: (String, Int) -> Unit,
        deletePhotos: (DamageItem.PhotoItem) -> Unit,
        resultCode: Int,
        resultIntent: Intent?
    ) {
        if (resultIntent == null) return
        val position = resultIntent.getIntExtra("gallery_item_position", -1)
        when (resultCode) {
            101 -> resultIntent.getStringExtra("parent_tk")?.let { startRetakeFlow(it, position) }
            103 -> {
                val photo = items.filterIsInstance<DamageItem.PhotoItem>().firstOrNull() ?: return
                if (position in photo.data.indices) {
                    deletePhotos(photo.copy(data = photo.data.filterIndexed { index, _ -> index != position }))
                }
            }
        }
    }
}
