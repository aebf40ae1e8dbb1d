package app.inspection.testdrive

import app.question.QuestionFields
import app.testdrive.adapter.TestDriveQuestionsAdapter
import java.io.IOException
import l8.a0_2
import l8.d_2
import l8.j_2
import l8.u_2
import l8.v_2
import p8.h_2

/**
 * One instance per inspection; inspectionId becomes the non-null Int! variable of the query.
 */
data class TestDriveQuestionsQuery(
    val inspectionId: Int,
) : a0_2<TestDriveQuestionsQuery.Data> {

    data class TestDriveQuestion(
        val __typename: String,
        val options: List<Option>?,
        val questionFields: QuestionFields,
    )

    data class Option(
        val __typename: String,
        val options: List<Option1>?,
        val questionFields: QuestionFields,
    )

    data class Option1(
        val __typename: String,
        val options: List<Option2>?,
        val questionFields: QuestionFields,
    )

    data class Option2(
        val __typename: String,
        val options: List<Option3>?,
        val questionFields: QuestionFields,
    )

    data class Option3(
        val __typename: String,
        val options: List<Option4>?,
        val questionFields: QuestionFields,
    )

    data class Option4(
        val __typename: String,
        val questionFields: QuestionFields,
    )

    /**
     * testDriveQuestions is nullable, so callers must handle a null list as well as an empty one.
     */
    data class Data(
        val testDriveQuestions: List<TestDriveQuestion>?,
    ) : v_2.a_2

    /**
     * The option selection nests five levels below each question; a question tree deeper than that
     * is cut off by the server, so Option4 carries no options field.
     */
    override fun d(): String = "query TestDriveQuestions(\$inspectionId: Int!) { testDriveQuestions(inspectionId: \$inspectionId) { __typename ...QuestionFields options { __typename ...QuestionFields options { __typename ...QuestionFields options { __typename ...QuestionFields options { __typename ...QuestionFields options { __typename ...QuestionFields } } } } } } }  fragment QuestionFields on QuestionItem { id translationKey allowedOptions }"

    /**
     * Fixed hash sent alongside the query; it has to change whenever the query text in d()
     * changes.
     */
    override fun createQuery(): String =
        "f7139af801ce736c6ab9650c71c3d250c92b23847959f880e1132fdc0ea39644"

    override fun name(): String = "TestDriveQuestions"

    override fun b(): u_2 =
        d_2.c(TestDriveQuestionsAdapter, false)

    @Throws(IOException::class)
    override fun a(
        writer: h_2,
        customScalarAdapters: j_2,
    ) {
        // The variable name must match $inspectionId in the query text, and it is written before
        // its value.
        writer.V0("inspectionId")

        d_2.b.b(writer, customScalarAdapters, inspectionId)
    }
}
