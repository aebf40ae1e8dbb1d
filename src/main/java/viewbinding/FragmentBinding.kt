package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** The fragment's view binding under the name the PI car pictures page reads it by: the current view's, or null. */
fun <T : ViewBinding> Fragment.fragmentBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T?> = viewBinding(bind)
