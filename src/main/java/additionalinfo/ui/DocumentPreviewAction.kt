/*
 * Opens the preview screen for a document list item, and the files in the preview can be deleted
 * or retaken.
 */
package additionalinfo.ui

import android.net.Uri
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo.CarDetailsAdditionalInfoFragment
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity
import app.damage2.PreviewArguments
import app.damage2.PreviewItem
import ui.items.Item

internal class DocumentPreviewAction(
    val fragment: CarDetailsAdditionalInfoFragment
) : Function2<Item.DocumentListItem, Int, Unit> {
    override fun invoke(item: Item.DocumentListItem, position: Int) {
        // Each file becomes a PreviewItem with a Uri from its path, the list's translation key and
        // the file's id, keeping the list's order.
        val mapped = item.list.map { PreviewItem(Uri.parse(it.getPath()), item.getTranslationKey(), 1, true, it.getId()) }
        PreviewActivity.PreviewNavigator.launch(
            fragment = fragment,
            previewArgs = PreviewArguments(
                mapped,
                position,
                inspectionId = fragment.inspectionInfo.inspectionId,
                canDelete = true,
                canRetake = true,
                showCounter = true,
                selectedPosition = position,
                navigator = fragment.analyticsSection
            )
        )
    }
}
