package network

/**
 * Tag of the upload requests; AuthorizationInterceptor sends a request carrying it without the wa_key parameter.
 */
object UploadRequestTag
