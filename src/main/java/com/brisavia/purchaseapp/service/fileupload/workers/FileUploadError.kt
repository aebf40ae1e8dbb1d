/*
 * An exception type that carries only a message, for file upload failures.
 */
package com.brisavia.purchaseapp.service.fileupload.workers

class FileUploadError(message: String) : Exception(message)
