/*
 * Keeps one FileServiceFactory reachable as a single held reference.
 */
package app.fileupload2

class FileServiceHolder(val fileServiceHelper: FileServiceFactory)
