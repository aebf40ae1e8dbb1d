package app.location.create

import app.domain.ListMapper
import app.branch4.CreateBranchMutation
import app.location3.CreateLocationDataState
import com.apollographql.apollo3.api.ApolloResponse

class CreateLocationDataMapper : ListMapper<ApolloResponse<CreateBranchMutation.Data>, CreateLocationDataState>() {
    override fun map(input: ApolloResponse<CreateBranchMutation.Data>): CreateLocationDataState {
        // Only a non-null createBranch counts as success; missing data or a null branch, e.g.
        // GraphQL errors, maps to Error.
        return input.data?.createBranch?.let {
            CreateLocationDataState.CreateLocationDone
        } ?: CreateLocationDataState.Error
    }
}
