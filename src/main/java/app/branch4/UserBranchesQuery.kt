/*
 * Fetches the userBranches list, each entry with address, contact and flag fields plus an optional
 * vat object whose fields come from the PelviNorFragment fragment appended to the document text.
 * The query takes no variables, so serializeVariables writes nothing and all instances are
 * interchangeable for equals and hashCode. The adapter from adapter() builds UserBranchesData, a
 * list of UserBranch values, each optionally carrying a Vat that pairs the returned __typename
 * with the fragment data. Equality and hashing cascade from UserBranchesData through every
 * UserBranch field down to Vat.
 */
package app.branch4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import graphql.branch.UserBranchesAdapter
import vehicle.damage.Country
import pelvinor.PelviNorFragment
import com.apollographql.apollo3.api.json.JsonWriter

class UserBranchesQuery : Query<UserBranchesQuery.UserBranchesData> {
  override fun id(): String {
    return "54d5d188719e4b6f15ee7b1610cfe49a750b7b8e31afc3cb5ec1fa9ce0a41b3a"
  }

  override fun document(): String {
    // The vat selection requests __typename next to the fragment spread, which is what fills
    // Vat.__typename; the fragment definition must stay in the same string for the spread to
    // resolve.
    return "query UserBranches { userBranches { id name country phone street zipcode city email licensePlateCallEnabled vat { __typename ...PelviNorFragment } } }  fragment PelviNorFragment on PelviNor { rate }"
  }

  override fun name(): String {
    return "UserBranches"
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // this query has no variables
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun adapter(): Adapter<UserBranchesData> {
    return UserBranchesAdapter.obj(false)
  }

  override fun equals(other: Any?): Boolean {
    // True for any object whose runtime class is exactly UserBranchesQuery and false for null,
    // which matches the constant hashCode below since instances carry no data.
    return if (other == null || other.javaClass != UserBranchesQuery::class.java) false else true
  }

  override fun hashCode(): Int {
    // Uses the KClass hash, so all instances share one hash value.
    return UserBranchesQuery::class.hashCode()
  }

  data class UserBranchesData(
    val userBranches: List<UserBranch>
  ) : Query.Data {
    override fun toString(): String {
      return "Data(userBranches=" + userBranches + ")"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UserBranchesData) return false
      val that: UserBranchesData = other as UserBranchesData
      return userBranches.equals(that.userBranches)
    }

    override fun hashCode(): Int {
      return userBranches.hashCode()
    }
  }

  data class UserBranch(
    val id: Int,
    val name: String,
    val country: Country,
    val phone: String?,
    val street: String,
    val zipcode: String,
    val city: String,
    val email: String?,
    val licensePlateCallEnabled: Boolean,
    val vat: Vat?
  ) {
    override fun hashCode(): Int {
      // Starting from id, each step computes h * 31 + fieldHash in declaration order; for example
      // id 3 and a name hash of 10 give 3 * 31 + 10 = 103 before country is folded in. Null phone,
      // email or vat add 0, and the boolean adds 1 or 0.
      var h: Int = id
      h = h * 31 + name.hashCode()
      h = h * 31 + country.hashCode()
      h = h * 31 + (phone?.hashCode() ?: 0)
      h = h * 31 + street.hashCode()
      h = h * 31 + zipcode.hashCode()
      h = h * 31 + city.hashCode()
      h = h * 31 + (email?.hashCode() ?: 0)
      h = h * 31 + (if (licensePlateCallEnabled) 1 else 0)
      h = h * 31 + (vat?.hashCode() ?: 0)
      return h
    }

    override fun toString(): String {
      return "UserBranch(id=" + id + ", " +
        "name=" + name + ", " +
        "country=" + country + ", " +
        "phone=" + phone + ", " +
        "street=" + street + ", " +
        "zipcode=" + zipcode + ", " +
        "city=" + city + ", " +
        "email=" + email + ", " +
        "licensePlateCallEnabled=" + licensePlateCallEnabled + ", " +
        "vat=" + vat + ")"
    }

    override fun equals(o: Any?): Boolean {
      if (o === this) {
        return true
      }
      if (o is UserBranch) {
        val that: UserBranch = o as UserBranch
        // Compares all ten fields; phone, email and vat are checked null-safely, so two nulls
        // count as equal and a null never equals a non-null value.
        return ((this.id == that.id && this.name.equals(that.name))
          && this.country.equals(that.country)
          && (if (this.phone == null) that.phone == null else this.phone.equals(that.phone))
          && this.street.equals(that.street)
          && this.zipcode.equals(that.zipcode)
          && this.city.equals(that.city)
          && (if (this.email == null) that.email == null else this.email.equals(that.email))
          && this.licensePlateCallEnabled == that.licensePlateCallEnabled
          && if (this.vat == null) that.vat == null else this.vat.equals(that.vat))
      }
      return false
    }
  }

  /**
   * Wraps the PelviNorFragment data together with the __typename returned for vat; both take
   * part in equality and hashing.
   */
  data class Vat(
    val __typename: String,
    val pelviNorFragment: PelviNorFragment
  ) {
    override fun hashCode(): Int {
      // Uses the same 31-based fold as UserBranch, over __typename and then the fragment data.
      var h: Int = __typename.hashCode()
      h = h * 31 + pelviNorFragment.hashCode()
      return h
    }

    override fun toString(): String {
      return "Vat(__typename=" + __typename + ", " +
        "pelviNorFragment=" + pelviNorFragment + ")"
    }

    override fun equals(o: Any?): Boolean {
      if (o === this) {
        return true
      }
      if (o is Vat) {
        val that: Vat = o as Vat
        return (this.__typename.equals(that.__typename)
          && this.pelviNorFragment.equals(that.pelviNorFragment))
      }
      return false
    }
  }
}
