/*
 * Feeds GraphQL errors with different extensions into the mapper and checks the mutation types it
 * reads from the missingMutations entry.
 */
package app.auction2

import com.apollographql.apollo3.api.Error
import inspection.submit.SubmitMutationType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MissingMutationsMapperTest {

    /**
     * Only the extensions vary between cases. The message is fixed and the other fields are null.
     */
    private fun error(extensions: Map<String, Any?>?) = Error("incomplete", null, null, extensions, null)

    @Test
    fun missingMutationsComeInEnumOrderAndUnknownIdsAreDropped() {
        // The input lists test drive before additional data, with an unknown id between them. The
        // output drops the unknown id and follows the enum's order, so ADDITIONAL_DATA comes
        // first.
        val result = MissingMutationsMapper.toMissingMutationsError(
            error(mapOf("missingMutations" to listOf("submitTestDriveAnswers", "noSuchMutation", "submitAdditionalData")))
        )
        assertEquals(listOf(SubmitMutationType.ADDITIONAL_DATA, SubmitMutationType.TEST_DRIVE_ANSWERS), result.missedMutation)
        // No extensions, or an entry that is not a list, gives an empty list instead of failing.
        assertEquals(emptyList<SubmitMutationType>(), MissingMutationsMapper.toMissingMutationsError(error(null)).missedMutation)
        // Here the entry is a single string, not a list, and it gives an empty result.
        assertEquals(emptyList<SubmitMutationType>(),
            MissingMutationsMapper.toMissingMutationsError(error(mapOf("missingMutations" to "submitMileage"))).missedMutation)
    }
}
