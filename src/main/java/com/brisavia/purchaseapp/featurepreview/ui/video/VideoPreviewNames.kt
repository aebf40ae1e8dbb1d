package com.brisavia.purchaseapp.featurepreview.ui.video

import android.view.View
import android.widget.ImageView
import analytics2.EventSender
import app.damage2.PreviewArguments
import app.damage2.PreviewItem
import app.di26.CompositeDependencyFactory
import org.koin.dsl.module
import ui.preview.hints.ButtonStateBinder

/**
 * The video page's calls under the names that its fragment, view model and actions give them: the arguments' current
 * item and its uri, the buttons' set-up, the retake's tracking (slideAdapter, analytics) and the actions that confirm
 * (the page 101) and delete (103) the video.
 */
fun PreviewArguments.getCurrentItem(): PreviewItem = currentItem

val PreviewItem.uri get() = filePath

fun VideoPreviewFragment.getPreviewArguments(): PreviewArguments? = arguments?.getParcelable("previewParams")

val VideoPreviewFragment.slideAdapter get() = getPreviewArguments()

val VideoPreviewFragment.analytics get() = inspectionInfo

fun EventSender.trackAction(name: String, params: HashMap<String, String?>) =
    track(name, HashMap(params.filterValues { it != null }.mapValues { it.value!! }))

@Suppress("UnusedReceiverParameter")
fun ButtonStateBinder.configureImageButtons(
    btnCancel: View, btnRetake: ImageView?, btnAction: ImageView?, data: PreviewArguments?,
    onCancel: kotlin.jvm.functions.Function0<Unit>, onRetake: kotlin.jvm.functions.Function0<Unit>, onConfirm: () -> Unit,
    onDelete: () -> Unit,
) = ButtonStateBinder.configureImageButtons(btnCancel, btnRetake, btnAction, data, onCancel::invoke, onRetake::invoke, onConfirm, onDelete)

object VideoPreviewAction {
    val ConfirmVideo = AuctionRunningAction.DismissAction
    val DeleteVideo = AuctionRunningAction.CancelAuctionAction
}

/** The video limits' provider that the page's VideoValidationDeps takes (app.di26's definition of it). */
val videoPropertiesModule = module {
    factory { CompositeDependencyFactory(this, it) }
}
