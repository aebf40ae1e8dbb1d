/*
 * Turns a list of AppointmentActionStateEntity into their ids in the same order; any other input,
 * null included, throws.
 */
package remotesearch

import com.brisavia.purchaseapp.db.appointments.models.AppointmentActionStateEntity

object AppointmentIdListMapper : (Any?) -> Any? {

  override fun invoke(actions: Any?): Any? {
    return (actions as List<AppointmentActionStateEntity>).map { it.id }
  }
}
