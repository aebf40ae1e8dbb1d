package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate

/** The fragment's view binding, made from its view on first read and dropped with the view; get() is null without a view. */
fun <T : ViewBinding> Fragment.bindingInflate(bind: (View) -> T): BindingHolder<T> = BindingHolder(FragmentBindingDelegate(this, bind))

/** Hands out the binding of the fragment's current view. */
class BindingHolder<T : ViewBinding>(private val delegate: FragmentBindingDelegate<T>) {
    fun get(): T? = delegate.getBinding()
}
