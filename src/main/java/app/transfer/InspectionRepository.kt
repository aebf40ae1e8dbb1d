/*
 * Synchronous id-keyed controls over upload state, where only createHandle returns a nullable
 * Response.
 */
package app.transfer

import app.result.Response
import upload.UploadState

interface InspectionRepository {

    fun pause(id: Int)

    fun attach(id: Int, state: UploadState)

    fun resume(id: Int)

    fun createHandle(typeId: Int, state: UploadState): Response?

    fun release(id: Int)
}
