/*
 * Lists the three upload states: running, complete and failed.
 */
package upload

enum class UploadState { RUNNING, COMPLETE, FAILED }
