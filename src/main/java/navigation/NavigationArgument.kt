package navigation

import android.app.Activity
import androidx.annotation.IdRes
import androidx.navigation.NavArgument
import androidx.navigation.Navigation

/** AndroidX Navigation's argument, built from the value it holds, as the overview screen writes one. */
object NavigationArgument {
    class Builder {
        var value: Any? = null
        var hasValue: Boolean = false

        fun build(): NavArgument = NavArgument.Builder().apply {
            if (hasValue) setDefaultValue(value)
        }.build()
    }
}

/** The controller of the nav host that stands in the activity's layout under the given id, or null when none does. */
fun Activity.findNavigationController(@IdRes viewId: Int): NavController? =
    runCatching { Navigation.findNavController(this, viewId) }.getOrNull()
