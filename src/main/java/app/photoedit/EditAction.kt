/*
 * Closed set of edits a view model receives through dispatch; Delete and Retake default their
 * position to null.
 */
package app.photoedit

import android.net.Uri

sealed class EditAction {
    data class ChangeTitle(val translation: String) : EditAction()

    object Undo : EditAction()
    object Redo : EditAction()

    data class Delete(val position: Int? = null) : EditAction()

    class ImageSelected(val newImageUri: Uri?) : EditAction()

    data class Retake(val position: Int? = null) : EditAction()
}
