package navigation

import android.app.Activity
import androidx.annotation.IdRes
import androidx.navigation.Navigation

/** AndroidX Navigation's controller under the package the PI overview item screen imports it from. */
typealias NavController = androidx.navigation.NavController

/** Finds the controller of the nav host that stands in the activity's layout under the given id. */
object NavHostUtil {
    fun findNavController(activity: Activity, @IdRes viewId: Int): NavController? =
        Navigation.findNavController(activity, viewId)
}
