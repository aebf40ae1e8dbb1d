package results

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Listens, while the fragment lives, for the result that another page sets under the key. */
fun Fragment.setResultListener(requestKey: String, listener: (String, Bundle) -> Unit) =
    parentFragmentManager.setFragmentResultListener(requestKey, this, listener)
