package dialog

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * The view binding under the name the summary's notification sheet calls it (Fragment.viewBinding): binds the
 * fragment's current view on each read, null while the fragment has no view.
 */
fun <T : ViewBinding> Fragment.bindings(
    viewBindingFactory: (View) -> T,
): ReadOnlyProperty<Fragment, T?> = viewBinding(viewBindingFactory)
