package app.fileupload2

/**
 * Holds only the service factory.
 */
internal class FileServiceHolder(val fileServiceHelper: FileServiceFactory)
