package widgets

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import viewbinding.viewBinding as nullableViewBinding

/** The view's binding while the fragment has a view, null otherwise (viewbinding.viewBinding). */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T?> = nullableViewBinding(bind)
