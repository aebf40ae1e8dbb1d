package dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * The property for the given activity, in the form VelraVioEditActivity calls it
 * (viewBinding(this, XBinding::bind)).
 */
fun <T : ViewBinding> viewBinding(
  activity: AppCompatActivity,
  viewBindingFactory: (View) -> T,
): ViewBindingProperty<T> = activity.viewBinding(viewBindingFactory)

/** Lets an activity delegate a binding property to it ('by viewBinding(...)'). */
operator fun <T : ViewBinding> ViewBindingProperty<T>.getValue(thisRef: Any?, property: KProperty<*>): T = getBinding()
