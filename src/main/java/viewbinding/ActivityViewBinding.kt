package viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.brisavia.inspectionapp.R
import com.calretor.view.CustomTextView
import overview.header.HeaderTitle
import overview.header.OverviewHeaderState

/** The activity's layout binding, bound on first use to the content view that the activity set. */
fun <T : ViewBinding> Activity.viewBinding(bind: (View) -> T): ActivityViewBinding<T> = ActivityViewBinding(this, bind)

class ActivityViewBinding<T : ViewBinding>(private val activity: Activity, private val bind: (View) -> T) {
    private var binding: T? = null

    fun getBinding(): T =
        binding ?: bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).also { binding = it }

    /** The layout's header state: its title view (toolbarTitle), or null where the layout has none. */
    fun get(): Any? =
        getBinding().root.findViewById<CustomTextView>(R.id.toolbarTitle)?.let { OverviewHeaderState(HeaderTitle(it)) }
}
