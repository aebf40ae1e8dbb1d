package vehicle

public object DateTypes {
    @JvmField
    val DATE: l8.k_2 = l8.k_2("Date")

}
