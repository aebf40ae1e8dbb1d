/*
 * Describes a GraphQL query that takes a single fileName variable and returns an object whose
 * fields come from FileUploadUrlFragment. The Apollo runtime reads name, id and document to
 * identify the operation. It calls serializeVariables to write the variables JSON and uses adapter
 * to parse the response into Data.
 */
package app.inspection.graphql

import java.io.IOException

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

import com.apollographql.apollo3.api.json.JsonWriter

import adapter.GetPurchaseDocUploadUrlQueryDataAdapter

import car.fragments.FileUploadUrlFragment

data class GetPurchaseDocUploadUrlQuery(
    val fileName: String
) : Query<GetPurchaseDocUploadUrlQuery.Data> {

    override fun name(): String = "GetPurchaseDocUploadUrl"

    /**
     * Identifies this exact operation text, so it has to stay in step with document() whenever the
     * query changes.
     */
    override fun id(): String = "0467b9213523df1b5e36693aafaec661f7fd346a430c574320079befda29d86f"

    /**
     * The fragment definition is appended after the query because the query spreads it. ${'$'}
     * produces a literal dollar sign instead of starting a Kotlin string template.
     */
    override fun document(): String = "query GetPurchaseDocUploadUrl(${'$'}fileName: String!) { getPurchaseDocUploadUrl(fileName: ${'$'}fileName) { __typename ...FileUploadUrlFragment } }  fragment FileUploadUrlFragment on FileUploadUrl { url }"

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // JsonWriter needs the field name before its value, inside the object the caller has
        // already opened.
        writer.name("fileName")
        StringAdapter.toJson(writer, customScalarAdapters, fileName)
    }

    override fun adapter(): ObjectAdapter<Data> = GetPurchaseDocUploadUrlQueryDataAdapter.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * The field is non-null, so the parsed Data always carries a result object.
     */
    data class Data(
        val getPurchaseDocUploadUrl: GetPurchaseDocUploadUrl
    ) : Query.Data

    /**
     * __typename is requested next to the fragment spread and kept as a separate field.
     */
    data class GetPurchaseDocUploadUrl(
        val __typename: String,
        val fileUploadUrlFragment: FileUploadUrlFragment
    )
}
