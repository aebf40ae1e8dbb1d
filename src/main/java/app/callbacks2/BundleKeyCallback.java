/*
 * Callback interface that receives a Bundle together with a String key.
 */
package app.callbacks2;

import android.os.Bundle;

public interface BundleKeyCallback {
    public void onBundleKey(Bundle value, String key);
}
