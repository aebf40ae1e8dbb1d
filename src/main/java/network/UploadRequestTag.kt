package network

/** Tags a request that uploads a file to a pre-signed target, so it can be told apart from API calls. */
object UploadRequestTag
