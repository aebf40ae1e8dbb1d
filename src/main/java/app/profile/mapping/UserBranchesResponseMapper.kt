package app.profile.mapping

import app.branch4.UserBranchesQuery
import app.domain.ListMapper
import app.model.contact.LocationBranch
import com.apollographql.apollo3.api.ApolloResponse

class UserBranchesResponseMapper(val mapper: UserBranchMapper) : ListMapper<ApolloResponse<UserBranchesQuery.UserBranchesData>, List<LocationBranch>>() {
    override fun map(data: ApolloResponse<UserBranchesQuery.UserBranchesData>): List<LocationBranch> {
        // If data.data or its userBranches is null, the result is an empty list, never null.
        data.data?.userBranches?.let { return mapper.mapToDomainList(it) } ?:
         return listOf()
    }
}
