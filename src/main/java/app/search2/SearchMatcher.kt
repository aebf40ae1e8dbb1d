package app.search2

import app.search.SearchCriteria
import app.search.SearchSuggestion
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCar
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity

/*
matches a text against a search query; a VIN also matches when reversed
 */
object SearchMatcher {

    fun addMatch(
        id: Int, text: String, query: String,
        searchCriteria: SearchCriteria, results: ArrayList<SearchSuggestion>
    ) {
        // The VIN branch matches the trimmed text forwards or reversed; a VIN that fails both
        // still gets the plain trimmed check below.
        if (searchCriteria == SearchCriteria.VIN && matchesAnyOrientation(text.trim(), query)) {
            results.add(SearchSuggestion(SearchCriteria.VIN, text, id))
        } else if (matchesTrimmed(text, query)) {
            results.add(SearchSuggestion(searchCriteria, text, id))
        }
    }

    /**
     * Only the text is trimmed and the match is case-sensitive, so a query with spaces at either
     * end may never match.
     */
    private fun matchesTrimmed(text: String, query: String) = text.trim().contains(query)

    /**
     * The startsWith checks add nothing, because contains already covers a prefix.
     */
    private fun matchesAnyOrientation(text: String, query: String) =
        text.contains(query) || text.startsWith(query) || text.reversed()
            .contains(query) || text.reversed().startsWith(query)

    /** Whether one of the car's numbers (stock number, VIN, internal number, licence plate) matches the query. */
    fun matches(query: String, car: AppointmentCar): Boolean = suggestions(0, query, car).isNotEmpty()

    /** The suggestions that an appointment gives for the query: one for each of its car's numbers that matches. */
    fun reduce(query: String, entity: AppointmentEntity): List<SearchSuggestion> = suggestions(entity.id, query, entity.car)

    private fun suggestions(id: Int, query: String, car: AppointmentCar): List<SearchSuggestion> {
        val results = ArrayList<SearchSuggestion>()
        addMatch(id, car.stockNumber, query, SearchCriteria.STOCK_NUMBER, results)
        addMatch(id, car.vin, query, SearchCriteria.VIN, results)
        addMatch(id, car.externalId, query, SearchCriteria.INTERNAL_NUMBER, results)
        addMatch(id, car.licensePlate, query, SearchCriteria.LICENSE_PLATE, results)
        return results
    }
}
