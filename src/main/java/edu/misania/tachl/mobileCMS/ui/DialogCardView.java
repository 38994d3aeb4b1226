/*
 * Draws a two-sided card from two copies of the same card layout, front and back, stacked in a
 * FrameLayout with the back hidden at first. Each side's colors, opacities, text size and typeface
 * are kept in fields and pushed onto its child views by the overridden invalidate, which every
 * style setter calls. Content setters mark a side as present, and flipping needs both sides. A
 * confirmed single tap, picked up through onInterceptTouchEvent and a gesture detector, runs a 700
 * ms rotation that swaps which side is visible halfway through and tells an optional listener
 * which face now shows.
 */
package edu.misania.tachl.mobileCMS.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;

public class DialogCardView extends FrameLayout {
    private ConstraintLayout cardFront;
    private ConstraintLayout cardBack;
    private GestureDetectorCompat detector;

    /**
     * True while the front is the face shown. flipUp and flipDown set it as soon as the animation
     * starts, not when it ends.
     */
    private boolean facingUp = true;
    /**
     * Set by the content setters and never cleared; together they decide canFlip.
     */
    private boolean hasBack = false;
    private boolean hasFront = false;

    /**
     * Opacities are fractions from 0 to 1. The background alphas are scaled by 255 in invalidate,
     * while the image alphas go straight to View.setAlpha.
     */
    private float frontImageAlpha;
    private int frontBackgroundColor;
    private float frontBackgroundAlpha;
    private float frontBackgroundImageAlpha;
    private int frontTextColor;
    private Typeface frontTypeface;
    /**
     * Passed to TextView.setTextSize, so the unit is sp.
     */
    private int frontTextSize;

    private float backImageAlpha;
    private int backBackgroundColor;
    private float backBackgroundAlpha;
    private float backBackgroundImageAlpha;
    private int backTextColor;
    private Typeface backTypeface;
    private int backTextSize;

    private OnCardFlipListener onCardFlipListener;

    /**
     * Rotates the whole card about its vertical center line; the side turning away is hidden and
     * the incoming side shown at the halfway point.
     */
    private class FlipAnimation extends Animation {
        private Camera camera;
        private View fromView;
        private View toView;

        private float centerX;
        private float centerY;
        /**
         * Cleared by reverse; it sets the sign of the rotation.
         */
        private boolean forward = true;

        public FlipAnimation( View fromView, View toView ) {
            this.fromView = fromView;
            this.toView = toView;

            setDuration( 700 );
            setFillAfter( false );
            setInterpolator( new AccelerateDecelerateInterpolator() );
        }

        /**
         * Used when the back is showing: it swaps the two views and turns the rotation the other
         * way.
         */
        public void reverse() {
            forward = false;
            View switchView = toView;
            toView = fromView;
            fromView = switchView;
        }

        @Override
        public void initialize( int width, int height, int parentWidth, int parentHeight ) {
            super.initialize( width, height, parentWidth, parentHeight );
            // Integer division happens before the float conversion, so a width of 301 gives a
            // centerX of 150.
            centerX = width/2;
            centerY = height/2;
            camera = new Camera();
        }

        @Override
        protected void applyTransformation( float interpolatedTime, Transformation t ) {
            // The PI factors cancel, leaving degrees equal to interpolatedTime times 180; for
            // example 0.25 gives 45.
            float degrees = (float) (interpolatedTime * Math.PI * 180.0 / Math.PI);

            // At the halfway point the card is edge-on. Taking 180 off makes the second half run
            // from -90 back to 0, so the incoming side is never drawn mirrored; at 0.75, 135 - 180
            // gives -45.
            if ( interpolatedTime >= 0.5f ) {
                degrees -= 180.f;
                fromView.setVisibility(View.GONE);
                toView.setVisibility(View.VISIBLE);
            }

            // Negating the angle makes forward and reversed flips turn in opposite directions.
            if( forward ) {
                degrees = -degrees;
            }

            final Matrix matrix = t.getMatrix();

            // save and restore keep the camera's rotation from building up across frames.
            camera.save();
            camera.rotateY( degrees );
            camera.getMatrix( matrix );
            camera.restore();

            // Moves the pivot to the view's center; without it the rotation would swing around the
            // left edge.
            matrix.preTranslate( -centerX, -centerY );
            matrix.postTranslate( centerX, centerY );
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final String TAG = "GestureListener";

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Log.d(TAG, "onScroll");
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            Log.d(TAG, "onDown");
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Fires only after the double-tap timeout has passed. It toggles the face, reports the
            // new one to the listener, and returns true even when a side is missing and nothing
            // flips.
            Log.d(TAG, "onSingleTapConfirmed");
            // Flip the card
            if (canFlip()) {
                if (isFacingUp()) {
                    flipDown();
                } else {
                    flipUp();
                }

                if (onCardFlipListener != null) {
                    onCardFlipListener.onCardFlipped(isFacingUp());
                }
            }
            return true;
        }
    }

