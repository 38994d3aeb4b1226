/*
 * A two-sided card view that stacks two inflated copies of one card layout as front and back
 * children, shows one at a time, and flips between them with a 3D rotation when tapped. The style
 * setters only store values, which setCardFront and setCardBack read when they fill a side, so
 * styles must be set before the side is filled. Which side is visible comes from facingUp together
 * with hasFront and hasBack. onInterceptTouchEvent feeds touches to a gesture detector whose
 * listener flips the card and then notifies OnCardFlipListener. FlipAnimation rotates the whole
 * container and swaps the two sides' visibility halfway through.
 */
package edu.misania.tachl.mobileCMS.ui;

import android.content.Context;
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
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.utils.CustomPicasso;

public class DialogCardViewOld extends FrameLayout {
    /**
     * Which side should show; starts true and changes only in setFrontFacing, flipUp and flipDown.
     * hasBack and hasFront are set when a side is first filled and are never cleared.
     */
    private boolean facingUp = true;
    private boolean hasBack = false;
    private boolean hasFront = false;
    /**
     * Both stay null until the matching setCardFront or setCardBack call inflates them; canFlip
     * needs both.
     */
    private ConstraintLayout cardFront, cardBack;

    /**
     * Alphas run from 0 to 1; the background alphas are scaled by 255 before use, for example 0.5f
     * becomes (int) 127.5 = 127.
     */
    private float frontImageAlpha;
    private float frontBackgroundImageAlpha;

    private int frontBackgroundColor;
    private float frontBackgroundAlpha;

    private int frontTextSize;
    private int frontTextColor;
    private Typeface frontTypeface;

    private float backImageAlpha;
    private float backBackgroundImageAlpha;

    private int backBackgroundColor;
    private float backBackgroundAlpha;

    private int backTextSize;
    private int backTextColor;
    private Typeface backTypeface;

    private OnCardFlipListener onCardFlipListener;
    private AppSettings appSettings;

    private GestureDetectorCompat detector;

    public DialogCardViewOld(Context context) {
        this(context, null);
    }

