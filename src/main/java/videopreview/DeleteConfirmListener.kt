/*
 * Positive-button handler for the delete confirmation dialog: any click sends a delete action to
 * the view model, whatever the dialog or button index.
 */
package videopreview

import android.content.DialogInterface
import com.brisavia.purchaseapp.featurepreview.ui.video.VideoPreviewAction
import com.brisavia.purchaseapp.featurepreview.ui.video.VideoPreviewFragment

class DeleteConfirmListener(
    private val fragment: VideoPreviewFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.sendAction(VideoPreviewAction.DeleteVideo)
    }

}
