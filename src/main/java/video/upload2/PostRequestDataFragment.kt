/*
 * A POST request URL and the form fields that go with it.
 */
package video.upload2

data class PostRequestDataFragment(
  val url: String,
  val formData: List<FormDatum>,
) {
  data class FormDatum(
    val __typename: String,
    val formDataFragment: FormDataFragment,
  )
}
