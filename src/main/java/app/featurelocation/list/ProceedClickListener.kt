/*
 * On click, pops the current destination off the fragment's navController back stack; nothing
 * happens when navController is null.
 */
package app.featurelocation.list

import android.view.View
import com.brisavia.purchaseapp.featurelocation.ui.LocationsFragment

class ProceedClickListener(val fragment: LocationsFragment) : View.OnClickListener {

  override fun onClick(v: View?) {
    fragment.navController?.popBackStack()
  }
}
