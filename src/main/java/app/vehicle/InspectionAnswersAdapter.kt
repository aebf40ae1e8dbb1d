/*
 * Reads and writes a TestDriveFragment as JSON through Apollo's Adapter interface, mapping the
 * keys duration, answers, startImage and finishImage to its four properties. fromJson accepts the
 * keys in any order, leaves absent ones null, and keeps the last value if a key repeats. toJson
 * writes all four keys in a fixed order, nulls included. The two image objects go through
 * AbsoluteUrlAdapter2 and FinishImageAdapter.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InspectionAnswersAdapter : Adapter<TestDriveFragment> {
    /**
     * A key's position in this list is the index selectName returns, so the order must match the
     * when branches in fromJson.
     */
    val RESPONSE_KEYS = listOf(
        "duration",
        "answers",
        "startImage",
        "finishImage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TestDriveFragment {
        var _duration: Int? = null
        var _answers: List<Int>? = null
        var _startImage: TestDriveFragment.StartImage? = null
        var _finishImage: TestDriveFragment.FinishImage? = null

        loop@ while (true) {
            // selectName yields the index of the next key found in RESPONSE_KEYS. Any other result
            // ends the loop, and the fragment is built from whatever was read.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The list itself may be JSON null, but each element goes through IntAdapter and
                // must be an integer.
                1 -> _answers = IntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                2 -> _startImage = AbsoluteUrlAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                3 -> _finishImage = FinishImageAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return TestDriveFragment(
            duration = _duration,
            answers = _answers,
            startImage = _startImage,
            finishImage = _finishImage,
        )
    }

    /**
     * Writes only names and values, so the caller must open and close the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TestDriveFragment) {
        writer.name("duration")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("answers")
        IntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.answers)
        writer.name("startImage")
        AbsoluteUrlAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.startImage)
        writer.name("finishImage")
        FinishImageAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.finishImage)
    }
}
