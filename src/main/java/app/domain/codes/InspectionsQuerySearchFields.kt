package app.domain.codes

import com.apollographql.apollo3.api.Optional

/**
 * The inspections query as the remote search names its fields: the page after the cursor `after`, `first` items a
 * page, the statuses `states` and the search terms `query`. The query input has no client name field, so
 * `client_name` is not sent.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun InspectionsQuery(
    after: Optional<String?>,
    first: Optional<Int>,
    states: Optional<List<InspectionStatus?>>,
    query: Optional<List<String?>>,
    client_name: Optional<String?>,
): InspectionsQuery = InspectionsQuery(
    cursor = Optional.presentIfNotNull(after.getOrNull()),
    pageSize = first,
    status = states,
    filter = query,
)
