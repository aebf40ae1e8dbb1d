/*
 * Exception type for image upload failures that carries only a message.
 */
package com.brisavia.purchaseapp.service.imageupload.workers

class ImageUploadError(message: String) : Exception(message)
