/*
 * Event carrying the chosen image URIs, which DocumentsSelectedCallback sends when the picker
 * effect's flag is false.
 */
package app.invoice2

import android.net.Uri

internal data class OnDocumentImagesSelected(val uris: List<Uri>) : UiEvent
