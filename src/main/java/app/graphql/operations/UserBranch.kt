/*
 * Holds no state: every UserBranch equals every other, toString returns one fixed text, and
 * hashCode throws, so instances cannot go into hash-based collections.
 */
package app.graphql.operations

class UserBranch {
    // All instances compare equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is UserBranch
    }

    // Hashing is not supported.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "UserBranch(id=0, name=null, country=null, street=null, city=null, zipcode=null, phone=null, email=null, licensePlateCallEnabled=false, vat=null)"
    }
}
