/*
 * On every navigation destination change, asks the host fragment's view model to set the screen
 * header to the current destination's label.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

internal class DestinationChangedListener(private val fragment: HostFragment) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The label is read from the fragment's controller, not from the destination passed in; a
        // missing controller, destination or label becomes the text "null".
        fragment.viewModel.sendCommand(
            HostCommand.ChangeScreenHeader(fragment.navController?.currentDestination?.label.toString())
        )
    }
}
