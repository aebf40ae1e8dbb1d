package featuredi

import org.koin.core.module.Module

/**
 * The feature modules that a section's screen module includes.
 */
object FeatureModules {
    /** The accident answers' use cases (app.di15.accidentModule), which the accident page's view model takes. */
    val sharedModule: Module = app.di15.accidentModule
}
