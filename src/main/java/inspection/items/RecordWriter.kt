package inspection.items

import com.apollographql.apollo3.api.ApolloResponse

interface RecordWriter {

    /**
     * Submits the inspection (saveRecord) or hands it to the guaranteed price (deleteRecord); the
     * response is untyped.
     */
    suspend fun saveRecord(
        inspectionId: Int
    ): ApolloResponse<*>

    suspend fun deleteRecord(inspectionId: Int): ApolloResponse<*>
}
