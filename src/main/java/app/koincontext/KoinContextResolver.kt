/*
 * Gives composables a Scope by reading defaultContext. When no provider has set it, it logs a
 * warning and falls back to the root scope of the application held by KoinManager. The lookup runs
 * inside remember, so recompositions reuse the first result.
 */
package app.koincontext

import app.common.KoinManager
import org.koin.compose.error.UnknownKoinContext
import p1.Composable
import p1.currentComposer
import p1.remember
import p1.staticCompositionLocalOf
import yi0.Scope

object KoinContextResolver {

    init {
        // this composition local is created but never stored
        staticCompositionLocalOf<Any> {
            throw UnknownKoinContext()
        }
    }

    /**
     * Its default throws, which is how resolveKoin detects a missing provider.
     */
    val defaultContext = staticCompositionLocalOf<Scope> {
        throw UnknownKoinContext()
    }

    @Composable
    fun resolveKoin(): Scope = currentComposer.run {
        remember {
            try {
                consume(defaultContext)
            } catch (e: UnknownKoinContext) {
                // Throws IllegalStateException when KoinManager holds no started application.
                val koin = KoinManager.koinApplication ?: error("KoinApplication has not been started")
                koin.logger.error("[Warning] - No Compose Koin context setup, taking default. Use KoinContext(), KoinAndroidContext() or KoinApplication() function to setup or create Koin context and avoid such message.")
                val defaultKoin = KoinManager.koinApplication ?: error("KoinApplication has not been started")
                defaultKoin.scopeRegistry.rootScope
            }
        }
    }
}
