package app.tasks2;

import android.hardware.camera2.TotalCaptureResult;

import ripple.ResultMapper;

/**
 * Every input maps to false; a non-TotalCaptureResult input throws ClassCastException.
 */
public final class CaptureResultFalseMapper implements ResultMapper {
  public CaptureResultFalseMapper() {}

  @Override public final Object apply(Object value) {
    // The cast only checks the input type; the result is always false.
    TotalCaptureResult captureResult = (TotalCaptureResult) value;

    return false;
  }
}
