/*
 * A Handler bound to a given looper. The second constructor passes an InspectionData as the
 * message callback, so that type must be a Handler.Callback.
 */
package ipc.binder;

import android.os.Handler;
import android.os.Looper;

import inspection.InspectionData;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, InspectionData inspectionData) {
        super(looper, inspectionData);
    }
}
