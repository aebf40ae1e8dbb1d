package app.photoedit

import android.net.Uri

/**
 * The picked image's uri, the name under which PreviewReducer reads EditAction.ImageSelected's newImageUri.
 */
val EditAction.ImageSelected.uri: Uri?
    get() = newImageUri
