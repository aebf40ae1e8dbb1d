package modules

import org.koin.core.module.Module

/** The car pictures grid's use cases' module (app.di28.ElbeVoModule) under the name the grid's module loads. */
val elbeVoModule: Module get() = app.di28.ElbeVoModule
