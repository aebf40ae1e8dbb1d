/*
 * Drives the response adapter of TestDriveQuestionsQuery directly on hand-built JSON, without a
 * client or network, and also writes its variables. The helper q builds one QuestionItem object,
 * and nesting q calls inside the options argument builds the tree. One test reads a tree five
 * option levels deep plus a sibling whose options are null. The other reads a null list and
 * serializes the query's variables.
 */
package app.inspection.testdrive

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TestDriveQuestionsQueryTest {

    /**
     * The options argument is raw JSON placed after the other fields. null omits the field, while
     * the string "null" writes it as a JSON null; for example q(7, "l1b", 0, "null") ends with
     * ,"allowedOptions":0,"options":null}.
     */
    private fun q(id: Int, key: String, allowed: Int, options: String? = null) =
        """{"__typename":"QuestionItem","id":$id,"translationKey":"$key","allowedOptions":$allowed""" +
            (if (options == null) "" else ""","options":$options""") + "}"

    @Test
    fun nestedOptionsAreReadWithTheQuestionFieldsOfEachLevel() {
        // The fragment's fields come before and after "options" in the same object: each level
        // rewinds to read them, down to the deepest level, which has no options field.
        val leaf = """{"id":6,"__typename":"QuestionItem","translationKey":"l5","allowedOptions":0}"""
        // The tree is root(1) with options [l1(2), l1b(7)]; l1 leads down through l2(3), l3(4) and
        // l4(5) to the leaf(6).
        val json = """{"testDriveQuestions":[""" +
            q(1, "root", 1, "[" + q(2, "l1", 2, "[" + q(3, "l2", 0, "[" + q(4, "l3", 0, "[" + q(5, "l4", 0, "[$leaf]") + "]") + "]") + "]") + ",${q(7, "l1b", 0, "null")}]") +
            "]}"
        // The adapter reads the data object itself, with no "data" wrapper, and no custom scalar
        // adapters are registered.
        val data = TestDriveQuestionsQuery(9).adapter()
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

        val root = data.testDriveQuestions!!.single()
        assertEquals(1, root.questionFields.id)
        assertEquals(1, root.questionFields.allowedOptions)
        val level1 = root.options!!
        assertEquals(listOf("l1", "l1b"), level1.map { it.questionFields.translationKey })
        assertNull(level1[1].options)
        // level1[0] is l1; the three [0] steps reach l2, l3 and l4, and single() takes l4's only
        // option, the leaf with id 6.
        val level5 = level1[0].options!![0].options!![0].options!![0].options!!.single()
        assertEquals(6, level5.questionFields.id)
        assertEquals("l5", level5.questionFields.translationKey)
    }

    @Test
    fun aMissingListAndTheVariablesAreHandled() {
        val data = TestDriveQuestionsQuery(9).adapter()
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8("""{"testDriveQuestions":null}""")), CustomScalarAdapters.Empty)
        assertNull(data.testDriveQuestions)

        val buffer = Buffer()
        // serializeVariables writes only the fields, so the test opens and closes the enclosing
        // object itself.
        BufferedSinkJsonWriter(buffer).use { writer ->
            writer.beginObject()
            TestDriveQuestionsQuery(42).serializeVariables(writer, CustomScalarAdapters.Empty)
            writer.endObject()
        }
        assertEquals("""{"inspectionId":42}""", buffer.readUtf8())
    }
}
