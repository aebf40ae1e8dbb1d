package filters

/** The save params under the argument name the evaluation filters page passes its items by. */
fun FiltersSaveParams(filters: ArrayList<FilterItem>) = FiltersSaveParams(data = filters)
