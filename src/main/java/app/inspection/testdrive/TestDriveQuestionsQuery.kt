/*
 * Declares an Apollo GraphQL query that fetches the test-drive questions for one inspection, each
 * with an option tree nested several levels deep. The data classes mirror the selection in
 * document() level by level. TestDriveQuestionsAdapter turns the response JSON into Data, and
 * serializeVariables writes inspectionId as the query's only variable.
 */
package app.inspection.testdrive

import app.question.QuestionFields
import app.testdrive.adapter.TestDriveQuestionsAdapter
import java.io.IOException
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * inspectionId fills the non-null $inspectionId variable of document(), so it always has a value.
 */
data class TestDriveQuestionsQuery(
    val inspectionId: Int,
) : Query<TestDriveQuestionsQuery.Data> {

    /**
     * Each depth of options has its own class because each nesting is a separate selection.
     * options is nullable, so a missing list is kept apart from an empty one.
     */
    data class QuestionResponse(
        val __typename: String,
        val options: List<OptionLevel1>?,
        val questionFields: QuestionFields,
    )

    data class OptionLevel1(
        val __typename: String,
        val options: List<OptionLevel2>?,
        val questionFields: QuestionFields,
    )

    data class OptionLevel2(
        val __typename: String,
        val options: List<OptionLevel3>?,
        val questionFields: QuestionFields,
    )

    data class OptionLevel3(
        val __typename: String,
        val options: List<OptionLevel4>?,
        val questionFields: QuestionFields,
    )

    data class OptionLevel4(
        val __typename: String,
        val options: List<OptionLevel5>?,
        val questionFields: QuestionFields,
    )

    data class OptionLevel5(
        val __typename: String,
        val questionFields: QuestionFields,
    )

    /**
     * testDriveQuestions is nullable, so callers must handle a null result as well as an empty
     * list.
     */
    data class Data(
        val testDriveQuestions: List<QuestionResponse>?,
    ) : Query.Data

    /**
     * The option selection nests five levels below each question; a question tree deeper than that
     * is cut off by the server, so OptionLevel5 carries no options field.
     */
    override fun document(): String = "query TestDriveQuestions(\$inspectionId: Int!) { testDriveQuestions(inspectionId: \$inspectionId) { __typename ...QuestionFields options { __typename ...QuestionFields options { __typename ...QuestionFields options { __typename ...QuestionFields options { __typename ...QuestionFields options { __typename ...QuestionFields } } } } } } }  fragment QuestionFields on QuestionItem { id translationKey allowedOptions }"

    /**
     * Fixed hash sent alongside the query; it has to change whenever the query text in document()
     * changes.
     */
    override fun id(): String =
        "f7139af801ce736c6ab9650c71c3d250c92b23847959f880e1132fdc0ea39644"

    override fun name(): String = "TestDriveQuestions"

    override fun adapter(): Adapter<Data> =
        TestDriveQuestionsAdapter.obj()

    /**
     * The root field is named "data" and typed as the Query object, matching the top level of a
     * GraphQL response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The name is written before its value. IntAdapter then writes inspectionId as a JSON
        // number, so with 42 the pair reads "inspectionId": 42.
        writer.name("inspectionId")

        IntAdapter.toJson(writer, customScalarAdapters, inspectionId)
    }
}
