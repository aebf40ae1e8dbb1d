/*
 * UI states: Initial before any command, Loaded with a nullable video uri, and Idle after other
 * commands.
 */
package com.brisavia.purchaseapp.featurepreview.ui.video

import android.net.Uri
import app.base.UiMarker

sealed class VideoPreviewState : UiMarker {
    object Initial : VideoPreviewState()
    class Loaded(val uri: Uri?) : VideoPreviewState()
    object Idle : VideoPreviewState()
}
