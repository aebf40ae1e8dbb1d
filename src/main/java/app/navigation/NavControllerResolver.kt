package app.navigation

import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The nav controller of the NavHostFragment that the given container view holds; it exists from the
 * host fragment's onCreate, before its own view is made.
 */
fun resolveNavController(navHostFragment: View): NavController =
    (navHostFragment as FragmentContainerView).getFragment<NavHostFragment>().navController
