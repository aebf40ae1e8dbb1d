/*
 * UiEvent carrying one picked invoice file's Uri, which may be null.
 */
package app.invoice2

import android.net.Uri

data class OnInvoiceFileSelected(
    val fileUri: Uri?
) : UiEvent
