/*
 * Creates a view binding for an activity on first use and caches it.
 */
package dialog

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

class ViewBindingProperty<T : ViewBinding>(
  private val activity: AppCompatActivity,
  private val viewBindingFactory: (View) -> T,
) {

  /**
   * Stays null until the first getBinding call and is never reset afterwards.
   */
  private var binding: T? = null

  /**
   * Binds child 0 of android.R.id.content, so the activity's content view must already be set;
   * later calls return the cached binding.
   */
  fun getBinding(): T {
    return binding ?: viewBindingFactory.invoke(
      activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    ).also { binding = it }
  }
}
