package app.di.modules

/** The activity that the location editor's permission prompts run in, under the name its view model factory imports. */
typealias ActivityProvider = app.permissions.ActivityProvider
