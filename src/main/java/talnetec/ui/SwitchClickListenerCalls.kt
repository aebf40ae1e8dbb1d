package talnetec.ui

import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec.CreateTalneTecFragment

/**
 * The VIN info page's nav controller (its activity's car-details nav host, as the page's own private one), which
 * SwitchClickListener's first case navigates with; null while the page is detached.
 */
internal val CreateTalneTecFragment.navController: NavController?
    get() = activity?.findNavController(R.id.navHostCarDetailsFragment)
