package inspection

import android.os.Handler

/**
 * The callback that `ipc.binder.LooperHandler`'s second constructor hands to [Handler] (`super(looper, callback)`):
 * Android's [Handler.Callback] under the name that file imports; it adds no member of its own.
 */
interface InspectionData : Handler.Callback
