package compat

/**
 * The service header views import the app's colour helper under this package; it stands in colors.
 */
typealias ContextColors = colors.ContextColors
