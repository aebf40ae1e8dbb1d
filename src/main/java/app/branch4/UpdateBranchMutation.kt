/*
 * Builds a GraphQL mutation that updates the branch with a given integer id using a BranchInput
 * and reads back that branch's id. serializeVariables writes the two variables the document() text
 * declares, and the adapter from adapter() turns the response into UpdateBranchData wrapping an
 * UpdateBranchResult. Both constructor values take part in equals, hashCode and toString, so two
 * instances are equal only when id and input both match.
 */
package app.branch4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import graphql.branch.UpdateBranchMutationAdapter
import app.branch2.BranchInput
import app.contact.graphql.ContactAddressAdapter
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable

class UpdateBranchMutation(id: Int, branchInput: BranchInput) : Mutation<UpdateBranchMutation.UpdateBranchData> {
  // id of the branch to update
  private val id: Int

  // values to update the branch with
  private val branchInput: BranchInput
  fun getId(): Int {
    return id
  }

  fun getBranchInput(): BranchInput {
    return branchInput
  }

  init {
    this.id = id
    this.branchInput = branchInput
  }

  /**
   * Fixed identifier independent of id and branchInput; every UpdateBranchMutation instance
   * returns the same string.
   */
  override fun id(): String {
    return "52d01cea6c2a6da7a2af8157a7502d0da3d32f7cf644587a09cbbd74542ff8ba"
  }

  override fun document(): String {
    // Both variables are declared non-null, as Int! and BranchInput!, and the names $id and
    // $branchInput must match the names written in serializeVariables.
    return "mutation UpdateBranch(\$id: Int!, \$branchInput: BranchInput!) { updateBranch(id: \$id, branch: \$branchInput) { id } }"
  }

  override fun name(): String {
    return "UpdateBranch"
  }

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Variables are written in the order id, then branchInput; the id value is written, then the
    // "branchInput" name, so the next call only writes the object value.
    writer.name("id")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, id)
    writer.name("branchInput")
    ContactAddressAdapter.obj(false).toJson(writer, customScalarAdapters, branchInput)
  }

  /**
   * Root field "data" of type Mutation with no selections; the nested updateBranch shape is read
   * by the adapter.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun adapter(): Adapter<UpdateBranchData> {
    return UpdateBranchMutationAdapter.obj(false)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateBranchMutation) return false
    val that: UpdateBranchMutation = other as UpdateBranchMutation
    return (id == that.id
      && branchInput.equals(that.branchInput))
  }

  override fun hashCode(): Int {
    // Combines the two fields with the multiplier 31: id 2 and a branchInput hash of 5 give 2 * 31
    // + 5 = 67; Int arithmetic wraps on overflow instead of failing.
    val hashvar: Int = id * 31
    return hashvar + branchInput.hashCode()
  }

  override fun toString(): String {
    return "UpdateBranchMutation(id=" + id + ", branchInput=" + branchInput + ")"
  }

  data class UpdateBranchData(
    val updateBranch: UpdateBranchResult
  ) : Mutation.Data {
    override fun hashCode(): Int {
      return updateBranch.hashCode()
    }

    override fun toString(): String {
      return "Data(updateBranch=" + updateBranch + ")"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateBranchData) return false
      val that: UpdateBranchData = other as UpdateBranchData
      return updateBranch.equals(that.updateBranch)
    }
  }

  data class UpdateBranchResult(
    val id: Int
  ) {
    override fun hashCode(): Int {
      // The hash equals the returned id, so UpdateBranchResult(7) hashes to 7.
      return id
    }

    override fun toString(): String {
      return "UpdateBranch(id=" + id + ")"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateBranchResult) return false
      val that: UpdateBranchResult = other as UpdateBranchResult
      return id == that.id
    }
  }
}
