/*
 * Holds an upload's progress count next to its total as integers.
 */
package upload

data class DocumentUploadProgress(val progress: Int, val total: Int)
