package uikit

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import dialog.DialogBuilder

/** A binding of this fragment's view, made on first use and dropped with the view. */
fun <T : ViewBinding> Fragment.createBindingDelegate(factory: (View) -> T): FragmentBindingDelegate<T> =
    FragmentBindingDelegate(this, factory)

/** The dialog with buttons, cancelable. */
fun createWithDefaults(builder: DialogBuilder): AlertDialog = builder.create()
