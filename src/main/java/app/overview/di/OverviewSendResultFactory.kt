package app.overview.di

import analytics2.EventSender
import app.tracking7.BaseTrackerHolder

internal object OverviewSendResultFactory : Function2<yi0.b_2, vi0.a_2, BaseTrackerHolder> {
    override fun invoke(factory: yi0.b_2, parametersHolder: vi0.a_2): BaseTrackerHolder {
        // Wraps the EventSender resolved from the container in a new holder.
        return BaseTrackerHolder(factory.a(null, EventSender::class, null))
    }
}
