package contextaccess

import android.content.Context
import org.koin.core.scope.Scope

/** The application context that Koin holds. */
fun Scope.getContext(): Context = get()
