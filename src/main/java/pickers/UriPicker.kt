package pickers

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Picks one PDF file from the device's documents for a fragment; the callback gets its uri, or null when none was chosen.
 * Made while the fragment is constructed, as the activity result API requires.
 */
class UriPicker(fragment: Fragment) {

    private var onPicked: (Uri?) -> Unit = {}

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onPicked(uri)
    }

    fun pick(onPicked: (Uri?) -> Unit) {
        this.onPicked = onPicked
        launcher.launch("application/pdf")
    }
}
