/*
 * Initial before any image, Loaded with the photo uri, then Idle.
 */
package app.photoedit

import android.net.Uri
import app.base.UiMarker

sealed class PreviewViewState : UiMarker {

    object Initial : PreviewViewState()

    class Loaded(val uri: Uri?) : PreviewViewState()

    object Idle : PreviewViewState()

}
