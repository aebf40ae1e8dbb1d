package app.util3

import app.pricing3.PriceFormatter

/** The price formatter as app.di26's `PriceFormatAdapterFactory` hands it on; nothing reads a member of it. */
class PriceFormatterAdapter(val formatter: PriceFormatter)
