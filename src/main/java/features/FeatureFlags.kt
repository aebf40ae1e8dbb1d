package features

/**
 * The PI car information's page navigator (app.navigation.Navigator) under the name the car info tab injects it by:
 * whether a page comes after a tab (canHandle) and the move on from it (process).
 */
typealias FeatureFlags = app.navigation.Navigator
