package picker

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Chooses image files from the device's documents for a fragment; the callback gets the chosen files' uris, or null when
 * none was chosen. The request's inspection and its files already stored don't change what the system chooser offers.
 * Made while the fragment is constructed, as the activity result API requires.
 */
class FileChooser(fragment: Fragment) {

    private var onChosen: (List<Uri>?) -> Unit = {}

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        onChosen(uris.takeIf { it.isNotEmpty() })
    }

    @Suppress("UNUSED_PARAMETER")
    fun chooseFile(inspectionId: Int, paths: List<String>, onChosen: (List<Uri>?) -> Unit) {
        this.onChosen = onChosen
        launcher.launch(arrayOf("image/*"))
    }
}
