package databinding;

import androidx.viewbinding.ViewBinding;

/** Binding of the price block (viewNordeTo) of layout/fragment_auction.xml; AuctionFragment finds the views and hands them to this constructor. */
public final class PriceBinding implements ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  public final android.widget.ImageView imageViewPrice;
  public final android.widget.ProgressBar progressBar;
  public final com.calretor.view.CustomTextView textViewPriceHeader;
  public final com.calretor.view.CustomTextView textViewPriceSubHeader;

  /** The last argument is the flags word of the fragment's compiled call; no view depends on it. */
  public PriceBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView imageViewPrice,
      android.widget.ProgressBar progressBar, com.calretor.view.CustomTextView textViewPriceHeader,
      com.calretor.view.CustomTextView textViewPriceSubHeader, int unused) {
    this.rootView = rootView;
    this.imageViewPrice = imageViewPrice;
    this.progressBar = progressBar;
    this.textViewPriceHeader = textViewPriceHeader;
    this.textViewPriceSubHeader = textViewPriceSubHeader;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
