/*
 * Opens the camera for a document list item, with gallery, flash, guide and multi-shot enabled and
 * damage mode off.
 */
package additionalinfo.ui

import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo.CarDetailsAdditionalInfoFragment
import app.camera.images.CameraArguments
import ui.items.Item
import java.util.UUID

internal class CameraLaunchAction(
    val fragment: CarDetailsAdditionalInfoFragment
) : Function1<Item.DocumentListItem, Unit> {
    override fun invoke(item: Item.DocumentListItem) {
        CameraActivity.CameraLauncher.launchFromFragment(
            fragment = fragment,
            args = CameraArguments(
                userId = fragment.inspectionInfo.userId,
                tag = item.getTranslationKey(),
                targetFileName = UUID.randomUUID().toString(),
                inspectionId = fragment.inspectionInfo.inspectionId,
                showGallery = true,
                showFlash = true,
                allowMultiple = true,
                showGuide = true,
                isDamage = false,
                cameraTravelState = fragment.analyticsSection
            )
        )
    }
}
