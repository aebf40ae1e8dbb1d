/*
 * Registers the application as a singleton definition typed as Context in the given scope. It is
 * passed to scope.b only when scope.a is true, and unlike AppModule, nothing else is added.
 */
package app.di.modules

import android.content.Context
import com.brisavia.purchaseapp.PurchaseApp

class ContextModule(app: PurchaseApp) : (ui0.a_2) -> Unit {
    private val context: Context = app

    override fun invoke(scopeDefinition: ui0.a_2) {
        val factory = q9.a_2.a(ri0.a_2(
            xi0.b_2.c,
            Context::class,
            null,
            { context },
            ri0.c_2.Singleton,
            emptyList()
        ), scopeDefinition)

        if (scopeDefinition.a) {
            scopeDefinition.b(factory)
        }
    }
}
