package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Adapter for the object that holds only the optional "testDrive" field.
 */
internal object TestDriveFieldAdapter : b_2<UpdateInspectionMutation.MetaTestDrive> {
    val RESPONSE_NAMES = listOf("testDrive")
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): UpdateInspectionMutation.MetaTestDrive {
        var testDrive: UpdateInspectionMutation.TestDrive? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // The flag given to d_2.c here is false, while the root-data adapters pass true.
                0 ->
                    testDrive =
                        d_2.b(d_2.c(AnswersAdapter,
                            false)).a(reader,
                            customScalarAdapters) as UpdateInspectionMutation.TestDrive?

                else -> break
            }
        }
        // A missing "testDrive" key leaves the field null.
        return UpdateInspectionMutation.MetaTestDrive(
            testDrive = testDrive
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: UpdateInspectionMutation.MetaTestDrive
    ) {
        writer.V0("testDrive")
        // Same adapter chain as in the read, so the value round-trips.
        d_2.b(d_2.c(AnswersAdapter,
            false)).b(writer,
            customScalarAdapters,
            value.testDrive)
    }
}
