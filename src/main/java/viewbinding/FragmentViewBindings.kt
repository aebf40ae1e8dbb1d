package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** The name the test-drive pages call viewBinding by. */
fun <T : ViewBinding> Fragment.viewBindings(viewBindingFactory: (View) -> T) = viewBinding(viewBindingFactory)
