package app.profile.mapping

import app.branch4.UserBranchesQuery
import app.domain.ListMapper
import app.model.contact.LocationBranch
import l8.g_2

class UserBranchesResponseMapper(val mapper: UserBranchMapper) : ListMapper<g_2<UserBranchesQuery.UserBranchesData>, List<LocationBranch>>() {
    override fun map(data: g_2<UserBranchesQuery.UserBranchesData>): List<LocationBranch> {
        // If data.c or its userBranches is null, the result is an empty list, never null.
        data.c?.userBranches?.let { return mapper.mapAll(it) } ?:
         return listOf()
    }
}
