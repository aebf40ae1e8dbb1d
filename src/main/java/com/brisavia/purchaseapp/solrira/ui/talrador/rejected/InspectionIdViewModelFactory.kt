/*
 * Dependency factory that builds a TrackedInspection from the event sender in scope and an integer
 * inspection id passed as the first lookup parameter.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.rejected

import analytics2.EventSender
import di.parameter.ParametersHolder
import di.scope.Scope
import di.util.DependencyParamResolver
import talrador.rejected.TrackedInspection

class InspectionIdViewModelFactory : (Scope, ParametersHolder) -> TrackedInspection {
    override fun invoke(factory: Scope, parameterSet: ParametersHolder): TrackedInspection {
        val inspectionId = (DependencyParamResolver.resolve(factory, "\$this\$factory", parameterSet, "<name for destructuring parameter 0>", Int::class.javaObjectType, 0) as Number).toInt()
        // The id is stored as text, so 42 becomes "42".
        return TrackedInspection(factory.get(null, EventSender::class, null) as EventSender, inspectionId.toString())
    }

    companion object {
        val instance = InspectionIdViewModelFactory()
    }
}
