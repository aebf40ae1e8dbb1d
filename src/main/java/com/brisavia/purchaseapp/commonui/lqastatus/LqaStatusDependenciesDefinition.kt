/*
 * Koin definition that builds a ServiceBundle from the tracker, exception reporter and language
 * provider, all resolved by type from the container.
 */
package com.brisavia.purchaseapp.commonui.lqastatus

import org.koin.core.definition.Definition
import app.tracking2.ServiceBundle

val lqaStatusDependenciesDefinition: Definition<ServiceBundle> = {
    ServiceBundle(
        baseTracker = get(),
        exceptionReporter = get(),
        selectedLanguageProvider = get(),
    )
}
