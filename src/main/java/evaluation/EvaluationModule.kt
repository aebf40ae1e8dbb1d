package evaluation

import org.koin.core.module.Module

/** The evaluation's module (app.di.modules4) under the name the car summary's module loads it by. */
internal val evaluationModule: Module get() = app.di.modules4.evaluationModule
