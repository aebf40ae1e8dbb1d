/*
 * Sets liveState to a new Error and ignores the exception itself.
 */
package app.googlelogin

class ShowFailureLambda(private val viewModel: GoogleLoginViewModel) : Function1<Exception, Unit> {

    override fun invoke(exception: Exception) {
        viewModel.liveState.value = GoogleLoginState.Error()
    }
}
