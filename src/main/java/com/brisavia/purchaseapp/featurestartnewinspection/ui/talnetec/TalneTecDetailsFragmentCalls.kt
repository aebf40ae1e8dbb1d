package com.brisavia.purchaseapp.featurestartnewinspection.ui.talnetec

import androidx.navigation.NavController
import navigation.NavigationDestination
import vindata.DataState

/*
 * Names that the price indicator's VIN info page (TalneTecDetailsFragment) and its mapper call under other names.
 */

/** The loaded car details rows. */
internal val DataState.items get() = list

/** Goes to the destination by its id and arguments (the navigation library's navigate(route) would take it for a route). */
internal fun NavController.navigateTo(destination: NavigationDestination) = navigate(destination.destinationId, destination.arguments)
