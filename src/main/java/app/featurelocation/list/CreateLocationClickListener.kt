/*
 * On click, navigates the fragment's navController to the create-location destination without
 * arguments; a null navController makes the click do nothing.
 */
package app.featurelocation.list

import android.view.View
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurelocation.ui.LocationsFragment

class CreateLocationClickListener(val fragment: LocationsFragment) : View.OnClickListener {

  override fun onClick(v: View?) {
    fragment.navController?.navigate(
      R.id.show_create_location_fragment,
      null,
      null,
    )
  }
}
