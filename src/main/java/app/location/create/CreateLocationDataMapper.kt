package app.location.create

import app.domain.ListMapper
import app.branch4.CreateBranchMutation
import app.location3.CreateLocationState
import com.apollographql.apollo3.api.ApolloResponse

class CreateLocationDataMapper : ListMapper<ApolloResponse<CreateBranchMutation.CreateBranchData>, CreateLocationState>() {
    override fun map(input: ApolloResponse<CreateBranchMutation.CreateBranchData>): CreateLocationState {
        // Only a non-null createBranch counts as success; missing data or a null branch, e.g.
        // GraphQL errors, maps to the idle state.
        return input.data?.createBranch?.let {
            CreateLocationState.CreateLocationDone
        } ?: CreateLocationState.CreateLocationIdle
    }
}
