/*
 * Inflates the camera layout, whose only bound view is its RelativeLayout root, and exposes it
 * through getRoot and a typed accessor.
 */
package app.imagepicker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.brisavia.inspectionapp.R;

public final class ImagepickerCameraBinding implements ViewBinding {
    public final RelativeLayout root;

    public ImagepickerCameraBinding(RelativeLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public final RelativeLayout getRootLayout() {
        return root;
    }

    public static ImagepickerCameraBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.imagepicker_activity_camera, null, false);
        // A null inflation result is reported as an exception instead of building a binding around
        // null.
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            return new ImagepickerCameraBinding((RelativeLayout) view);
        }
    }
}
