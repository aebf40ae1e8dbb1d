package pelvarel

import app.jalraria.ui.TranslationsHolder
import org.koin.core.scope.Scope

/**
 * The expired offer's view model's mapper (its `mapper`, the translations its labels come from, as
 * TranslationsMapperFactory builds it), which JalraRiaFragment's module registers.
 */
fun Scope.JalraRiaMapper(): TranslationsHolder = TranslationsHolder(get())
