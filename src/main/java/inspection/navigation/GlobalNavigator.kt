package inspection.navigation

import app.navigation.InspectionHitResponseDetail

/**
 * Turns navigation params into a hit response, or navigates with them directly.
 */
interface GlobalNavigator {
    fun resolve(params: GlobalNavigationParams): InspectionHitResponseDetail
    fun navigate(params: GlobalNavigationParams)
}
