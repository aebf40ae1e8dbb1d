/*
 * Exception type for video upload failures, carrying only a message.
 */
package com.brisavia.purchaseapp.service.videoupload.worker

class VideoUploadError(message: String): Exception(message)
