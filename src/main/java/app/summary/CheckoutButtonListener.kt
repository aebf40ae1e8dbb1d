/*
 * Callback that CheckoutButtonAdapter hands to each row's holder, taking the chosen CheckoutType.
 */
package app.summary

import checkout.CheckoutType

 interface CheckoutButtonListener {
     fun onActionSelected(type: CheckoutType)
}
