package dialog

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * Binds the fragment's current view on each read; null while the fragment has no view.
 */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T,
): ReadOnlyProperty<Fragment, T?> = ReadOnlyProperty { fragment, _ -> fragment.view?.let(viewBindingFactory) }
