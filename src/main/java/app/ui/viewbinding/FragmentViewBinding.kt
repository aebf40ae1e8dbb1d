package app.ui.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** The binding of the fragment's current view; null while the fragment has no view. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T?> =
    ReadOnlyProperty { fragment, _ -> fragment.view?.let(bind) }
