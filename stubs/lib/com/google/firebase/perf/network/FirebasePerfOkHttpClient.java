// Stand-in for Firebase Performance's OkHttp wrapper (com.google.firebase:firebase-perf), which no registry here serves.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Stand-in for Firebase Performance's OkHttp wrapper (no registry here serves firebase-perf):
 * runs the call as plain OkHttp does, without recording timings.
 */
public final class FirebasePerfOkHttpClient {
  private FirebasePerfOkHttpClient() {}

  public static Response execute(Call call) throws IOException {
    return call.execute();
  }

  public static void enqueue(Call call, Callback callback) {
    call.enqueue(callback);
  }
}
