/*
 * Declares blocking delete, lookup and insert of services by id and user, plus a Maybe-based
 * lookup.
 */
package app.ixvono.dao

import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import io.reactivex.Maybe

interface ServiceDao {

    fun deleteService(id: Int, userId: Long)

    fun getService(id: Int, userId: Long): ServiceEntity?

    fun insertService(service: ServiceEntity)

    fun observeServiceRx(id: Int, userId: Long): Maybe<ServiceEntity?>
}
