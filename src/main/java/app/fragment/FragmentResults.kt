package app.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener as listenForResult

/** AndroidX's fragment result listener, under the package the instant offer's pages import it from. */
fun Fragment.setFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) = listenForResult(requestKey, listener)
