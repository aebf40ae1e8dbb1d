package app.auction.choice

import android.os.Bundle

/** The holder that the navigation args classes call ArgsUtils.hasArgument through; it hands on to the top-level hasArgument. */
object ArgsUtils {
    fun hasArgument(bundle: Bundle, paramName: String, targetClass: Class<*>, argName: String): Boolean =
        app.auction.choice.hasArgument(bundle, paramName, targetClass, argName)
}
