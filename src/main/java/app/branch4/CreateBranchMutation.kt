/*
 * Builds a GraphQL mutation that creates a branch from a BranchInput and reads back only the new
 * branch's id. The runtime writes the single branchInput variable through serializeVariables next
 * to the document() text, then parses the response with the adapter from adapter() into
 * CreateBranchData, which holds one CreateBranchResult. The only state is the input, so instances
 * with equal inputs compare and hash alike.
 */
package app.branch4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import graphql.branch.CreateBranchMutationAdapter
import app.branch2.BranchInput
import app.contact.graphql.ContactAddressAdapter
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

class CreateBranchMutation(branchInput: BranchInput) : Mutation<CreateBranchMutation.CreateBranchData> {
  private val branchInput: BranchInput
  fun getBranchInput(): BranchInput {
    return branchInput
  }

  init {
    this.branchInput = branchInput
  }

  /**
   * Returns a fixed operation identifier that does not depend on branchInput, so every instance
   * reports the same id.
   */
  override fun id(): String {
    return "7eb1ecbaa30721b491ffd20ff4d2fe0435f5b8814144b10bc8c3f4b44ba0dac5"
  }

  override fun document(): String {
    // The text declares $branchInput as non-null BranchInput!, so serializeVariables must always
    // write a value under exactly that name.
    return "mutation CreateBranch(\$branchInput: BranchInput!) { createBranch(branch: \$branchInput) { id } }"
  }

  override fun name(): String {
    return "CreateBranch"
  }

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("branchInput")
    ContactAddressAdapter.obj(false).toJson(writer, customScalarAdapters, branchInput)
  }

  /**
   * The root field is named "data" with type Mutation and has no selections of its own; the nested
   * createBranch shape is read by the adapter instead.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun adapter(): Adapter<CreateBranchData> {
    return CreateBranchMutationAdapter.obj(false)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateBranchMutation) return false
    val that: CreateBranchMutation = other as CreateBranchMutation
    // Equality rests only on branchInput, which keeps it consistent with hashCode returning
    // branchInput.hashCode().
    return branchInput.equals(that.branchInput)
  }

  override fun hashCode(): Int {
    return branchInput.hashCode()
  }

  override fun toString(): String {
    return "CreateBranchMutation(branchInput=" + branchInput + ")"
  }

  data class CreateBranchData(
    val createBranch: CreateBranchResult
  ) : Mutation.Data {
    override fun hashCode(): Int {
      return createBranch.hashCode()
    }

    override fun toString(): String {
      return "Data(createBranch=" + createBranch + ")"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateBranchData) return false
      val that: CreateBranchData = other as CreateBranchData
      return createBranch.equals(that.createBranch)
    }
  }

  data class CreateBranchResult(
    val id: Int
  ) {
    override fun hashCode(): Int {
      // The hash is the id itself, so a result with id 42 hashes to 42 and equal ids always hash
      // equally.
      return id
    }

    override fun toString(): String {
      return "CreateBranch(id=" + id + ")"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateBranchResult) return false
      val that: CreateBranchResult = other as CreateBranchResult
      return id == that.id
    }
  }
}
