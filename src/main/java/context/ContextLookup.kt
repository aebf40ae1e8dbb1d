package context

import android.content.Context
import app.di.modules.getContext as koinContext
import org.koin.core.scope.Scope

/** The application context that Koin holds (app.di.modules' getContext), under the package app.video's definitions import it from. */
fun Scope.getContext(): Context = koinContext()
