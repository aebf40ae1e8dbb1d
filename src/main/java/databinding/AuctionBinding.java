/*
 * Holds the auction sheet's views as public final fields, each set once by the constructor from a
 * view the caller has already found. The root layout stays private and is reached only through
 * getRoot. Three more groups are not stored: each call looks them up by id under the root, so the
 * result reflects what the root holds at that moment. The price block arrives as its own
 * PriceBinding rather than as a single view.
 */
package databinding;

import androidx.viewbinding.ViewBinding;

/** Binding of layout/fragment_auction.xml (the 24-hour auction sheet); AuctionFragment finds the views and hands them to this constructor. */
public final class AuctionBinding implements ViewBinding {
  /**
   * Private so that callers reach it only through getRoot, and the three group getters search
   * beneath it.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  public final com.calretor.view.material.CustomMaterialButton actionButton;
  public final android.view.View auctionInfoDivider;
  public final android.widget.LinearLayout buttonAuctionInfo;
  public final com.calretor.view.material.CustomMaterialButton buttonCancel;
  public final com.google.android.material.textfield.TextInputEditText editText;
  public final android.widget.ImageView imageAuctionInfo;
  public final androidx.constraintlayout.widget.ConstraintLayout sellerInfo;
  public final com.calretor.view.CustomTextView textViewHeader;
  public final com.calretor.view.CustomTextView tvAddress;
  public final com.calretor.view.CustomTextView tvAuctionDescription;
  public final com.calretor.view.CustomTextView tvAuctionInfo;
  public final com.calretor.view.CustomTextView tvAuctionInfoTitle;
  public final com.calretor.view.CustomTextView tvCompany;
  public final com.calretor.view.CustomTextView tvDirectDescription;
  public final com.calretor.view.CustomTextView tvEmail;
  public final com.calretor.view.CustomTextView tvFirstName;
  public final com.calretor.view.CustomTextView tvLastName;
  public final com.calretor.view.CustomTextView tvPhoneNumber;
  /**
   * A nested binding, not a view: the price block's root, image, progress bar and texts are
   * reached through its own fields.
   */
  public final PriceBinding viewNordeTo;
  public final com.calretor.view.CustomTextInputLayout viewTextInput;

  /**
   * Stores each argument as given, in parameter order, and performs no lookup or check of its own.
   */
  public AuctionBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      com.calretor.view.material.CustomMaterialButton actionButton,
      android.view.View auctionInfoDivider,
      android.widget.LinearLayout buttonAuctionInfo,
      com.calretor.view.material.CustomMaterialButton buttonCancel,
      com.google.android.material.textfield.TextInputEditText editText,
      android.widget.ImageView imageAuctionInfo,
      androidx.constraintlayout.widget.ConstraintLayout sellerInfo,
      com.calretor.view.CustomTextView textViewHeader,
      com.calretor.view.CustomTextView tvAddress,
      com.calretor.view.CustomTextView tvAuctionDescription,
      com.calretor.view.CustomTextView tvAuctionInfo,
      com.calretor.view.CustomTextView tvAuctionInfoTitle,
      com.calretor.view.CustomTextView tvCompany,
      com.calretor.view.CustomTextView tvDirectDescription,
      com.calretor.view.CustomTextView tvEmail,
      com.calretor.view.CustomTextView tvFirstName,
      com.calretor.view.CustomTextView tvLastName,
      com.calretor.view.CustomTextView tvPhoneNumber,
      PriceBinding viewNordeTo,
      com.calretor.view.CustomTextInputLayout viewTextInput) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.auctionInfoDivider = auctionInfoDivider;
    this.buttonAuctionInfo = buttonAuctionInfo;
    this.buttonCancel = buttonCancel;
    this.editText = editText;
    this.imageAuctionInfo = imageAuctionInfo;
    this.sellerInfo = sellerInfo;
    this.textViewHeader = textViewHeader;
    this.tvAddress = tvAddress;
    this.tvAuctionDescription = tvAuctionDescription;
    this.tvAuctionInfo = tvAuctionInfo;
    this.tvAuctionInfoTitle = tvAuctionInfoTitle;
    this.tvCompany = tvCompany;
    this.tvDirectDescription = tvDirectDescription;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.viewNordeTo = viewNordeTo;
    this.viewTextInput = viewTextInput;
  }

  /** The groups that the sheet shows for a dynamic auction (description, auction info) or a direct one (header, contact). */
  public android.view.View getDynamicAuctionInfoView() {
    // findViewById walks the tree under rootView on every call and returns null when no view
    // carries this id, so a layout without this group yields null.
    return rootView.findViewById(com.brisavia.inspectionapp.R.id.dynamicAuctionInfoView);
  }

  /**
   * Like the dynamic group, this is found anew under the root on each call, not cached in a field.
   */
  public android.view.View getDirectAuctionHeaderView() {
    return rootView.findViewById(com.brisavia.inspectionapp.R.id.directAuctionHeaderView);
  }

  public android.view.View getDirectAuctionContactView() {
    return rootView.findViewById(com.brisavia.inspectionapp.R.id.directAuctionContactView);
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, narrowing ViewBinding's View return
   * type so callers need no cast.
   */
  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
