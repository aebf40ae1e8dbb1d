/*
 * Lists the two currencies the models support, EUR and PLN.
 */
package com.brisavia.purchaseapp.db.common.models

enum class CurrencyType {
    EUR,
    PLN;
}
