/*
 * Singleton that carries no data, used as the argument to CheckoutNavigator.buildRequest.
 */
package checkout

object Empty
