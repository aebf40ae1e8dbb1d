package app.navigation

import inspection.navigation.SectionNavigationListener

/** The section listener under the name that app.di7's DataModuleDefinitions registers it by. */
typealias SectionNavigator = SectionNavigationListener
