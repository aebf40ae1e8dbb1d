package app.di13

import org.koin.core.scope.Scope

/**
 * The factories of this module ask the scope for a constructor argument by its inferred type as
 * resolve(): Koin's get().
 */
internal inline fun <reified T : Any> Scope.resolve(): T = get()
