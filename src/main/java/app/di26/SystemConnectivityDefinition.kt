/*
 * Koin definition that fetches the platform ConnectivityManager from the Android context. The cast
 * targets a non-null type, so it throws if getSystemService returns null.
 */
package app.di26

import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.koin.androidContext
import kotlin.jvm.functions.Function2

object SystemConnectivityDefinition : Function2<Scope, ParametersHolder, ConnectivityManager> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ConnectivityManager =
        p1.androidContext().getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
}
