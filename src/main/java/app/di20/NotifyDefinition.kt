/*
 * Koin definition that builds an InspectionMessageBridge from the scope's LocalBroadcastManager,
 * imported here as ConfigStore, and the object registered under the name "notifySubject", whose
 * type is taken from the constructor parameter.
 */
package app.di20

import app.inspection10.InspectionMessageBridge
import org.koin.core.qualifier.named
import kotlin.Function2
import androidx.localbroadcastmanager.content.LocalBroadcastManager as ConfigStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val pulseDefinition: Function2<Scope2, ParametersHolder, InspectionMessageBridge> = { s, p ->
        InspectionMessageBridge(
            configStore = s.get(clazz = ConfigStore::class),
            signalSubject = s.get(qualifier = named("notifySubject"))
        )
    }
