/*
 * Runs one of four release steps picked by param1: telling each subscriber its session finished,
 * closing a preview session, calling an unregister function, or releasing a surface holder's
 * texture and surface.
 */
package app.tasks2

import app.player.VideoRenderer
import app.preview.PreviewHolder
import app.video.SurfaceHolder

class ReleaseRunnable(private val task: Any, private val param1: Int) : Runnable {

  override fun run() {
    when (param1) {

      0 -> {
        val receivers = task as LinkedHashSet<Subscriber>
        for (subscriber in receivers) {
          subscriber.stateCallback().onSessionFinished(subscriber)
        }
      }


      1 -> {
        val holder = task as PreviewHolder
        holder.session?.let { session ->
          session.close()
          // Nulling the session after close means a second run finds nothing and does nothing.
          holder.session = null
        }
      }

      2 -> {
        val unregister = task as () -> Unit
        unregister()
      }

      else -> {
        val holder = task as SurfaceHolder
        val handler = holder.surface
        if (handler != null) {
          val listener = holder.player

          if (listener != null) {
            val listener = listener as VideoRenderer
            listener.checkThread()

            // The renderer's output is detached only while it still points at this surface, so
            // other surfaces are left alone.
            if (handler == listener.outputSurface) {
              listener.setOutputSurface(null)
            }
          }

          val texture = holder.surfaceTexture
          val surface = holder.surface

          if (texture != null) {
            texture.release()
          }

          if (surface != null) {
            surface.release()
          }

          holder.surfaceTexture = null
          holder.surface = null
        }
      }


    }
  }

}
