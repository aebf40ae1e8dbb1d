package app.graphql.type

import app.domain.codes.InspectionsQuery
import com.apollographql.apollo3.api.Optional

/**
 * The search query's input as the suggestion search names its fields: its search terms are the query's filter
 * terms, its branch ids the query's branches.
 */
fun InspectionFilterInput(
    searchTerms: Optional<List<String?>> = Optional.Absent,
    branchIds: Optional<List<Int?>> = Optional.Absent,
): InspectionsQuery = InspectionsQuery(branch = branchIds, filter = searchTerms)
