package app.navigation

/** The activity's nav host lookup (navigation.NavHostUtil), under the package the rejected offer's page imports it from. */
typealias NavHostUtil = navigation.NavHostUtil
