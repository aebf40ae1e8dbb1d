package app.branch3

import app.domain.ListMapper
import app.graphql.operations.UserBranchesData

class NoOpListMapper(mapper: StubMapper) :
    ListMapper<l8.g_2<UserBranchesData>, List<Any?>>() {
    /**
     * Ignores its input and the given mapper, always returning an empty list.
     */
    override fun transform(data: l8.g_2<UserBranchesData>): List<Any?> = emptyList()
}
