package app.auction.choice

import android.os.Bundle

// paramName only names the bundle parameter for the null check.
fun hasArgument(
    bundle: Bundle,
    paramName: String,
    targetClass: Class<*>,
    argName: String,
): Boolean {
    // The class loader is set before the key lookup.
    bundle.classLoader = targetClass.classLoader
    return bundle.containsKey(argName)
}
