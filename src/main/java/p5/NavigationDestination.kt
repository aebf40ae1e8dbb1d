package p5

/**
 * The screen-to-open type under the name the auction target mapper imports: navigation's NavigationDestination.
 */
typealias NavigationDestination = navigation.NavigationDestination
