package p5

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** Navigation's Navigation under its obfuscated name: b(activity, id) finds the activity's controller of that view. */
object w0_2 {
    fun b(activity: Activity, viewId: Int): NavController = Navigation.findNavController(activity, viewId)
}
