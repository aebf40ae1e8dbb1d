package camera

import android.content.Intent
import android.net.Uri
import com.brisavia.purchaseapp.featurecamera.CameraActivity

/** A page that takes documents from the camera (CameraActivity) and hands its results on to the page's rows. */
interface DocumentCameraContract {
    /** One picture taken for the row [hash], at the row's position [requestCode] (-1: added at the end). */
    fun onFileAdded(hash: String, imageId: String, filePath: Uri, requestCode: Int)

    /** Pictures picked for the row [hash]. */
    fun onFilesAdded(hash: String, filePaths: ArrayList<String>)

    /** Opens the camera again for the row [hash] at position [requestCode]. */
    fun openCamera(requestCode: Int, hash: String, imageId: String)

    fun removeDocument(requestCode: Int, hash: String)
}

/**
 * Hands the camera's results on to a document page, as the camera returns them (CameraActivity, its gallery): one picture
 * (result 101: its row "area", its "parent_tk", "path" and "gallery_item_position"), pictures picked in a batch (155:
 * "area" and the paths under "value") or a retake (102: the camera opens again for the same place).
 */
object CameraResultHandler {
    fun handle(contract: DocumentCameraContract, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != CameraActivity.REQUEST_CODE && requestCode != 912) return
        val bundle = data?.extras ?: return
        val area = bundle.getString("area", "")
        when (resultCode) {
            101 -> bundle.getParcelable<Uri?>("path")?.let { path ->
                contract.onFileAdded(area, bundle.getString("parent_tk", ""), path, bundle.getInt("gallery_item_position", -1))
            }
            CameraActivity.RESULT_IMAGES -> bundle.getStringArrayList("value")?.let { contract.onFilesAdded(area, it) }
            102 -> contract.openCamera(bundle.getInt("gallery_item_position", -1), area, bundle.getString("parent_tk", ""))
        }
    }
}
