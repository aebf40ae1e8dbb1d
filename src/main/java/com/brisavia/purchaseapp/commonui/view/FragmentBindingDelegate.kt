/*
 * Creates a fragment's view binding lazily on the first request and keeps it until the fragment's
 * view lifecycle reports destroy. It then drops the binding, so the next request binds the new
 * view afresh. Each time getBinding builds a binding, it registers this object as an observer of
 * the view lifecycle.
 */
package com.brisavia.purchaseapp.commonui.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class FragmentBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T
) : DefaultLifecycleObserver {

    private var binding: T? = null

    fun getBinding(): T? {
        if (binding != null) {
            return binding
        }

        // Reading viewLifecycleOwner throws when the fragment has no view, as requireView does
        // below.
        val lifecycle: Lifecycle = fragment.viewLifecycleOwner.lifecycle
        // DESTROYED is the only state below INITIALIZED, so this returns null only for a destroyed
        // view lifecycle.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            return null
        }

        lifecycle.addObserver(this)
        binding = viewBindingFactory(fragment.requireView())

        return binding
    }

    /**
     * Releases the binding when the view is destroyed, so the next getBinding binds the fragment's
     * new view.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
    }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
}
