/*
 * ListMapper that maps every UserBranchesData to an empty list, whatever the input holds.
 */
package app.branch3

import com.apollographql.apollo3.api.json.JsonReader
import app.domain.ListMapper
import app.graphql.operations.UserBranchesData

class NoOpListMapper(mapper: StubMapper) :
    ListMapper<UserBranchesData, List<Any?>>() {
    override fun map(data: UserBranchesData): List<Any?> = emptyList()
}
