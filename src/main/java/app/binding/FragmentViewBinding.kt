package app.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate

/** The fragment's view binding, made from its view on first read and dropped with the view (FragmentBindingDelegate). */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): FragmentBindingDelegate<T> = FragmentBindingDelegate(this, bind)

/** The binding of the fragment's current view (FragmentBindingDelegate.getBinding). */
fun <T : ViewBinding> FragmentBindingDelegate<T>.getOrNull(): T? = getBinding()
