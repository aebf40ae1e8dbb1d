package app.di18

import android.content.Context
import app.di.modules.getContext as contextOf
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/*
 * Koin's calls in the form that the upload definitions of this package (NotificationHelperFactory, PairServiceFactory,
 * SingleDependencyFactory, DocumentUploadFactory) write them.
 */

/** The instance of [clazz] under [qualifier], asked for as get(parameters, class, qualifier): Koin's get reordered. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Scope.get(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): T =
    get<Any>(clazz, qualifier, parameters) as T

/** The app's context, which Koin's Android start hands the scope. */
internal fun getContext(scope: Scope): Context = scope.contextOf()
