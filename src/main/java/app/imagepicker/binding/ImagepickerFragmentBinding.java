/*
 * Inflates the image picker fragment layout and binds its empty-state text, circular progress
 * indicator and recycler view under a FrameLayout root. The inflate method checks each required
 * child in turn and throws naming the first one it cannot find. A returned binding therefore
 * always has all three views set.
 */
package app.imagepicker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisavia.inspectionapp.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ImagepickerFragmentBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView emptyText;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;

    public ImagepickerFragmentBinding(FrameLayout root, TextView emptyText, CircularProgressIndicator progressIndicator, RecyclerView recyclerView) {
        this.root = root;
        this.emptyText = emptyText;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ImagepickerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout parameters, but attachToRoot is false, so whoever calls this
        // adds the returned root itself.
        View view = inflater.inflate(R.layout.imagepicker_fragment, parent, false);
        // The id variable is reassigned before each lookup so that, if a nested check fails, it
        // names the view that was missing.
        int id = R.id.emptyText;
        TextView emptyText = ViewBindings.findChildViewById(view, id);
        if (emptyText != null) {
            id = R.id.progressIndicator;
            CircularProgressIndicator indicator = ViewBindings.findChildViewById(view, id);
            if (indicator != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    return new ImagepickerFragmentBinding((FrameLayout) view, emptyText, indicator, recyclerView);
                }
            }
        }

        // Reached only when a lookup returned null; resolving the resource name gives a readable
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
