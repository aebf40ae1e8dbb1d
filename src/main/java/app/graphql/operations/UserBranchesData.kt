/*
 * A stateless Operation.Data: all instances are equal, toString always returns
 * Data(userBranches=null), and hashCode throws NullPointerException on every call.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Operation

class UserBranchesData : Operation.Data {
    // All instances compare equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is UserBranchesData
    }

    // Hashing is not supported.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "Data(userBranches=null)"
    }
}
