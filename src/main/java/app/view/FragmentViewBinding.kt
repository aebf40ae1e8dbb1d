package app.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import viewbinding.bindingInflate

/** The fragment's view binding under the name the PI car info page imports; get() is null without a view. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T) = bindingInflate(bind)
