package fragmentresult

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/** Listens on the fragment for a result under the request key (the fragment manager's result listener). */
object FragmentResults {
    fun setResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) =
        fragment.setFragmentResultListener(requestKey, listener)
}
