package app.di13

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The factories of this module ask the scope for a constructor argument by its inferred type as
 * resolve(): Koin's get().
 */
internal inline fun <reified T : Any> Scope.resolve(): T = get()

/**
 * The same lookup under a key (an inspection.key ClassKey/StringKey is a Koin qualifier).
 */
internal inline fun <reified T : Any> Scope.resolve(qualifier: Qualifier): T = get(qualifier)
