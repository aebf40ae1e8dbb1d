package pickers

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Picks images from the device's gallery for a fragment. Made while the fragment is constructed, as the activity result
 * API requires; each pick hands the chosen images, at most the given number, to its callback.
 */
class ImagePicker(fragment: Fragment) {

    private var onPicked: (List<Uri>) -> Unit = {}
    private var maxImages = Int.MAX_VALUE

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) onPicked(uris.take(maxImages))
    }

    fun pick(maxImages: Int, onPicked: (List<Uri>) -> Unit) {
        this.maxImages = maxImages
        this.onPicked = onPicked
        launcher.launch("image/*")
    }
}
