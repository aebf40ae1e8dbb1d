package navigation

/**
 * A test-drive page's request to move on from it (the mileage and not-performed screens send it through
 * "TestDriveNavigateUseCase", gateway.ExecutorGateway): the inspection, the page key it comes from, the user id and
 * the page, as app.navigation.NavigationRequest names the last two.
 */
data class NavigationRequest(
    val inspectionId: Int,
    val sourceScreenName: String,
    val userId: Long = 0L,
    val page: Int = 0
)
