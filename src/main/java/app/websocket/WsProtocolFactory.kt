/*
 * Base for a WebSocket message protocol over a WebSocketConnection. receiveLoop pulls frames
 * through readMessage, which turns each into a map, and passes every map to the subclass's
 * onMessage in arrival order. Subclasses decide how maps are handled and how subscribe and
 * unsubscribe work, with listener available for reporting. Outgoing maps leave through send as
 * text or binary frames.
 */
package app.websocket

import bi0.e_2
import java.util.concurrent.CancellationException
import l8.f_2
import l8.j_2
import l8.v_2
import og0.h0_2

public abstract class WsProtocolFactory(
  public val connection: WebSocketConnection,
  listener: WsProtocolListener
) {
  public val listener: WebSocketListener = listener

  public interface WebSocketListener {
    public fun onError(exception: Exception)
    public fun onPayload(payload: Map<String, Any?>)
    public fun onEventReceived(event: String, payload: Map<String, Any?>)
    public fun onEventAcknowledged(event: String, payload: Map<String, Any?>)
    public fun onText(text: String)
  }

  public interface WsProtocolFactoryBuilder {
    public fun getName()
    public fun create(
      connection: WebSocketConnection,
      callback: WsProtocolListener,
      scope: h0_2
    ): WebSocketProtocol
  }

  public abstract fun onMessage(message: Map<String, Any?>)

  public abstract fun <D : v_2.a_2> subscribe(subscription: f_2<D>)

  public abstract fun <D : v_2.a_2> unsubscribe(subscription: f_2<D>)

  /**
   * Runs until an error. CancellationException is rethrown so coroutine cancellation is not
   * swallowed or reported as an error, while any other exception goes to listener.onError and ends
   * the loop by returning.
   */
  public open suspend fun receiveLoop(): Unit {
    while (true) {
      val message = try {
        readMessage()
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        listener.onError(e)
        return
      }

      try {
        this.onMessage(message)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        listener.onError(e)
        return
      }
    }
  }

  /**
   * Suspends until a frame converts to a map and never returns otherwise; exceptions from receive
   * propagate to the caller.
   */
  public suspend fun readMessage(): Map<String, Any?> {
    var message = connection.receive()

    while (true) {
      // Frames that cannot be parsed into a JSON object are skipped
      try {
        val buffer = e_2()
        buffer.u1(message)
        val convertedTo = l8.d_2.g.a(p8.d_2(buffer), j_2.f)
        if (convertedTo is Map<*, *>) {
          @Suppress("UNCHECKED_CAST")
          return convertedTo as Map<String, Any?>
        }
      } catch (e: Exception) {}

      message = connection.receive()
    }
  }

  public fun send(message: Map<String, Any?>, frameType: FrameType) {
    when (frameType) {
      FrameType.Text -> connection.sendText(e_2().apply { p8.b_2.a(p8.c_2(this), message) }.W0())
      FrameType.Binary -> connection.sendBinary(e_2().apply { p8.b_2.a(p8.c_2(this), message) }.O0())
    }
  }
}