    public interface OnCardFlipListener {
        public void onCardFlipped(boolean isFacingUp);
    }

    public DialogCardView(Context context) {
        // Lets the view be created in code without attributes and runs the same setup as XML
        // inflation.
        this(context, null);
    }

    public DialogCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * The defaults are white backgrounds, black 20sp text in the default typeface, and full
     * opacity everywhere.
     */
    private void init() {
        // Set the default properties
        this.frontImageAlpha = 1f;
        this.frontBackgroundColor = Color.WHITE;
        this.frontBackgroundAlpha = 1f;
        this.frontBackgroundImageAlpha = 1f;
        this.frontTextColor = Color.BLACK;
        this.frontTypeface = Typeface.DEFAULT;
        this.frontTextSize = 20;

        this.backImageAlpha = 1f;
        this.backBackgroundColor = Color.WHITE;
        this.backBackgroundAlpha = 1f;
        this.backBackgroundImageAlpha = 1f;
        this.backTextColor = Color.BLACK;
        this.backTypeface = Typeface.DEFAULT;
        this.backTextSize = 20;

        // Create the front of card
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with a null root drops any layout_ attributes on the XML root element; addView
        // then applies the FrameLayout's default layout parameters.
        cardFront = (ConstraintLayout) inflater.inflate(R.layout.tool_dialog_card, null, false);
        // Both copies share the same inner IDs, so each gets its own container ID, and every
        // lookup is scoped to cardFront or cardBack.
        cardFront.setId(R.id.dialogCardTop);
        addView(cardFront);

        // Create the back of card
        cardBack = (ConstraintLayout) inflater.inflate(R.layout.tool_dialog_card, null, false);
        cardBack.setId(R.id.dialogCardBottom);
        // Only the front shows until setFrontFacing or a flip changes that.
        cardBack.setVisibility(GONE);
        addView(cardBack);

        // Create gesture detector
        detector = new GestureDetectorCompat(getContext(), new GestureListener());
    }

    /**
     * Besides asking for a redraw, it reapplies every stored style field to both sides, so any
     * style change takes effect at once.
     */
    public void invalidate() {
        super.invalidate();

        // Set the front view
        getCardFrontTextView().setTextColor(frontTextColor);
        getCardFrontTextView().setTextSize(frontTextSize);
        getCardFrontTextView().setTypeface(frontTypeface);
        getCardFrontImageView().setAlpha(frontImageAlpha);
        getCardFrontBackgroundImageView().setAlpha(frontBackgroundImageAlpha);
        getCardFrontCardView().setCardBackgroundColor(frontBackgroundColor);
        // Set the alpha of the card background
        getCardFrontCardView().getBackground().setAlpha((int) (frontBackgroundAlpha * 255));

        // Set the back view
        getCardBackTextView().setTextColor(backTextColor);
        getCardBackTextView().setTextSize(backTextSize);
        getCardBackTextView().setTypeface(backTypeface);
        getCardBackImageView().setAlpha(backImageAlpha);
        getCardBackBackgroundImageView().setAlpha(backBackgroundImageAlpha);
        getCardBackCardView().setCardBackgroundColor(backBackgroundColor);
        // Set the alpha of the card background
        getCardBackCardView().getBackground().setAlpha((int) (backBackgroundAlpha * 255));
    }

    /**
     * Each style setter stores its value and calls invalidate, which restyles both sides, not only
     * the one that changed.
     */
    public void setFrontBackgroundColor(@ColorInt int frontBackgroundColor) {
        this.frontBackgroundColor = frontBackgroundColor;
        invalidate();
    }

    public void setFrontImageAlpha(float frontImageAlpha) {
        this.frontImageAlpha = frontImageAlpha;
        invalidate();
    }

    public void setFrontBackgroundImageAlpha(float frontBackgroundImageAlpha) {
        this.frontBackgroundImageAlpha = frontBackgroundImageAlpha;
        invalidate();
    }

    public void setFrontBackgroundAlpha(float frontBackgroundAlpha) {
        this.frontBackgroundAlpha = frontBackgroundAlpha;
        invalidate();
    }

    public void setFrontTextColor(@ColorInt int frontTextColor) {
        this.frontTextColor = frontTextColor;
        invalidate();
    }

    public void setFrontTextSize(int frontTextSize) {
        this.frontTextSize = frontTextSize;
        invalidate();
    }

    public void setFrontTypeface(Typeface frontTypeface) {
        this.frontTypeface = frontTypeface;
        invalidate();
    }

    public void setBackBackgroundColor(@ColorInt int backBackgroundColor) {
        this.backBackgroundColor = backBackgroundColor;
        invalidate();
    }

    public void setBackImageAlpha(float backImageAlpha) {
        this.backImageAlpha = backImageAlpha;
        invalidate();
    }

    public void setBackBackgroundImageAlpha(float backBackgroundImageAlpha) {
        this.backBackgroundImageAlpha = backBackgroundImageAlpha;
        invalidate();
    }

