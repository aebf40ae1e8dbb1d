/*
 * Runs one suspending task by id and offset with a counter, returning an untyped nullable result.
 */
package app.transfer

import app.upload.UploadCountIncrementer

interface FileUploader {

    suspend fun runTask(id: Int, offset: Long, counter: UploadCountIncrementer): Any?
}
