package app.search2

import app.counter.data.AppointmentMapper
import ff.Evaluation
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity

/*
this class holds the cached list of items used by the search
 */
class SearchCacheManager(
    private val evaluationMapper: AppointmentMapper
) {

    /**
     * Replaced wholesale rather than changed in place, so readers holding the old list keep seeing
     * it unchanged.
     */
    var cachedItems: List<Evaluation> = emptyList()


    /**
     * Removes every cached item with this id, not just the first; an absent id leaves the contents
     * unchanged.
     */
    fun removeItemsById(id: Int): Unit {
        cachedItems =
            this.cachedItems.filter { it.id != id }
    }


    /** Keeps the appointments that a search found, as evaluations, for the search by inspection. */
    fun cache(appointments: List<AppointmentEntity>) {
        cachedItems = appointments.map { evaluationMapper.toModel(it) }
    }
}
