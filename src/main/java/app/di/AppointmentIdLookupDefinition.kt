/*
 * Builds an AppointmentIdLookupAction on the WalkingCustomerRepository resolved by class from the
 * given scope; the injection parameters in p2 are ignored, so passing any has no effect.
 */
package app.di

import app.walkin.AppointmentIdLookupAction
import kotlin.jvm.functions.Function2
import evtenix.WalkingCustomerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppointmentIdLookupDefinition :
    Function2<Scope, ParametersHolder, AppointmentIdLookupAction> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): AppointmentIdLookupAction {
        return AppointmentIdLookupAction(p1.get(WalkingCustomerRepository::class))
    }
}
