/*
 * A UI event carrying the selected file's Uri, which may be null.
 */
package app.invoice2

import android.net.Uri

data class OnSupportingDocumentFileSelected(
    val fileUri: Uri?
) : UiEvent
