/*
 * Casts each incoming value to AppointmentEntity and converts it with the owner's
 * responseMapper.toModel; any other type throws ClassCastException.
 */
package app.counter.data

import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity

public class EntityMapping(private val owner: EvaluationRepository) : o.a_2<Any?, Any?> {
    override fun apply(value: Any?): Any {
        val appointmentEntity = value as AppointmentEntity
        return this.owner.responseMapper.toModel(appointmentEntity)
    }
}
