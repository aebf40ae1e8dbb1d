package app.di7

/* The definition that DataModuleDefinitions registers the section listener with, under the name it calls it by. */
internal val SectionNavigationListener = ServiceSingleton
