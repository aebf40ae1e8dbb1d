package vehicle

public object DateTimeTypes {
    @JvmField
    val DATE_TIME: l8.k_2 = l8.k_2("DateTime")

}
