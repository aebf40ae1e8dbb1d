package app.di

import app.walkin.WalkinAppointmentIdAction
import kotlin.jvm.functions.Function2
import evtenix.WalkingCustomerRepository

/**
 * Needs an unqualified WalkingCustomerRepository binding, which is resolved when this action is
 * created.
 */
object WalkinAppointmentIdDefinition :
    Function2<yi0.b_2, vi0.a_2, WalkinAppointmentIdAction> {
    override fun invoke(
        p1: yi0.b_2,
        p2: vi0.a_2,
    ): WalkinAppointmentIdAction {
        return WalkinAppointmentIdAction(p1.a(null, WalkingCustomerRepository::class, null))
    }
}
