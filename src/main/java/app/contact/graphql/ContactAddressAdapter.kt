/*
 * Serializes a BranchInput into GraphQL request JSON for Apollo, writing one named key per field
 * in a fixed order. Required fields (name, country, street, zipcode, city) are always written. The
 * optional id, phone and email keys appear only when their Optional is Present. Reading is not
 * supported, because the type is used only as request input.
 */
package app.contact.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import app.branch2.BranchInput

object ContactAddressAdapter : Adapter<BranchInput> {

  /**
   * Input types only flow from client to server, so parsing one from a response is a contract
   * violation and throws at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchInput =
    throw java.lang.IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchInput) {
    // Optional fields are written only when Optional.Present is present, so an absent value omits the key
    // entirely rather than sending null.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() wraps IntAdapter so it accepts the Optional.Present wrapper and writes its inner
      // value.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("country")
    // Country is written as its rawValue string rather than through an adapter, so the JSON
    // carries the enum's wire name.
    writer.value(value.country.rawValue)
    if (value.phone is Optional.Present) {
      writer.name("phone")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)
    writer.name("zipcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)
    if (value.email is Optional.Present) {
      writer.name("email")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
  }
}
