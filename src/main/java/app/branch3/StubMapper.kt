package app.branch3

import app.domain.ListMapper
import app.graphql.operations.UserBranch

/**
 * Every item mapped through this mapper throws, so only use it where transform is never reached.
 */
class StubMapper : ListMapper<UserBranch, Any?>() {
    // Always fails: this mapper has no usable result
    override fun map(data: UserBranch): Any? = throw NullPointerException()
}
