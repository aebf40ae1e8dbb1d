package logs

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Takes the activity results that the main screen forwards from its onActivityResult.
 */
interface ImagePicker {
    fun handleResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?)
}
