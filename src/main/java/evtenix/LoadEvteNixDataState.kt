/*
 * Carries a loaded walking customer; the customer property may be null.
 */
package evtenix

import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer

data class LoadEvteNixDataState(val customer: WalkingCustomer?)
