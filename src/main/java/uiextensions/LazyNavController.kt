package uiextensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController

/** The nav controller of the activity's nav host [navHostId], looked up on first use. */
fun Fragment.lazyNavController(@IdRes navHostId: Int): Lazy<NavController> =
    lazy(LazyThreadSafetyMode.NONE) { requireActivity().findNavController(navHostId) }
