package uikit

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate

/** A binding of this fragment's view, made on first use and dropped with the view (the car pictures grid's name). */
fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): FragmentBindingDelegate<T> = createBindingDelegate(factory)
