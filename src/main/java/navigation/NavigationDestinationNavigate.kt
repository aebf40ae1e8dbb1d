package navigation

import androidx.navigation.NavController

/** Opens a NavigationDestination: its destination id with its arguments. */
fun NavController.navigate(destination: NavigationDestination) =
    navigate(destination.destinationId, destination.arguments)
