package app.di20

import app.inspection10.InspectionMessageBridge
import app.inspection.ui.QualifierFactory.named
import kotlin.jvm.functions.Function2
import config.ConfigStore
import parameter.ParametersHolder
import scope.Scope2

/**
 * signalSubject is resolved by the name "notifySubject", not by type; renaming that qualifier
 * breaks this lookup.
 */
val pulseDefinition: Function2<Scope2, ParametersHolder, InspectionMessageBridge> = { s, p ->
        InspectionMessageBridge(
            configStore = s.get(clazz = ConfigStore::class),
            signalSubject = s.get(qualifier = named("notifySubject"))
        )
    }
