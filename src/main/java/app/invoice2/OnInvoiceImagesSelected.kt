/*
 * UiEvent carrying the Uris of selected invoice images; the list may be empty.
 */
package app.invoice2

import android.net.Uri

data class OnInvoiceImagesSelected(
    val uris: List<Uri>
) : UiEvent
