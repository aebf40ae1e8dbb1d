package evaluation

import android.app.Activity
import androidx.fragment.app.Fragment
import app.evaluation5.ResultModel
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import inspection3.FormItem
import inspection3.ServiceItem

/**
 * Hands the camera's result to the service page's list: the pictures taken for a gallery (their key is the service
 * book answer the gallery shows) are added to that gallery's row, and the list is shown again. They are saved with the
 * page's answers. Other results are left to the page.
 */
class EvaluationResultRouter {

    fun processRequest(fragment: Fragment, model: ResultModel) {
        val data = model.data
        if (model.requestCode != CameraActivity.REQUEST_CODE || model.resultCode == Activity.RESULT_CANCELED || data == null) return
        val paths = data.getStringArrayListExtra("value") ?: return
        val hash = data.getStringExtra("parent_tk") ?: return
        if (fragment.view == null) return
        val adapter = model.adapter
        adapter.rootItems.filterIsInstance<ServiceItem.SelectedValueItem>().forEach { header ->
            val rows = header.content.filterIsInstance<FormItem.ImageRow>()
            val row = rows.firstOrNull { it.parentTranslationKey == hash }
            val added = paths.map { FormItem.Image(imageId = "", imagePath = it) }
            if (row != null) {
                row.images = row.images + added
            } else if (header.selectedValue == hash) {
                header.content = header.content + FormItem.ImageRow(added, hash)
            }
        }
        adapter.updateVisibleItems(adapter.rootItems)
    }
}
