/*
 * Creates an EvteNixLookupAction on the WalkingCustomerRepository resolved by class; the same
 * repository type also backs AppointmentIdLookupAction and WalkinAppointmentIdAction.
 */
package app.di

import app.walkin.EvteNixLookupAction
import kotlin.jvm.functions.Function2
import evtenix.WalkingCustomerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EvteNixLookupDefinition :
    Function2<Scope, ParametersHolder, EvteNixLookupAction> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): EvteNixLookupAction {
        return EvteNixLookupAction(p1.get(WalkingCustomerRepository::class))
    }
}
