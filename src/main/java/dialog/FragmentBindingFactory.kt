package dialog

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate

/**
 * Makes a fragment's view-binding delegate (bound to the fragment's view on first use).
 */
object FragmentBindingFactory {
    fun <T : ViewBinding> create(fragment: Fragment, bind: (View) -> T): FragmentBindingDelegate<T> =
        FragmentBindingDelegate(fragment, bind)
}
