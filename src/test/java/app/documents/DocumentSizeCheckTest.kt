/*
 * Runs the size checks against a fake storage that answers sizes from a fixed map keyed by URI
 * string or path, with a limit of 10 × 1024 × 1024 = 10,485,760 bytes.
 */
package app.documents

import android.net.Uri
import app.docs.DocumentStorage
import app.docs.DocumentType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A document (and all documents together) may weigh at most 10 MiB, the bound included. */
@RunWith(RobolectricTestRunner::class)
class DocumentSizeCheckTest {

    /**
     * getValue throws for any name outside the map, so each check may only ask for the names
     * given; the other methods return fixed values.
     */
    private class SizedStorage(private val sizes: Map<String, Long>) : DocumentStorage {
        override suspend fun uploadDocument(uri: Uri): Any? = null
        override suspend fun checkFileExists(name: String) = sizes.containsKey(name)
        /**
         * The single-file size is handed back as an Int; limit + 1 is 10,485,761, which still
         * fits.
         */
        override suspend fun fetchDocument(sourceUri: Uri): Any? = sizes.getValue(sourceUri.toString()).toInt()
        override suspend fun cacheDocument(sourceUri: Uri, documentType: DocumentType): File = File(sourceUri.toString())
        override suspend fun submitDocuments(documentResults: List<String>): Any? =
            documentResults.sumOf { sizes.getValue(it) }
    }

    private val limit = 10L * 1024 * 1024

    @Test
    fun aFileIsAcceptedUpToTenMebibytesAndRefusedAboveIt() = runBlocking {
        val check = FileSizeCheckUseCase(SizedStorage(mapOf("content://at" to limit, "content://over" to limit + 1)))
        assertEquals(true, check.produce(Uri.parse("content://at")))
        assertEquals(false, check.produce(Uri.parse("content://over")))
    }

    @Test
    fun theTotalOfAllFilesIsHeldToTheSameBound() = runBlocking {
        // /a plus /b makes exactly 10,485,760 and passes; adding the single byte of /c makes
        // 10,485,761 and fails.
        val check = TotalSizeCheckUseCase(SizedStorage(mapOf("/a" to limit / 2, "/b" to limit / 2, "/c" to 1L)))
        assertEquals(true, check.produce(listOf("/a", "/b")))
        assertEquals(false, check.produce(listOf("/a", "/b", "/c")))
    }
}
