package videopreview

import android.content.Context
import android.content.DialogInterface
import app.damage2.PreviewArguments
import app.featureconfig.IntegerPair
import app.inspection4.InspectionInfo
import com.brisavia.purchaseapp.featurepreview.ui.video.AuctionRunningAction
import com.brisavia.purchaseapp.featurepreview.ui.video.VideoPreviewFragment
import com.brisavia.purchaseapp.featurepreview.ui.video.VideoPreviewViewModel
import dialog.DialogBuilder

/**
 * The video page's actions' calls under the names they give them: the page's arguments and current item, its
 * validation collaborators and inspection info as the lazies' values, the configured limits (size in MB first,
 * duration in seconds second), the delete alert's builder and the view model's actions.
 */
internal fun VideoPreviewFragment.getPreviewArguments(): PreviewArguments? = arguments?.getParcelable("previewParams")

internal fun PreviewArguments.getCurrentItem() = currentItem

internal val VideoPreviewFragment.validationDeps get() = lazyOf(videoValidationDeps)

internal val InspectionInfo.value get() = this

internal val IntegerPair.maxSizeMb get() = first

internal val IntegerPair.maxDurationSeconds get() = second

internal fun DialogBuilder(
    context: Context, titleTranslation: String, messageTranslation: String, positiveTranslation: String,
    negativeTranslation: String, positiveButtonListener: DialogInterface.OnClickListener,
) = DialogBuilder(context, titleTranslation, messageTranslation, positiveTranslation, negativeTranslation, positiveButtonListener)

internal fun DialogBuilder.createWithDefaults() = create()

internal fun VideoPreviewViewModel.sendAction(action: AuctionRunningAction) = dispatch(action)
