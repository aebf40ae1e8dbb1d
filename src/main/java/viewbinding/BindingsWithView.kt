package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate

/** The fragment's view binding from its view (viewBindings), under the name the car status other-info page calls. */
fun <T : ViewBinding> Fragment.bindingsWithView(bind: (View) -> T): FragmentBindingDelegate<T> = viewBindings(bind)

/** Runs block on the binding while the fragment has a view; without one, nothing runs. */
fun <T : ViewBinding> FragmentBindingDelegate<T>.runIfAvailable(block: T.() -> Unit) {
    getBinding()?.block()
}
