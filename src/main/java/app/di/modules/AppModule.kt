/*
 * Registers the application as a singleton definition for Application in the given scope, then
 * extends it to Context and stores it in scope.d under a Context key.
 */
package app.di.modules

import android.app.Application
import android.content.Context
import com.brisavia.purchaseapp.PurchaseApp

class AppModule(app: PurchaseApp) : (ui0.a_2) -> Unit {
    private val context: Context = app

    override fun invoke(scope: ui0.a_2) {
        val factory = q9.a_2.a(ri0.a_2(
            xi0.b_2.c,
            Application::class,
            null,
            { context as Application },
            ri0.c_2.Singleton,
            emptyList()
        ), scope)

        // Only scope.b depends on scope.a; the steps after it run either way.
        if (scope.a) {
            scope.b(factory)
        }

        // The same singleton is also bound to Context.
        with (factory.a) {
            f = f + Context::class
        }

        // The key uses Context::class and two fields of factory.a, read after f already includes
        // Context.
        scope.d[k1.m0_2.c(Context::class, factory.a.c, factory.a.a_5)] = factory
    }
}
