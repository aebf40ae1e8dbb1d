package uikit

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate

/** The evaluation host's name for its view's binding, made on first use and dropped with the view. */
fun <T : ViewBinding> Fragment.fragmentViewBinding(factory: (View) -> T): FragmentBindingDelegate<T> =
    createBindingDelegate(factory)

/** The binding, or null before the fragment has a view. */
fun <T : ViewBinding> FragmentBindingDelegate<T>.get(): T? = getBinding()
