package z

import android.content.Context

/**
 * An obfuscated helper that app.base.FragmentHolder calls with its fragment's context (`z.t_2.a(context)`); no map
 * resolves it and nothing reads what the holder keeps of it, so it hands on the context of the application.
 */
object t_2 {
    @JvmStatic
    fun a(context: Context): Context = context.applicationContext
}
