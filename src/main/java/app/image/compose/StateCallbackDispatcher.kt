/*
 * Function object that passes each image state to its matching optional callback: Loading to
 * start, Success to success and Error to error. Empty states, and callbacks left null, do nothing.
 */
package app.image.compose

internal class StateCallbackDispatcher(
    private val onStartCallback: ((AsyncImageState.Loading) -> Unit)?,
    private val onSuccessCallback: ((AsyncImageState.Success) -> Unit)?,
    private val onErrorCallback: ((AsyncImageState.Error) -> Unit)?,
) : (AsyncImageState) -> Unit {
    override fun invoke(state: AsyncImageState) {
        when (state) {
            is AsyncImageState.Loading -> onStartCallback?.invoke(state)
            is AsyncImageState.Success -> onSuccessCallback?.invoke(state)
            is AsyncImageState.Error -> onErrorCallback?.invoke(state)
            is AsyncImageState.Empty -> {}
        }
    }
}
