package app.navigation

/** The test-drive pages' request to move on (navigation.NavigationRequest, which "TestDriveNavigateUseCase" takes). */
typealias NavigationRequest = navigation.NavigationRequest

/** The performed page's request: the page it names is its inspection's test-drive page, the one it comes from. */
fun NavigationRequest(page: Int, sourceScreenName: String) =
    navigation.NavigationRequest(inspectionId = page, sourceScreenName = sourceScreenName)
