/*
 * Keeps a fragment typed as F and a lazily built value made from its context. That value is null
 * if first read while the fragment has no context.
 */
package app.base

import androidx.fragment.app.Fragment

abstract class FragmentHolder<S: UiMarker, F: Fragment>(fragment: BaseMvpFragment<*, *>) {

    @Suppress("UNCHECKED_CAST")
    val fragment = fragment as F
    val contextLazy = lazy {
        this.fragment.context?.let { z.t_2.a(it) }
    }

}
