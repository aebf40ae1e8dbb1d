/*
 * Creates a WalkinAppointmentIdAction around the WalkingCustomerRepository resolved by class from
 * the scope; the injection parameters in p2 are not used.
 */
package app.di

import app.walkin.WalkinAppointmentIdAction
import kotlin.jvm.functions.Function2
import evtenix.WalkingCustomerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WalkinAppointmentIdDefinition :
    Function2<Scope, ParametersHolder, WalkinAppointmentIdAction> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): WalkinAppointmentIdAction {
        return WalkinAppointmentIdAction(p1.get(WalkingCustomerRepository::class))
    }
}