    public void setBackBackgroundAlpha(float backBackgroundAlpha) {
        this.backBackgroundAlpha = backBackgroundAlpha;
        invalidate();
    }

    public void setBackTextColor(@ColorInt int backTextColor) {
        this.backTextColor = backTextColor;
        invalidate();
    }

    public void setBackTextSize(int backTextSize) {
        this.backTextSize = backTextSize;
        invalidate();
    }

    public void setBackTypeface(Typeface backTypeface) {
        this.backTypeface = backTypeface;
        invalidate();
    }

    public void setOnCardFlipListener(OnCardFlipListener onCardFlipListener) {
        this.onCardFlipListener = onCardFlipListener;
    }

    /**
     * The getters search the side by ID on every call; the public image getters let callers load
     * images into a side directly.
     */
    public ImageView getCardFrontImageView() {
        return (ImageView) cardFront.findViewById(R.id.dialogCardImage);
    }

    private TextView getCardFrontTextView() {
        return (TextView) cardFront.findViewById(R.id.dialogCardText);
    }

    private CardView getCardFrontCardView() {
        return (CardView) cardFront.findViewById(R.id.dialogCard);
    }

    public ImageView getCardFrontBackgroundImageView() {
        return (ImageView) cardFront.findViewById(R.id.backgroundImage);
    }

    private ScrollView getCardFrontScrollView() {
        return (ScrollView) cardFront.findViewById(R.id.bodyView);
    }

    public ImageView getCardBackImageView() {
        return (ImageView) cardBack.findViewById(R.id.dialogCardImage);
    }

    private TextView getCardBackTextView() {
        return (TextView) cardBack.findViewById(R.id.dialogCardText);
    }

    private CardView getCardBackCardView() {
        return (CardView) cardBack.findViewById(R.id.dialogCard);
    }

    public ImageView getCardBackBackgroundImageView() {
        return (ImageView) cardBack.findViewById(R.id.backgroundImage);
    }

    private ScrollView getCardBackScrollView() {
        return (ScrollView) cardBack.findViewById(R.id.bodyView);
    }

    /**
     * Setting any content on a side marks it present, which is one of the two conditions canFlip
     * needs.
     */
    public void setCardFrontText(String text) {
        hasFront = true;
        getCardFrontTextView().setText(text);
    }

    public void setCardFrontImage(Bitmap image) {
        hasFront = true;
        getCardFrontImageView().setImageBitmap(image);
        // The image view is made visible only once an image is set.
        getCardFrontImageView().setVisibility(VISIBLE);
    }

    public void setCardFrontBackgroundImage(Bitmap image) {
        hasFront = true;
        getCardFrontBackgroundImageView().setImageBitmap(image);
    }

    public void setCardFrontBody(String body) {
        hasFront = true;
    }

    public void setCardBackText(String text) {
        hasBack = true;
        getCardBackTextView().setText(text);
    }

    public void setCardBackImage(Bitmap image) {
        hasBack = true;
        getCardBackImageView().setImageBitmap(image);
        getCardBackImageView().setVisibility(VISIBLE);
    }

    public void setCardBackBackgroundImage(Bitmap image) {
        hasBack = true;
        getCardBackBackgroundImageView().setImageBitmap(image);
    }

    public void setCardBackBody(String body) {
        hasBack = true;
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        super.onInterceptTouchEvent(event);
        // The result of super is ignored. Every event goes to the gesture detector, and the
        // detector's result decides whether the card takes the gesture away from its children.
        return detector.onTouchEvent(event);
    }

    /**
     * Switches sides at once without animation. A request for the back is ignored when the back
     * has no content, and the front is hidden only if it has content of its own.
     */
    public void setFrontFacing(boolean isFrontFacing) {
        if (isFrontFacing) {
            cardFront.bringToFront();
            cardFront.setVisibility(VISIBLE);
            if (hasBack) {
                cardBack.setVisibility(GONE);
            }
            facingUp = true;
        } else if (hasBack) {
            cardBack.bringToFront();
            cardBack.setVisibility(VISIBLE);
            if (hasFront) {
                cardFront.setVisibility(GONE);
            }
            facingUp = false;
        }
    }

    public void flipUp() {
        if (canFlip()) {
            flip();
            // facingUp changes as soon as the animation starts, so for 700 ms it can disagree with
            // the side on screen.
            facingUp = true;
        }
    }

    public void flipDown() {
        if (canFlip()) {
            flip();
            facingUp = false;
        }
    }

    public boolean canFlip() {
        return hasFront && hasBack;
    }

    private void flip() {
        FlipAnimation flipAnimation = new FlipAnimation(cardFront, cardBack);
        // The direction comes from visibility: a hidden front means the back is showing, so the
        // reversed animation turns from the back to the front.
        if (cardFront.getVisibility() == GONE) {
            flipAnimation.reverse();
        }
        // The animation runs on this container, so both stacked sides rotate together.
        startAnimation(flipAnimation);
    }

    public boolean isFacingUp() {
        return facingUp;
    }
}