    public DialogCardViewOld(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Defaults are an opaque white card with black default-typeface text at size 20, which
     * TextView.setTextSize reads as scaled pixels.
     */
    private void init() {
        frontImageAlpha = 1.0f;
        frontBackgroundColor = Color.WHITE;
        frontBackgroundAlpha = 1.0f;
        frontBackgroundImageAlpha = 1.0f;
        frontTextColor = Color.BLACK;
        frontTypeface = Typeface.DEFAULT;
        frontTextSize = 20;

        backImageAlpha = 1.0f;
        backBackgroundColor = Color.WHITE;
        backBackgroundAlpha = 1.0f;
        backBackgroundImageAlpha = 1.0f;
        backTextColor = Color.BLACK;
        backTypeface = Typeface.DEFAULT;
        backTextSize = 20;

        // The detector is used only by onInterceptTouchEvent; its listener drives flips on a tap.
        detector = new GestureDetectorCompat(getContext(), new DialogCardViewOld.GestureListener());
    }

    /**
     * Must be set before setCardFront or setCardBack gets a non-null image path, because
     * appSettings is dereferenced there for the token and the image URL.
     */
    public void setAppSettings(AppSettings appSettings) {
        this.appSettings = appSettings;
    }

    /**
     * Like every style setter here, this only stores the value; an already-filled side shows it
     * only after setCardFront or setCardBack runs again.
     */
    public void setFrontBackgroundColor(@ColorInt int frontBackgroundColor) {
        this.frontBackgroundColor = frontBackgroundColor;
    }

    public void setFrontImageAlpha(float frontImageAlpha) {
        this.frontImageAlpha = frontImageAlpha;
    }

    public void setFrontBackgroundImageAlpha(float frontBackgroundImageAlpha) {
        this.frontBackgroundImageAlpha = frontBackgroundImageAlpha;
    }

    public void setFrontBackgroundAlpha(float frontBackgroundAlpha) {
        this.frontBackgroundAlpha = frontBackgroundAlpha;
    }

    public void setFrontTextColor(@ColorInt int frontTextColor) {
        this.frontTextColor = frontTextColor;
    }

    public void setFrontTextSize(int frontTextSize) {
        this.frontTextSize = frontTextSize;
    }

    public void setFrontTypeface(Typeface frontTypeface) {
        this.frontTypeface = frontTypeface;
    }

    public void setBackBackgroundColor(@ColorInt int backBackgroundColor) {
        this.backBackgroundColor = backBackgroundColor;
    }

    public void setBackImageAlpha(float backImageAlpha) {
        this.backImageAlpha = backImageAlpha;
    }

    public void setBackBackgroundImageAlpha(float backBackgroundImageAlpha) {
        this.backBackgroundImageAlpha = backBackgroundImageAlpha;
    }

    public void setBackBackgroundAlpha(float backBackgroundAlpha) {
        this.backBackgroundAlpha = backBackgroundAlpha;
    }

    public void setBackTextColor(@ColorInt int backTextColor) {
        this.backTextColor = backTextColor;
    }

    public void setBackTextSize(int backTextSize) {
        this.backTextSize = backTextSize;
    }

    public void setBackTypeface(Typeface backTypeface) {
        this.backTypeface = backTypeface;
    }

    public void setOnCardFlipListener(OnCardFlipListener listener) {
        this.onCardFlipListener = listener;
    }

    /**
     * Fills the front side, inflating it on the first call and reusing the same views on later
     * calls. Runs the same steps as setCardBack but with the front style fields.
     */
    public void setCardFront(String text, String imagePath, String initAction, String bgImagePath) {
        hasFront = true;
        if (cardFront == null) {
            // create the card
            cardFront = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.tool_dialog_card, null, false);
            // Both sides come from the same layout and share inner ids, so lookups go through
            // cardFront or cardBack rather than through this view.
            cardFront.setId(R.id.dialogCardTop);
            addView(cardFront);
        }
        ScrollView scrollView = cardFront.findViewById(R.id.bodyView);

        ImageView cardBackgroundImage = cardFront.findViewById(R.id.backgroundImage);
        // The URL is the settings image URL with the path appended as-is; no separator is inserted
        // between them.
        if (bgImagePath != null) {
            CustomPicasso.getImageLoader(getContext(), appSettings.getToken(getContext()))
                    .load(appSettings.getImageUrl(getContext()) + bgImagePath)
                    .fit()
                    .into(cardBackgroundImage);
            cardBackgroundImage.setAlpha(frontBackgroundImageAlpha);
            cardBackgroundImage.setVisibility(View.VISIBLE);
        } else {
            // A side that is refilled with an image after being hidden here is made VISIBLE again
            // above.
            cardBackgroundImage.setVisibility(View.GONE);
        }

        // set the front card background color
        CardView cardView = cardFront.findViewById(R.id.dialogCard);
        cardView.setCardBackgroundColor(frontBackgroundColor);
        // Scales the 0..1 alpha to the drawable's 0..255 range, so 1.0f gives 255 (opaque).
        cardView.getBackground().setAlpha((int) (frontBackgroundAlpha * 255));

        // set the front card text
        scrollView.setVisibility(View.VISIBLE);
        TextView textView = cardFront.findViewById(R.id.dialogCardText);
        textView.setText(text);
        textView.setTypeface(frontTypeface);
        textView.setTextColor(frontTextColor);
        textView.setTextSize(frontTextSize);

        // set the front card image
        ImageView imageView = cardFront.findViewById(R.id.dialogCardImage);
        if (imagePath != null) {
            CustomPicasso.getImageLoader(getContext(), appSettings.getToken(getContext()))
                    .load(appSettings.getImageUrl(getContext()) + imagePath)
                    .fit()
                    .into(imageView);
            imageView.setAlpha(frontImageAlpha);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // With a back present and the front facing, the front is raised and the back hidden;
        // facing down, the front is hidden. With no back yet, the front stays visible whatever
        // facingUp says.
        if (facingUp && hasBack) {
            cardFront.bringToFront();
            cardFront.setVisibility(VISIBLE);
            cardBack.setVisibility(GONE);
        } else if (hasBack) {
            cardFront.setVisibility(GONE);
        }
    }

    /**
     * Fills the back side, mirroring setCardFront with the back style fields and the separate
     * dialogCardBottom id.
     */
    public void setCardBack(String text, String imagePath, String initAction, String bgImagePath) {
        hasBack = true;
        if (cardBack == null) {
            // create the back card
            cardBack = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.tool_dialog_card, null, false);
            cardBack.setId(R.id.dialogCardBottom);
            addView(cardBack);
        }

        // set the back card background color
        CardView cardView = cardBack.findViewById(R.id.dialogCard);
        cardView.setCardBackgroundColor(backBackgroundColor);
        cardView.getBackground().setAlpha((int) (backBackgroundAlpha * 255));

        ScrollView scrollView = cardBack.findViewById(R.id.bodyView);

        ImageView cardBackgroundImage = cardBack.findViewById(R.id.backgroundImage);
        if (bgImagePath != null) {
            CustomPicasso.getImageLoader(getContext(), appSettings.getToken(getContext()))
                    .load(appSettings.getImageUrl(getContext()) + bgImagePath)
                    .fit()
                    .into(cardBackgroundImage);
            cardBackgroundImage.setAlpha(backBackgroundImageAlpha);
            cardBackgroundImage.setVisibility(View.VISIBLE);
        } else {
            cardBackgroundImage.setVisibility(View.GONE);
        }

        // set the back card text
        scrollView.setVisibility(View.VISIBLE);
        TextView textView = cardBack.findViewById(R.id.dialogCardText);
        textView.setText(text);
        textView.setTypeface(backTypeface);
        textView.setTextColor(backTextColor);
        textView.setTextSize(backTextSize);

        // set the back card image
        ImageView imageView = cardBack.findViewById(R.id.dialogCardImage);
        if (imagePath != null) {
            CustomPicasso.getImageLoader(getContext(), appSettings.getToken(getContext()))
                    .load(appSettings.getImageUrl(getContext()) + imagePath)
                    .into(imageView);
            imageView.setAlpha(backImageAlpha);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // The order matters: bringToFront raises the back in the z-order, and only then is the
        // front hidden, if one exists.
        if (!facingUp) {
            // if the back side should be showing now
            // then bringToFront and show the back, hide the front
            cardBack.bringToFront();
            cardBack.setVisibility(VISIBLE);
            // unless we only have the back card
            if (hasFront) {
                cardFront.setVisibility(GONE);
            }
        } else if (hasFront) {
            // Facing up with a front present hides the back. A card with only a back keeps it
            // visible even though facingUp is true.
            cardBack.setVisibility(GONE);
        }
    }

    /**
     * Every touch bound for the children also passes through the detector, so a tap on the inner
     * scroll view or images still reaches the gesture listener. The detector's return value
     * decides whether the gesture is taken from the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        return detector.onTouchEvent(ev);
    }

    /**
     * Switches sides at once, with no animation. The front branch needs setCardFront to have run.
     * Asking for the back when there is none does nothing and leaves facingUp unchanged.
     */
    public void setFrontFacing(boolean frontFacing) {
        if (frontFacing) {
            cardFront.bringToFront();
            cardFront.setVisibility(VISIBLE);
            if (hasBack)
                cardBack.setVisibility(GONE);
            facingUp = true;
        } else if (hasBack) {
            cardBack.bringToFront();
            cardBack.setVisibility(VISIBLE);
            if (hasFront)
                cardFront.setVisibility(GONE);
            facingUp = false;
        }
    }

    /**
     * The animation's direction comes from which view is visible, not from facingUp. facingUp is
     * updated right after the animation starts. With only one side, nothing happens.
     */
    public void flipUp() {
        if (canFlip()) {
            flip();
            facingUp = true;
        }
    }

    public void flipDown() {
        if (canFlip()) {
            flip();
            facingUp = false;
        }
    }

    /**
     * True only once both setCardFront and setCardBack have run at least once.
     */
    public boolean canFlip() {
        return cardFront != null && cardBack != null;
    }

    /**
     * If the front is visible, the front rotates out and the back rotates in. If the front is
     * GONE, reverse() swaps the views and the direction. The animation runs on this container, so
     * both children turn together.
     */
    private void flip() {
        FlipAnimation flipAnimation = new FlipAnimation(cardFront, cardBack);
        if (cardFront.getVisibility() == View.GONE) {
            flipAnimation.reverse();
        }
        startAnimation(flipAnimation);
    }

    public boolean isFacingUp() {
        return facingUp;
    }

    /**
     * Receives the new facing state after a tap-driven flip; it is not called for setFrontFacing
     * or for direct flipUp and flipDown calls.
     */
    public interface OnCardFlipListener {
        // called when the card flips
        void onCardFlipped(boolean facingUp);
    }

    /**
     * Gesture handling is limited to single taps; down and scroll return false so they are not
     * claimed.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final String TAG = "GestureListener";

        @Override
        public boolean onDown(MotionEvent e) {
            Log.d(TAG, "onDown");
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.d(TAG, "onSingleTapConfirmed");
            if (canFlip()) {
                if (isFacingUp()) {
                    flipDown();
                } else {
                    flipUp();
                }
                if (onCardFlipListener != null)
                    onCardFlipListener.onCardFlipped(isFacingUp());
            }
            return true;  // Consumed
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Log.d(TAG, "onScroll");
            return false;
        }
    }

    /**
     * This class defines the flip animation.
     */
    private class FlipAnimation extends Animation
    {
        /**
         * Created in initialize, which the framework calls before the first applyTransformation.
         */
        private Camera camera;

        private View fromView;
        private View toView;

        private float centerX;
        private float centerY;

        /**
         * Forward rotations negate the angle; reverse() sets this to false, so the rotation turns
         * the other way.
         */
        private boolean forward = true;

        /**
         * Creates a 3D flip animation between two views.
         *
         * @param fromView First view in the transition.
         * @param toView   Second view in the transition.
         */
        public FlipAnimation(View fromView, View toView)
        {
            this.fromView = fromView;
            this.toView = toView;

            // Runs for 700 ms. Because fillAfter is false, the rotation is not kept after the end,
            // so the final look rests on the visibility swap done at the midpoint.
            setDuration(700);
            setFillAfter(false);
            setInterpolator(new AccelerateDecelerateInterpolator());
        }

        /**
         * Must be called before the animation starts; it swaps the source and destination views
         * along with the direction.
         */
        public void reverse()
        {
            forward = false;
            View switchView = toView;
            toView = fromView;
            fromView = switchView;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight)
        {
            super.initialize(width, height, parentWidth, parentHeight);
            // Integer division comes before the cast, so a width of 301 gives a pivot of 150.0.
            centerX = (float) (width / 2);
            centerY = (float) (height / 2);
            camera = new Camera();
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t)
        {

            // Angle around the y-axis of the rotation at the given time
            // calculated both in radians and degrees.
            final double radians = Math.PI * interpolatedTime;
            // The angle is 180 times interpolatedTime, for example t = 0.25 gives 45 degrees. Past
            // t = 0.5, t = 0.75 gives 135 - 180 = -45 degrees, so the new side starts edge-on and
            // turns flat.
            float degrees = (float) (180.0 * radians / Math.PI);

            // Once we reach the midpoint in the animation, we need to hide the
            // source view and show the destination view. We also need to change
            // the angle by 180 degrees so that the destination does not come in
            // flipped around.
            if (interpolatedTime >= 0.5f)
            {
                degrees -= 180.f;
                // These run on every frame from the midpoint onward; setting the same visibility
                // again has no further effect.
                fromView.setVisibility(View.GONE);
                toView.setVisibility(View.VISIBLE);
            }

            if (forward)
                degrees = -degrees; // determines direction of rotation when flip begins

            final Matrix matrix = t.getMatrix();

            // save and restore keep each frame's rotation from building on the last, since this
            // camera is reused.
            camera.save();
            camera.rotateY(degrees);
            camera.getMatrix(matrix);
            camera.restore();

            // Moves the view's center to the origin, applies the rotation, then moves it back, so
            // the card turns about its center instead of its left edge.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }
}
