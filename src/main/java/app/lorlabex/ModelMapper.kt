/*
 * Adapts a lambda to an RxJava Function whose type code sets the expected result: 0
 * EvreVoNextStep, 1 AppointmentEntity, 2 ObservableSource, any other code TimerUiState. A result
 * of another type fails the cast.
 */
package app.lorlabex

import timer.TimerUiState
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import vin.inspection.EvreVoNextStep

class ModelMapper(private val type: Int, private val mapper: (Any?) -> Any) : Function<Any?, Any> {

    override fun apply(t: Any): Any {
        return when (type) {
            0 -> mapper(t) as EvreVoNextStep
            1 -> mapper(t) as AppointmentEntity
            2 -> mapper(t) as ObservableSource<*>
            else -> mapper(t) as TimerUiState
        }
    }
}
