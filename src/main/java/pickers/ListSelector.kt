package pickers

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Takes a photo of a document with the device's camera for a fragment, into the app's cache (shared through its
 * FileProvider); the callback gets the photo's uri, or an empty list when none was taken. Made while the fragment is
 * constructed, as the activity result API requires.
 */
class ListSelector(private val fragment: Fragment) {

    private var onSelected: (List<Uri>) -> Unit = {}
    private var photo: Uri? = null

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        onSelected(listOfNotNull(photo.takeIf { taken }))
    }

    /** Whether the photo is taken again for stored documents, or for an invoice, does not change how it is taken. */
    fun show(isReinsertDocuments: Boolean, isInvoiceDocument: Boolean, onSelected: (List<Uri>) -> Unit) {
        val context = fragment.requireContext()
        val file = File(File(context.cacheDir, "documents").apply { mkdirs() }, "document_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        this.onSelected = onSelected
        photo = uri
        launcher.launch(uri)
    }
}
