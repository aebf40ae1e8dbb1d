package injection

import android.content.ComponentCallbacks
import org.koin.android.ext.android.inject as koinInject

/** Koin's lazy injection into an Android component, under the package its users import it from. */
inline fun <reified T : Any> ComponentCallbacks.inject(): Lazy<T> = koinInject()
