package app.elbevo.di

import app.tracking.TrackerHolder
import analytics2.EventSender

internal object ElbeVoSaveFactory : Function2<yi0.b_2, vi0.a_2, TrackerHolder> {
    override fun invoke(factory: yi0.b_2, parametersHolder: vi0.a_2): TrackerHolder {
        // Wraps the resolved EventSender in a new TrackerHolder.
        return TrackerHolder(factory.a(null, EventSender::class, null))
    }
}
