package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** The binding of the fragment's current view, null while it has none (viewBinding). */
fun <T : ViewBinding> Fragment.fragmentViewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T?> = viewBinding(bind)
