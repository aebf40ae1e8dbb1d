/*
 * Holds typed references to the views of the camera layout. inflate builds the layout without a
 * parent, looks up each required child by id, and either returns a binding or throws naming the
 * first id that was not found. Some ids, the guidelines, overlays and plates message, are only
 * checked for presence and are not kept in fields, so the layout must still contain them. getRoot
 * exposes the root ConstraintLayout that the caller attaches to a window or parent.
 */
package camera.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.brisavia.inspectionapp.R;
import com.calretor.view.CustomTextView;
import com.calretor.view.material.CustomMaterialButton;

/**
 * Implementing ViewBinding lets generic code obtain the inflated hierarchy through getRoot.
 */
public final class CameraBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancel;

  @NonNull
  public final ImageView buttonFlash;

  @NonNull
  public final ImageButton buttonGallery;

  /**
   * Lookups return a generic view type, so a view of a different class under this id fails in
   * inflate with ClassCastException.
   */
  @NonNull
  public final CustomMaterialButton buttonHidePlates;

  @NonNull
  public final ImageButton buttonShutter;

  @NonNull
  public final ImageButton buttonSkip;

  @NonNull
  public final ImageButton buttonWireframe;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references.
   */
  @NonNull
  public final Group cameraGroup;

  @NonNull
  public final LinearLayout groupPlates;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final CustomTextView projectionName;

  @NonNull
  public final TextView stopWatch;

  /**
   * The CameraX preview surface.
   */
  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final View whiteForeground;

  @NonNull
  public final ImageView wireframe;

  /**
   * The constructor does no checks; the non-null contract is met because inflate calls it only
   * after every lookup succeeded.
   */
  public CameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonCancel,
      @NonNull ImageView buttonFlash, @NonNull ImageButton buttonGallery,
      @NonNull CustomMaterialButton buttonHidePlates, @NonNull ImageButton buttonShutter,
      @NonNull ImageButton buttonSkip, @NonNull ImageButton buttonWireframe,
      @NonNull Group cameraGroup, @NonNull LinearLayout groupPlates,
      @NonNull FrameLayout progressView, @NonNull CustomTextView projectionName,
      @NonNull TextView stopWatch, @NonNull PreviewView viewFinder,
      @NonNull View whiteForeground, @NonNull ImageView wireframe) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonFlash = buttonFlash;
    this.buttonGallery = buttonGallery;
    this.buttonHidePlates = buttonHidePlates;
    this.buttonShutter = buttonShutter;
    this.buttonSkip = buttonSkip;
    this.buttonWireframe = buttonWireframe;
    this.cameraGroup = cameraGroup;
    this.groupPlates = groupPlates;
    this.progressView = progressView;
    this.projectionName = projectionName;
    this.stopWatch = stopWatch;
    this.viewFinder = viewFinder;
    this.whiteForeground = whiteForeground;
    this.wireframe = wireframe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with no parent and is not attached, so the caller must add getRoot to a
   * view hierarchy itself.
   */
  @NonNull
  public static CameraBinding inflate(@NonNull final LayoutInflater layoutInflaterID) {
    final View view = layoutInflaterID.inflate(R.layout.activity_camera, null, false);

    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break leaves this block, skips the return and reaches the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.buttonCancel;
      final ImageButton buttonCancel = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonFlash;
      final ImageView buttonFlash = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (buttonFlash == null) {
        break missingId;
      }

      id = R.id.buttonGallery;
      final ImageButton buttonGallery = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (buttonGallery == null) {
        break missingId;
      }

      id = R.id.buttonHidePlates;
      final CustomMaterialButton buttonHidePlates = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (buttonHidePlates == null) {
        break missingId;
      }

      id = R.id.buttonShutter;
      final ImageButton buttonShutter = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (buttonShutter == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      final ImageButton buttonSkip = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.buttonWireframe;
      final ImageButton buttonWireframe = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (buttonWireframe == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout or this cast throws; it does not change id,
      // so an error message still names the last lookup.
      final ConstraintLayout rootview = (ConstraintLayout) view;

      id = R.id.cameraGroup;
      final Group cameraGroup = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (cameraGroup == null) {
        break missingId;
      }

      id = R.id.groupPlates;
      final LinearLayout groupPlates = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (groupPlates == null) {
        break missingId;
      }

      // These lookups are never stored; they only make inflate fail when the layout lacks one of
      // these views.
      id = R.id.guideline;
      final Guideline guideline = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      final Guideline guidelineLeft = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelinePlates;
      final Guideline guidelinePlates = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (guidelinePlates == null) {
        break missingId;
      }

      id = R.id.overlay;
      final View overlay = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.overlayLeft;
      final View overlayLeft = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (overlayLeft == null) {
        break missingId;
      }

      id = R.id.progress_view;
      final FrameLayout progressView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.projectionName;
      final CustomTextView projectionName = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (projectionName == null) {
        break missingId;
      }

      id = R.id.stopWatch;
      final TextView stopWatch = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (stopWatch == null) {
        break missingId;
      }

      id = R.id.textViewPlatesMessage;
      final CustomTextView textViewPlatesMessage = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (textViewPlatesMessage == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      final PreviewView viewFinder = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.whiteForeground;
      final View whiteForeground = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (whiteForeground == null) {
        break missingId;
      }

      id = R.id.wireframe;
      final ImageView wireframe = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (wireframe == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new CameraBinding(rootview, buttonCancel, buttonFlash, buttonGallery, buttonHidePlates, buttonShutter, buttonSkip, buttonWireframe, cameraGroup, groupPlates, progressView, projectionName, stopWatch, viewFinder, whiteForeground, wireframe);
    }

    // getResourceName turns the failing id into its full package:id/name form, e.g. a missing
    // shutter yields a name ending in id/buttonShutter.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
