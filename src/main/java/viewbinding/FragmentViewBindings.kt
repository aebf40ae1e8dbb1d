package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import bindingdelegate.viewBinding
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate

/** The fragment's view binding from its view (bindingdelegate.viewBinding), under the name the car status host and the test-drive pages call. */
fun <T : ViewBinding> Fragment.viewBindings(bind: (View) -> T): FragmentBindingDelegate<T> = viewBinding(bind)

/** The test-drive pages take it as a property delegate (`by viewBindings(...)`): the binding, or null with no view. */
operator fun <T : ViewBinding> FragmentBindingDelegate<T>.getValue(thisRef: Fragment, property: kotlin.reflect.KProperty<*>): T? = getBinding()
