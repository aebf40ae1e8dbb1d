package app.di

import app.walkin.EvteNixLookupAction
import kotlin.jvm.functions.Function2
import evtenix.WalkingCustomerRepository

/**
 * Needs an unqualified WalkingCustomerRepository binding, otherwise resolution fails when this
 * action is created.
 */
object EvteNixLookupDefinition :
    Function2<yi0.b_2, vi0.a_2, EvteNixLookupAction> {
    override fun invoke(
        p1: yi0.b_2,
        p2: vi0.a_2,
    ): EvteNixLookupAction {
        return EvteNixLookupAction(p1.a(null, WalkingCustomerRepository::class, null))
    }
}
