package commonui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate

/** The fragment's view binding (FragmentBindingDelegate), read through its binding member. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): FragmentViewBinding<T> =
    FragmentViewBinding(FragmentBindingDelegate(this, bind))

/** The binding of the fragment's view while it has one, else null. */
class FragmentViewBinding<T : ViewBinding>(private val delegate: FragmentBindingDelegate<T>) {
    val binding: T?
        get() = delegate.getBinding()
}
