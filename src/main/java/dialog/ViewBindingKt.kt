/*
 * Extension that gives an activity a ViewBindingProperty built from a binding factory.
 */
package dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> AppCompatActivity.viewBinding(
  viewBindingFactory: (View) -> T,
) = ViewBindingProperty(this, viewBindingFactory)
