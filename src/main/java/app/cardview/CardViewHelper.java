/*
 * Builds the drawables behind a MaterialCardView and keeps them in sync: the card shape
 * background, a layer of ripple, content background and checked icon, and the insets around them.
 * The constructor reads the card's styled corner size and applies one shape model to every shape
 * drawable through setShapeAppearance. It also reads the checked-icon motion settings.
 * wrapWithInsets, setCheckedLayerInsets and updateCardBounds all derive their offsets from
 * getMaxEdgeInset and the card's compat-padding flags at call time, so they must be called again
 * after the shape or elevation changes. The checked icon's alpha and checkedProgress always move
 * together, either set directly or by an animator whose listener writes both.
 */
package app.cardview;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.brisavia.inspectionapp.R;
import com.google.android.material.card.MaterialCardView;

import view.q0_2;

import app.navigation2.e1_2;

import ua0.d_2;
import ua0.f_2;
import ua0.h_2;
import ua0.i_2;

public final class CardViewHelper {

    /**
     * About 0.7071; 1 − COS_45_DEGREES ≈ 0.2929 is the fraction of a corner size used for an h_2
     * corner in getEdgeInset and for the compat corner term in updateCardBounds.
     */
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45));

    /**
     * A ColorDrawable on API 28 and below, null above that; setCheckedIcon uses it in place of a
     * null icon.
     */
    public static final ColorDrawable PRE_P_BACKGROUND =
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? new ColorDrawable() : null;

    public final MaterialCardView cardView;
    /**
     * Extra padding per side that updateCardBounds adds on top of the computed corner padding.
     */
    public final Rect contentBounds = new Rect();
    /**
     * When true, updateBackground keeps the card's current background and only replaces the
     * foreground.
     */
    public boolean backgroundSet = false;

    public final f_2 cardShapeDrawable;
    /**
     * Set as the card's foreground by updateBackground, after being wrapped with the same insets
     * as the background.
     */
    public Drawable foregroundDrawable;
    /**
     * Third layer of checkedLayer; its alpha tracks checkedProgress as progress × 255.
     */
    public Drawable checkedIcon;
    public ColorStateList rippleColor;
    public ColorStateList checkedIconTint;
    /**
     * Mask of rippleDrawable, created together with it in getCheckedLayer; it is null until then,
     * which setShapeAppearance allows for.
     */
    public f_2 foregroundShape;
    /**
     * The margin and the size below place the checked icon from the card edges in
     * setCheckedLayerInsets.
     */
    public int checkedIconMargin;
    public int checkedIconSize;
    /**
     * Last model passed to setShapeAppearance; getMaxEdgeInset reads its four corner treatments a
     * to d.
     */
    public i_2 shapeModel;

    public boolean dirtyBounds;
    /**
     * Middle layer of checkedLayer; it gets the same shape model as the card.
     */
    public final f_2 contentBackground;
    public ColorStateList strokeColor;
    public RippleDrawable rippleDrawable;
    /**
     * Built lazily by getCheckedLayer; until then setCheckedLayerInsets and setCheckedIcon leave
     * it alone.
     */
    public LayerDrawable checkedLayer;

    /**
     * Timing for setCheckedState: the in duration applies when checking and the out duration when
     * unchecking, each scaled by the share of progress still to cover.
     */
    public final TimeInterpolator checkedInterpolator;
    public final int checkedDurationIn;
    public final int checkedDurationOut;
    /**
     * Only one animator runs at a time; each animated setCheckedState call cancels the previous
     * one.
     */
    public ValueAnimator checkedAnimator;
    /**
     * Runs from 0 (icon hidden) to 1 (icon fully opaque); animations start from this value, so a
     * reversed toggle continues from the current alpha.
     */
    public float checkedProgress = 0f;

    /**
     * Gravity flags read by setCheckedLayerInsets; only the END and BOTTOM bits change where the
     * icon sits.
     */
    public int layerGravity;
    public int layerPadding;

    public CardViewHelper(MaterialCardView cardView, AttributeSet attrs) {
        this.cardView = cardView;

        cardShapeDrawable =
                new f_2(
                        cardView.getContext(),
                        attrs,
                        R.attr.materialCardViewStyle,
                        R.style.Widget_MaterialComponents_CardView);
        cardShapeDrawable.k(cardView.getContext());

        cardShapeDrawable.q();

        // When the styled dimension at index 3 is present, it replaces all four corner sizes
        i_2.a_2 shapeModelBuilder = new i_2.a_2(cardShapeDrawable.c.a);

        // The TypedArray must be recycled once read, which happens at the end of the constructor.
        TypedArray attributes = cardView.getContext().obtainStyledAttributes(
                attrs, v90.a_2.g, R.attr.materialCardViewStyle, R.style.CardView);
        if (attributes.hasValue(3)) {
            float cornerSize = attributes.getDimension(3, 0f);
            shapeModelBuilder.e(cornerSize);
            shapeModelBuilder.f(cornerSize);
            shapeModelBuilder.d(cornerSize);
            shapeModelBuilder.c(cornerSize);
        }

        // Created before setShapeAppearance runs, so it receives the initial shape;
        // foregroundShape is still null at this point.
        contentBackground = new f_2();
        setShapeAppearance(new i_2(shapeModelBuilder));

        checkedInterpolator =
                ma0.a_2.d(
                        cardView.getContext(),
                        R.attr.motionEasingLinearInterpolator,
                        w90.b_2.a);
        checkedDurationIn =
                ma0.a_2.c(
                        cardView.getContext(), R.attr.motionDurationShort2, 300);
        checkedDurationOut =
                ma0.a_2.c(
                        cardView.getContext(), R.attr.motionDurationShort1, 300);

        attributes.recycle();
    }

    // With compat padding, the drawable is inset by the max card elevation (1.5x vertically)
    // plus the corner inset.
    public final InsetCardDrawable wrapWithInsets(Drawable drawable) {
        // Example with compat padding: a max elevation of 8 and an edge inset of 4.69 give
        // vertical ceil(12 + 4.69) = 17 and horizontal ceil(8 + 4.69) = 13. Without compat padding
        // all four insets stay 0.
        int paddingVertical = 0;
        int paddingHorizontal = 0;
        if (cardView.getUseCompatPadding()) {
            float maxEdgeInset = hasCornerPaddingInset() ? getMaxEdgeInset() : 0;
            paddingVertical = (int) Math.ceil(cardView.getMaxCardElevation() * 1.5f + maxEdgeInset);
            paddingHorizontal = (int) Math.ceil(cardView.getMaxCardElevation() + maxEdgeInset);
        }
        return new InsetCardDrawable(
                drawable, paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
    }

    // Places the checked icon layer by its gravity inside the given size, mirrored for RTL layouts.
    public final void setCheckedLayerInsets(int width, int height) {
        if (checkedLayer != null) {
            int paddingVertical = 0;
            int paddingHorizontal = 0;
            // The compat insets are doubled because the card is inset on both sides; for example,
            // a max elevation of 8 and no corner inset give 24 vertically and 16 horizontally.
            if (cardView.getUseCompatPadding()) {
                paddingVertical = (int) Math.ceil((cardView.getMaxCardElevation() * 1.5f
                        + (hasCornerPaddingInset() ? getMaxEdgeInset() : 0)) * 2);
                paddingHorizontal = (int) Math.ceil((cardView.getMaxCardElevation()
                        + (hasCornerPaddingInset() ? getMaxEdgeInset() : 0)) * 2);
            }
            int gravity = this.layerGravity;
            // setLayerInset takes distances from each edge, so the side the icon sits on gets the
            // margin and the opposite side gets the remainder. Example with END gravity, width
            // 200, margin 8, size 24 and no padding: left 168, right 8.
            int left = (gravity & Gravity.END) == Gravity.END
                    ? width - this.checkedIconMargin - this.checkedIconSize - paddingHorizontal
                    : this.checkedIconMargin;
            int bottom = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM
                    ? this.checkedIconMargin
                    : height - this.checkedIconMargin - this.checkedIconSize - paddingVertical;
            int right = (gravity & Gravity.END) == Gravity.END
                    ? this.checkedIconMargin
                    : width - this.checkedIconMargin - this.checkedIconSize - paddingHorizontal;
            int top = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM
                    ? height - this.checkedIconMargin - this.checkedIconSize - paddingVertical
                    : this.checkedIconMargin;
            // In RTL the left and right distances swap, which moves an END icon to the left edge.
            if (q0_2.e_2.d(cardView) == View.LAYOUT_DIRECTION_RTL) {
                int swap = left;
                left = right;
                right = swap;
            }
            // Index 2 is the checked icon, given the array order in getCheckedLayer.
            checkedLayer.setLayerInset(2, left, top, right, bottom);
        }
    }

    /**
     * An h_2 treatment gives cornerSize × (1 − cos 45°), a d_2 treatment gives half the size, and
     * any other gives 0; for example, size 16 yields 4.69 and 8.
     */
    public static float getEdgeInset(e1_2 treatment, float cornerSize) {
        if (treatment instanceof h_2) {
            return (float) (cornerSize * (1 - COS_45_DEGREES));
        }
        if (treatment instanceof d_2) {
            return cornerSize / 2;
        }
        return 0;
    }

    /**
     * Largest getEdgeInset over the four corners of shapeModel, each paired with a size taken from
     * cardShapeDrawable. It needs setShapeAppearance to have run, which the constructor ensures,
     * and it returns 0 when no corner treatment is h_2 or d_2.
     */
    public final float getMaxEdgeInset() {
        float maxInset =
                getEdgeInset(
                        shapeModel.a,
                        cardShapeDrawable.j());
        maxInset =
                Math.max(
                        maxInset,
                        getEdgeInset(
                                shapeModel.b,
                                cardShapeDrawable.c.a.f.a(cardShapeDrawable.h())));
        maxInset =
                Math.max(
                        maxInset,
                        getEdgeInset(
                                shapeModel.c,
                                cardShapeDrawable.c.a.g.a(cardShapeDrawable.h())));
        maxInset =
                Math.max(
                        maxInset,
                        getEdgeInset(
                                shapeModel.d,
                                cardShapeDrawable.c.a.h.a(cardShapeDrawable.h())));
        return maxInset;
    }

    public final LayerDrawable getCheckedLayer() {
        // The ripple has no content drawable and uses foregroundShape as its mask; that field is
        // assigned here, so setShapeAppearance can only reshape the mask after this first call.
        if (rippleDrawable == null) {
            rippleDrawable =
                    new RippleDrawable(
                            rippleColor,
                            null,
                            foregroundShape = new f_2(shapeModel));
        }
        // The order ripple, contentBackground, checkedIcon makes the icon index 2, and the id lets
        // setCheckedIcon swap that layer later. rippleColor is taken as it stands at this first
        // call.
        if (checkedLayer == null) {
            checkedLayer = new LayerDrawable(new Drawable[]{rippleDrawable, contentBackground, checkedIcon});
            checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
        }

        return checkedLayer;
    }

    public final void setCheckedState(boolean isChecked, boolean animate) {
        Drawable checkedIcon = this.checkedIcon;
        // Without a checked icon nothing happens, not even a change to checkedProgress.
        if (checkedIcon != null) {
            if (animate) {
                float endProgress = isChecked ? 1 : 0;
                // Example: checking at progress 0.4 leaves 0.6 to cover, so with an in duration of
                // 300 the animation lasts 180 ms; unchecking from 0.4 lasts 0.4 × the out
                // duration.
                float remainingProgress =
                        isChecked ? (1 - checkedProgress) : checkedProgress;
                // The old animator is cancelled first so it stops writing alpha and progress
                // before the new one starts from the current checkedProgress.
                if (checkedAnimator != null) {
                    checkedAnimator.cancel();
                    checkedAnimator = null;
                }

                checkedAnimator =
                        ValueAnimator.ofFloat(
                                checkedProgress, endProgress);
                checkedAnimator.addUpdateListener(new CheckedAlphaUpdateListener(this));
                checkedAnimator.setInterpolator(checkedInterpolator);
                checkedAnimator.setDuration((long) ((isChecked ? checkedDurationIn : checkedDurationOut)
                        * remainingProgress));
                checkedAnimator.start();
            } else {
                // Without animation, alpha and progress jump straight to their end values, so they
                // stay consistent for a later animated toggle.
                checkedIcon.setAlpha(isChecked ? 255 : 0);
                checkedProgress = isChecked ? 1 : 0;
            }
        }
    }

    public final void setShapeAppearance(i_2 shapeModel) {
        // Stored first because getMaxEdgeInset and getCheckedLayer read this field.
        this.shapeModel = shapeModel;

        cardShapeDrawable.setShapeAppearanceModel(shapeModel);
        cardShapeDrawable.L = !cardShapeDrawable.l();
        // The null checks cover the constructor call, which runs before getCheckedLayer has
        // created foregroundShape.
        if (contentBackground != null) {
            contentBackground.setShapeAppearanceModel(shapeModel);
        }
        if (foregroundShape != null) {
            foregroundShape.setShapeAppearanceModel(shapeModel);
        }
    }

    /**
     * All three conditions must hold; only then do wrapWithInsets and setCheckedLayerInsets add
     * the corner inset.
     */
    public final boolean hasCornerPaddingInset() {
        // Corner overlap is prevented on a round-rect background that uses compat padding
        return cardView.getPreventCornerOverlap()
                && cardShapeDrawable.l()
                && cardView.getUseCompatPadding();
    }

    // Applies the content bounds, offset by the corner inset, as the card's content padding.
    public final void updateCardBounds() {
        // The first term is getMaxEdgeInset when overlap is prevented and either l() is false or
        // hasCornerPaddingInset holds. The second term subtracts (1 − cos 45°) × card radius when
        // overlap is prevented with compat padding. Example with both terms: an edge inset of 4.69
        // and a radius of 16 give 4.69 − 4.69 = 0. The int cast truncates toward zero, so 2.9
        // becomes 2 and −2.9 becomes −2.
        int padding =
                (int)
                        ((cardView.getPreventCornerOverlap() && !cardShapeDrawable.l() || hasCornerPaddingInset()
                                ? getMaxEdgeInset() : 0)
                                - (cardView.getPreventCornerOverlap() && cardView.getUseCompatPadding()
                                ? (float) ((1 - COS_45_DEGREES) * cardView.getCardViewRadius()) : 0));

        // contentBounds is added per side on top of the shared corner padding.
        int paddingLeft = padding + contentBounds.left;
        int paddingTop = padding + contentBounds.top;
        int paddingRight = padding + contentBounds.right;
        int paddingBottom = padding + contentBounds.bottom;

        CardView card = cardView;
        card.s.set(paddingLeft, paddingTop, paddingRight, paddingBottom);
        CardView.w.b(card.u);
    }

    public final void setCheckedIcon(Drawable checkedIcon) {
        if (checkedIcon != null) {
            // mutate() keeps the tint and alpha changes made here from reaching other users of the
            // same drawable state.
            this.checkedIcon = i4.a_2.h(checkedIcon).mutate();
            i4.a_2.b_2.h(this.checkedIcon, checkedIconTint);
            // Applies the card's current checked state at once, so the new icon starts at alpha
            // 255 or 0 rather than at its own alpha.
            setCheckedState(cardView.isChecked(), /* animate= */ false);
        } else {
            // A null icon is replaced by PRE_P_BACKGROUND, which is itself null above API 28.
            this.checkedIcon = PRE_P_BACKGROUND;
        }
        // Only a layer that already exists is updated; a later getCheckedLayer reads the field
        // directly.
        if (checkedLayer != null) {
            this.checkedLayer.setDrawableByLayerId(
                    R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    public final void updateBackground() {
        // A background set elsewhere (backgroundSet true) is left in place.
        if (!backgroundSet) {
            cardView.setBackgroundInternal(wrapWithInsets(cardShapeDrawable));
        }

        // The foreground always gets the insets that the background would get, so the two line up.
        cardView.setForeground(wrapWithInsets(foregroundDrawable));
    }
}
