package app.di24

import app.invoice.DocumentFileStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Passes the Android context of the receiver scope, unlike the type lookups elsewhere.
 */
val ContextBindingSingletonB: Scope.(ParametersHolder) -> DocumentFileStore = {
    DocumentFileStore(androidContext())
}
