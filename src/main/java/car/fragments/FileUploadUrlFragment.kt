/*
 * Holds the single required upload URL string read from a response.
 */
package car.fragments

data class FileUploadUrlFragment(
  val url: String
)
