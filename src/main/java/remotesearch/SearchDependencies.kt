/*
 * Takes an EntityUpdater, a SearchMatcher and an AppointmentMapper, but without val none of them
 * is stored, so instances expose no properties.
 */
package remotesearch

import app.data.db.EntityUpdater
import app.counter.data.AppointmentMapper
import app.search2.SearchMatcher

class SearchDependencies(
    appDatabase: EntityUpdater,
    searchResultReducer: SearchMatcher,
    evaluationResponseMapper: AppointmentMapper,
)
