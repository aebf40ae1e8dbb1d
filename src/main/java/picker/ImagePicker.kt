package picker

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Picks images from the device's gallery for a fragment: at most the given number, each handed to the callback. Made
 * while the fragment is constructed, as the activity result API requires.
 */
class ImagePicker(fragment: Fragment) {

    private var onPicked: (Uri?) -> Unit = {}
    private var maxImages = 1

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        uris.take(maxImages).forEach(onPicked)
    }

    fun pick(maxImages: Int, onPicked: (Uri?) -> Unit) {
        this.maxImages = maxImages
        this.onPicked = onPicked
        launcher.launch("image/*")
    }
}
