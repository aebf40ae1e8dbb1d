package app.navigation

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** The nav controller of the activity's nav host [viewId] (Navigation.findNavController), under the name the screens call. */
object NavHostUtil {
    @JvmStatic
    fun findNavController(activity: Activity, viewId: Int): NavController = Navigation.findNavController(activity, viewId)
}
