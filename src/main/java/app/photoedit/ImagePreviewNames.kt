package app.photoedit

import android.view.View
import android.widget.ImageView
import app.damage2.PreviewArguments
import androidx.appcompat.app.AlertDialog
import app.util3.ImageLoader
import dialog.DialogBuilder
import ui.preview.hints.ButtonStateBinder

/** The image preview page's calls under the names it uses: ImageLoader's load at the view's own size. */
internal fun ImageLoader.loadImage(view: ImageView, url: String?) = loadImage(view, url, null, null)

/**
 * ButtonStateBinder's button setup, which the page calls on its binder with its own argument names: the retake slot is
 * the binder's delete slot, the accept slot its confirm slot.
 */
internal fun ButtonStateBinder.configureImageButtons(
    cancel: View,
    retake: ImageView?,
    accept: ImageView?,
    previewArgs: PreviewArguments?,
    onCancel: () -> Unit,
    onRetake: () -> Unit,
    onAccept: () -> Unit,
    onDelete: () -> Unit,
) = ButtonStateBinder.configureImageButtons(cancel, retake, accept, previewArgs, onCancel, onRetake, onAccept, onDelete)

/** The delete confirmation's dialog as DialogBuilder creates it, with its buttons. */
internal fun DialogBuilder.createWithDefaults(): AlertDialog = create()
