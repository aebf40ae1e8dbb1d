/*
 * Does the same id extraction as AppointmentIdListMapper, but its return type is non-null Any;
 * ListMapper wraps it.
 */
package remotesearch

import com.brisavia.purchaseapp.db.appointments.models.AppointmentActionStateEntity

object AppointmentIdMapper : (Any?) -> Any {

  override fun invoke(action: Any?) = (action as List<AppointmentActionStateEntity>).map { it.id }
}
