package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import dialog.viewBinding as currentViewBinding

/** The fragment's view binding of its current view, null while it has none (dialog.viewBinding). */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): ReadOnlyProperty<Fragment, T?> =
    currentViewBinding(viewBindingFactory)
