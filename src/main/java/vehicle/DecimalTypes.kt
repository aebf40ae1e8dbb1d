package vehicle

public object DecimalTypes {
    @JvmField
    val DECIMAL: l8.k_2 = l8.k_2("Decimal")

}
