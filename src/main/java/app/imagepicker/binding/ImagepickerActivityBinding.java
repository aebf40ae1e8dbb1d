/*
 * Inflates the image picker activity layout and checks that its required child views exist before
 * wrapping them. The static inflate method looks up each view by id in turn and returns a binding
 * holding the root layout, snackbar and toolbar. The root is exposed both through the ViewBinding
 * getRoot contract and a typed accessor.
 */
package app.imagepicker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisavia.inspectionapp.R;
import com.nguyenhoanglam.imagepicker.widget.ImagePickerToolbar;
import com.nguyenhoanglam.imagepicker.widget.SnackBarView;

public final class ImagepickerActivityBinding implements ViewBinding {
    public final RelativeLayout root;
    public final SnackBarView snackBar;
    public final ImagePickerToolbar toolbar;


    public ImagepickerActivityBinding(RelativeLayout root, SnackBarView snackBar, ImagePickerToolbar toolbar) {
        this.root = root;
        this.snackBar = snackBar;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public final RelativeLayout getRootLayout() {
        return root;
    }

    public static ImagepickerActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must set the returned root as
        // the content view.
        View view = inflater.inflate(R.layout.imagepicker_activity_imagepicker, null, false);
        RelativeLayout root = (RelativeLayout) view;
        // Each lookup stores its id in this variable before searching, so when a check fails the
        // variable still holds the id of the first missing view.
        int id = R.id.fragmentContainer;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(view, id);
        if (fragmentContainer != null) {
            id = R.id.snackbar;
            SnackBarView snackBarView = ViewBindings.findChildViewById(view, id);
            if (snackBarView != null) {
                id = R.id.toolbar;
                ImagePickerToolbar imagePickerToolbar = ViewBindings.findChildViewById(view, id);
                if (imagePickerToolbar != null) {
                    return new ImagepickerActivityBinding(root, snackBarView, imagePickerToolbar);
                }
            }
        }
        // Resolved to the resource name so the exception names the missing view rather than a raw
        // integer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);

    }
}
