/*
 * Fetches the signed-in user with no variables and turns the JSON response into Data, which holds
 * an optional MyUser. DataAdapter reads the response's myUser field through MyUserAdapter.
 * MyUserAdapter first picks out __typename, then rewinds the buffered object so that
 * AuthenticatedUserAdapter can read the fragment's fields from that same object. The toJson
 * methods take the same path in reverse, writing __typename and then the fragment's fields into
 * one object.
 */
package app.user.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import user.AuthenticatedUserAdapter
import user.AuthenticatedUserFragment

/**
 * Query for the logged-in user: names, roles, type, the inspection types the user may start, the
 * notification settings and the actions allowed.
 */
class FetchAuthenticatedUserQuery : Query<FetchAuthenticatedUserQuery.Data> {
  /**
   * The operation declares no variables, so nothing is written here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj(false) reads the top-level Data straight from the stream without buffering, since
   * DataAdapter never rewinds.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj(false)

  override fun id(): String = "3b8d246a4c9430e556d8e82088de6c5e73dcd631fd284e0d94c28f35ae683a2c"

  override fun document(): String = "query FetchAuthenticatedUser { myUser { __typename ...AuthenticatedUserFragment } }  fragment UserInspectionTypeFragment on UserInspectionType { type enabled name }  fragment NotificationsUserSettingsFragment on NotificationsUserSettings { failedReview auctionEnded a1PriceIndicatorReceived talraDorReceived counterOfferExpiring counterOfferReceived brivaVikPending finalOfferExpiring }  fragment UserSettingsFragment on UserSettings { notifications { __typename ...NotificationsUserSettingsFragment } }  fragment UserActionsFragment on UserActions { canSeeGalvaLioFilters }  fragment AuthenticatedUserFragment on User { firstName lastName email roles userType inspectionTypes { __typename ...UserInspectionTypeFragment } settings { __typename ...UserSettingsFragment } actions { __typename ...UserActionsFragment } }"

  override fun name(): String = "FetchAuthenticatedUser"

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  data class Data(
    val myUser: MyUser?
  ) : Query.Data

  data class MyUser(
    val __typename: String,
    val authenticatedUserFragment: AuthenticatedUserFragment
  )

  object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var myUser: MyUser? = null
      while (true) {
        when (reader.selectName(listOf("myUser"))) {
          // obj(true) buffers the myUser object so that MyUserAdapter's rewind can read it a
          // second time, and nullable() turns a JSON null into a null MyUser.
          0 -> myUser = MyUserAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // myUser stays null both when the field is null and when the response has no myUser field at
      // all.
      return Data(myUser)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("myUser")
      MyUserAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.myUser)
    }
  }

  object MyUserAdapter : Adapter<MyUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyUser {
      var __typename: String? = null
      while (true) {
        // The loop ends as soon as selectName returns anything but 0, that is, once no further
        // __typename is found.
        when (reader.selectName(listOf("__typename"))) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the object lets the fragment adapter see every field again,
      // including the ones passed over while looking for __typename.
      reader.rewind()
      val authenticatedUserFragment = AuthenticatedUserAdapter.fromJson(reader, customScalarAdapters)
      // If the response object has no __typename, the value stays null and the !! throws a
      // NullPointerException.
      return MyUser(__typename!!, authenticatedUserFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields go beside __typename in the same
      // object, which is the shape fromJson reads back.
      AuthenticatedUserAdapter.toJson(writer, customScalarAdapters, value.authenticatedUserFragment)
    }
  }
}
