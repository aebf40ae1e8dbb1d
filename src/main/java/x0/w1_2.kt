package x0

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/** The fragment library's result listener under its obfuscated name: c(fragment, key, listener). */
object w1_2 {
    fun c(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) =
        fragment.setFragmentResultListener(requestKey, listener)
}
