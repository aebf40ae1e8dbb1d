/*
 * Any dialog button dispatches Delete to the host's view model, with a null position when
 * previewParams is null.
 */
package app.photoedit

import android.content.DialogInterface

class DeleteConfirmListener(val host: ImagePreviewFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        host.viewModel.dispatch(EditAction.Delete(host.previewParams?.position))
    }
}
