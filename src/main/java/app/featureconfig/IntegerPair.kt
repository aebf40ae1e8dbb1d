package app.featureconfig

/**
 * A plain, not data, class, so equality compares identity rather than values.
 */
class IntegerPair(val first: Int?, val second: Int?)
