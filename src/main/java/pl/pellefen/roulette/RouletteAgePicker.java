/*
 * Draws a horizontal row of age labels with a dot under each, a track line through the dots, and a
 * marker under every gap between neighbouring ages, and lets the user pick a contiguous range of
 * gaps by tapping. The selection is held as two gap indices, where gap i joins ages i and i+1.
 * setSelectedIndices is the one place that turns those indices into selected flags on labels, dots
 * and markers and notifies the listener. Layout runs from onSizeChanged, which also turns on
 * animation. After that, each change ends any running animator and builds a new set that fades
 * colours, resizes dots and slides, grows or shrinks the pill-shaped indicator.
 */
package pl.pellefen.roulette;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.view.GestureDetectorCompat;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Property;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ListIterator;

import pl.pellefen.R;

public class RouletteAgePicker extends View {

    /**
     * Called only when the stored range actually changes, with -1 for both ages when nothing is
     * selected. It fires for taps, setSelectedAges and state restore alike.
     */
    public interface OnAgesChangedListener {
        void onSelectedAgesChanged(int minAge, int maxAge);
    }

    private final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    /**
     * One value per label and dot. setSelectedAges finds values here with binary search, so it
     * assumes they are in ascending order.
     */
    private final int[] ages = RouletteAge.allPossibleValuesArray;
    /**
     * Index-aligned with ages: label i and dot i both belong to ages[i].
     */
    private final ArrayList<Label> labels = new ArrayList<>(ages.length);
    private final ArrayList<Dot> dots = new ArrayList<>(ages.length);
    /**
     * One marker per gap between adjacent ages. Marker i sits between dot i and dot i+1, and gaps
     * are the unit the selection indices count in.
     */
    private final ArrayList<IntervalMarker> separators = new ArrayList<>(ages.length - 1);

    private Track track;
    private SelectionIndicator indicator;
    private OnAgesChangedListener listener;
    /**
     * Stays false until onSizeChanged first runs. Until then, selection changes only set flags,
     * and onSizeChanged applies them without animation.
     */
    private boolean sizeChanged;

    private int dotDiameter;
    private int selectedDotDiameter;
    private int labelOffset;
    private int indicatorSize;
    private int bottomPadding;
    private int unselectedLabelColor;
    private int unselectedDotColor;
    private int selectedDotColor;
    private int selectedColor;
    private int animationDuration;

    /**
     * The set started by the last animated change. It is ended before a new one is built.
     */
    private Animator currentAnimator;
    private GestureDetectorCompat gestureDetector;

    /**
     * Selection as gap indices, selectedStart..selectedEnd inclusive, both -1 when nothing is
     * selected. Gaps 2..4 cover ages[2] through ages[5].
     */
    private int selectedStart = -1;
    private int selectedEnd = -1;

    /**
     * Scratch rectangle shared by isInsideContent and findDotIndexAt. Each overwrites the edges it
     * reads before testing.
     */
    private final RectF bounds = new RectF();

    /**
     * onDown must return true for the detector to keep going and report the tap. Returning false
     * for presses in the padding makes onTouchEvent decline the whole gesture, so later events of
     * that touch are not delivered here.
     */
    private final GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return isInsideContent(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return handleTap(e);
        }
    };

    public RouletteAgePicker(Context context) {
        super(context);
        readAttributes(context, null, 0, 0);
    }

    public RouletteAgePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0, 0);
    }

    public RouletteAgePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RouletteAgePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Shared by every constructor: reads the styling, then builds the paints and every drawing
     * part. A missing attribute falls back to the given default, in pixels for dimensions; the
     * animation length falls back to the platform's short animation time.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        //noinspection ResourceType
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RouletteAgePicker, defStyleAttr, defStyleRes);
        unselectedLabelColor = a.getColor(5, Color.GRAY);
        final int labelTextSize = a.getDimensionPixelSize(6, 30);
        final int trackColor = a.getColor(7, Color.GRAY);
        final int trackSize = a.getDimensionPixelSize(8, 2);
        unselectedDotColor = a.getColor(2, Color.GRAY);
        dotDiameter = a.getDimensionPixelSize(3, 10);
        indicatorSize = a.getDimensionPixelSize(12, 12);
        selectedDotDiameter = a.getDimensionPixelSize(11, 8);
        selectedDotColor = a.getColor(10, Color.WHITE);
        selectedColor = a.getColor(9, Color.BLUE);
        labelOffset = a.getDimensionPixelSize(4, 0);
        bottomPadding = a.getDimensionPixelSize(1, 0);
        animationDuration = a.getInteger(0, context.getResources().getInteger(android.R.integer.config_shortAnimTime));
        // The TypedArray has to be recycled once read, so every value is copied into a field or
        // local first.
        a.recycle();

        // One TextPaint serves all labels and one dot Paint serves all dots. That is why
        // Label.draw and Dot.draw set the colour on every draw call.
        TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(labelTextSize);
        Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStrokeWidth(trackSize);
        trackPaint.setColor(trackColor);
        Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStrokeWidth(1);
        dotPaint.setStyle(Paint.Style.FILL);
        Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStrokeWidth(1);
        selectedPaint.setColor(selectedColor);
        selectedPaint.setStyle(Paint.Style.FILL);
        track = new Track(trackPaint);
        // The indicator radius is half its size by integer division, so an indicatorSize of 13
        // gives 6.
        indicator = new SelectionIndicator(selectedPaint, indicatorSize / 2);
        // Each label's text is the age as a decimal string, and each dot starts unselected at the
        // unselected radius.
        for (int i : ages) {
            labels.add(new Label(labelPaint, String.valueOf(i), unselectedLabelColor));
            dots.add(new Dot(dotPaint, unselectedDotColor, dotDiameter / 2));
        }

        // SRC_IN keeps each marker's shape but paints it in the track colour when unchecked and in
        // the selected colour when checked.
        PorterDuffColorFilter separatorEnabledFilter = new PorterDuffColorFilter(trackColor, PorterDuff.Mode.SRC_IN);
        PorterDuffColorFilter separatorCheckedFilter = new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
        // ages.length - 1 markers, one per gap. getDesiredHeight reads marker 0, so at least two
        // ages are needed.
        for (int i = 0, size = ages.length - 1; i < size; i++) {
            separators.add(i, new IntervalMarker(context, separatorEnabledFilter, separatorCheckedFilter));
        }

        gestureDetector = new GestureDetectorCompat(context, gestureListener);
    }

    public void setOnSelectedAgesChangedListener(OnAgesChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Gap i starts at age i, so the lower age is ages[selectedStart], or -1 when nothing is
     * selected.
     */
    public int getMinSelectedAge() {
        if (selectedStart < 0) return -1;
        return ages[selectedStart];
    }

    /**
     * Gap i ends at age i+1, so the upper age is ages[selectedEnd + 1], or -1 when nothing is
     * selected.
     */
    public int getMaxSelectedAge() {
        if (selectedEnd < 0) return -1;
        return ages[selectedEnd + 1];
    }

    /**
     * Maps two ages onto gap indices. The min age's index becomes the first gap and the max age's
     * index minus one becomes the last, so ages at indices 1 and 4 select gaps 1..3. A missing
     * age, or a max equal to ages[0] (0 - 1 = -1), clears the selection instead.
     */
    public void setSelectedAges(int selectedStart, int selectedEnd) {
        int indexOfSelectedStart = Arrays.binarySearch(ages, selectedStart);
        int indexOfSelectedEnd = Arrays.binarySearch(ages, selectedEnd) - 1;
        if (indexOfSelectedStart < 0 || indexOfSelectedEnd < 0) {
            // not found
            indexOfSelectedStart = -1;
            indexOfSelectedEnd = -1;
        }
        setSelectedIndices(indexOfSelectedStart, indexOfSelectedEnd);
    }

    /**
     * Single setter used by taps, setSelectedAges and state restore. Values below -1 are raised to
     * -1. If both indices match the current ones nothing happens, so the listener only sees real
     * changes. The listener is called before the flags below are updated.
     */
    private void setSelectedIndices(int selectedStart, int selectedEnd) {
        selectedStart = Math.max(-1, selectedStart);
        selectedEnd = Math.max(-1, selectedEnd);
        if (this.selectedStart != selectedStart || this.selectedEnd != selectedEnd) {
            this.selectedStart = selectedStart;
            this.selectedEnd = selectedEnd;
            if (listener != null) {
                listener.onSelectedAgesChanged(getMinSelectedAge(), getMaxSelectedAge());
            }

            // Covered ages run from selectedStart to selectedEnd + 1, so gaps 2..3 mark labels and
            // dots 2, 3 and 4. With both -1 the range is -1..-1 and no index matches.
            int fromIndex = selectedStart < 0 ? -1 : selectedStart;
            int toIndex = selectedEnd < 0 ? -1 : selectedEnd + 1;
            for (int i = 0, size = labels.size(); i < size; i++) {
                Label label = labels.get(i);
                Dot dot = dots.get(i);
                boolean selected = fromIndex <= i && i <= toIndex;
                label.setSelected(selected);
                dot.setSelected(selected);
            }
            // Markers compare gap indices directly and start their colour cross-fade at once, even
            // before layout.
            for (int i = 0, size = separators.size(); i < size; i++) {
                IntervalMarker marker = separators.get(i);
                boolean checked = i >= selectedStart && i <= selectedEnd;
                marker.setChecked(checked);
            }
            // Before the first layout nothing has a position to animate from. onSizeChanged later
            // snaps every part to these flags.
            if (sizeChanged) {
                animateSelection(true);
            }
        }
    }

    /**
     * With animate false, each create method applies the final state directly and returns null.
     * With animate true, each returns an animator, or null if nothing of its kind changes, and the
     * non-null ones play together for animationDuration.
     */
    private void animateSelection(boolean animate) {
        // Ending rather than cancelling jumps the previous run to its final values and fires its
        // end listeners. The new animators then start from settled colours, radii and indicator
        // visibility, and an interrupted shrink still hides the indicator before the visibility
        // check below.
        if (currentAnimator != null) {
            currentAnimator.end();
            currentAnimator = null;
        }

        Animator labelAnimator = createLabelAnimator(animate);
        Animator dotAnimator = createDotAnimator(animate);
        Animator indicatorAnimator = createIndicatorAnimator(animate);

        if (animate) {
            ArrayList<Animator> animatorList = new ArrayList<>(3);
            if (labelAnimator != null) {
                animatorList.add(labelAnimator);
            }
            if (dotAnimator != null) {
                animatorList.add(dotAnimator);
            }
            if (indicatorAnimator != null) {
                animatorList.add(indicatorAnimator);
            }
            if (!animatorList.isEmpty()) {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animatorList);
                animatorSet.setDuration(animationDuration);
                currentAnimator = animatorSet;
                currentAnimator.start();
            }
        }
    }

    /**
     * Given one value, ObjectAnimator reads the start through colorProperty, so each fade runs
     * from the label's current colour through ArgbEvaluator to the target. Labels already at their
     * target get no animator, and null comes back when none changes.
     */
    private Animator createLabelAnimator(boolean animate) {
        if (animate) {
            ArrayList<Animator> animatorList = new ArrayList<>();
            for (Label label : labels) {
                int labelEndColor = labelColor(label.isSelected());
                if (label.getColor() != labelEndColor) {
                    Animator animator = ObjectAnimator.ofObject(label, colorProperty, colorEvaluator, labelEndColor);
                    animatorList.add(animator);
                }
            }
            if (!animatorList.isEmpty()) {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animatorList);
                return animatorSet;
            }
        } else {
            for (Label label : labels) {
                label.setColor(labelColor(label.isSelected()));
            }
        }
        return null;
    }

    /**
     * Builds one ObjectAnimator per dot carrying a colour holder, a radius holder or both. A dot
     * whose colour already matches animates only its radius.
     */
    private Animator createDotAnimator(boolean animate) {
        if (animate) {
            ArrayList<Animator> animatorList = new ArrayList<>();
            ArrayList<PropertyValuesHolder> valuesList = new ArrayList<>();
            for (Dot dot : dots) {
                // valuesList is reused for each dot. toArray copies it, so clearing it does not
                // touch holders already given to an animator.
                valuesList.clear();
                boolean selected = dot.isSelected();
                int dotColorEndColor = dotColor(selected);
                if (dot.getColor() != dotColorEndColor) {
                    valuesList.add(PropertyValuesHolder.ofObject(colorProperty, colorEvaluator, dotColorEndColor));
                }
                float targetDotRadius = dotRadius(selected);
                if (dot.getRadius() != targetDotRadius) {
                    valuesList.add(PropertyValuesHolder.ofFloat(radiusProperty, targetDotRadius));
                }
                if (!valuesList.isEmpty()) {
                    PropertyValuesHolder[] values = valuesList.toArray(new PropertyValuesHolder[valuesList.size()]);
                    Animator animator = ObjectAnimator.ofPropertyValuesHolder(dot, values);
                    animatorList.add(animator);
                }
            }
            if (!animatorList.isEmpty()) {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animatorList);
                return animatorSet;
            }
        } else {
            for (Dot dot : dots) {
                boolean selected = dot.isSelected();
                dot.setColor(dotColor(selected));
                dot.setRadius(dotRadius(selected));
            }
        }
        return null;
    }

    /**
     * Four cases, by current visibility and whether any dot is selected: visible with a selection
     * slides the ends, hidden with a selection grows, visible without one shrinks, and hidden
     * without one returns null. Without animation the pill jumps to full radius across the first
     * and last selected dot centers, then is shown or hidden.
     */
    private Animator createIndicatorAnimator(boolean animate) {
        Dot firstSelectedDot = getFirstSelectedDot();
        Dot lastSelectedDot = getLastSelectedDot();
        boolean hasSelectedDots = firstSelectedDot != null && lastSelectedDot != null;
        if (animate) {
            boolean currentlyVisible = indicator.isVisible();
            if (currentlyVisible && hasSelectedDots) {
                return createIndicatorSlideAnimator(firstSelectedDot, lastSelectedDot);
            } else if (currentlyVisible != hasSelectedDots) {
                if (hasSelectedDots) {
                    return createIndicatorGrowAnimator(firstSelectedDot, lastSelectedDot);
                } else {
                    return createIndicatorShrinkAnimator();
                }
            }
        } else {
            if (hasSelectedDots) {
                indicator.setRadius(indicatorSize / 2);
                indicator.setLeft(firstSelectedDot.getCenterX());
                indicator.setRight(lastSelectedDot.getCenterX());
            }

            indicator.setVisible(hasSelectedDots);
        }
        return null;
    }

    /**
     * Adds a holder only for an end that moves, so extending a range to the right animates just
     * the right end.
     */
    private Animator createIndicatorSlideAnimator(Dot firstSelectedDot, Dot lastSelectedDot) {
        ArrayList<PropertyValuesHolder> valuesList = new ArrayList<>();
        float targetLeft = firstSelectedDot.getCenterX();
        float targetRight = lastSelectedDot.getCenterX();
        if (indicator.getLeft() != targetLeft) {
            valuesList.add(PropertyValuesHolder.ofFloat(indicatorLeftProperty, targetLeft));
        }
        if (indicator.getRight() != targetRight) {
            valuesList.add(PropertyValuesHolder.ofFloat(indicatorRightProperty, targetRight));
        }
        PropertyValuesHolder[] values = valuesList.toArray(new PropertyValuesHolder[valuesList.size()]);
        return ObjectAnimator.ofPropertyValuesHolder(indicator, values);
    }

    /**
     * Starts as a zero-radius, zero-width point halfway between the targets and becomes visible at
     * once, then animates radius and both ends together. Dots at x 100 and 300 start it at 200 and
     * open it to 100..300.
     */
    private Animator createIndicatorGrowAnimator(Dot firstSelectedDot, Dot lastSelectedDot) {
        float targetLeft = firstSelectedDot.getCenterX();
        float targetRight = lastSelectedDot.getCenterX();
        float middle = (targetRight - targetLeft) / 2 + targetLeft;
        indicator.setRadius(0);
        indicator.setLeft(middle);
        indicator.setRight(middle);
        indicator.setVisible(true);
        PropertyValuesHolder radiusValue = PropertyValuesHolder.ofFloat(radiusProperty, indicatorSize / 2);
        PropertyValuesHolder leftValue = PropertyValuesHolder.ofFloat(indicatorLeftProperty, targetLeft);
        PropertyValuesHolder rightValue = PropertyValuesHolder.ofFloat(indicatorRightProperty, targetRight);
        return ObjectAnimator.ofPropertyValuesHolder(indicator, radiusValue, leftValue, rightValue);
    }

    /**
     * Mirror of the grow case: radius goes to 0 and both ends go to the current midpoint.
     * Visibility is cleared only when the animator ends, so the pill stays drawn while it
     * collapses.
     */
    private Animator createIndicatorShrinkAnimator() {
        float middle = indicator.getLeft() + (indicator.getRight() - indicator.getLeft()) / 2;
        PropertyValuesHolder radiusValue = PropertyValuesHolder.ofFloat(radiusProperty, 0);
        PropertyValuesHolder leftValue = PropertyValuesHolder.ofFloat(indicatorLeftProperty, middle);
        PropertyValuesHolder rightValue = PropertyValuesHolder.ofFloat(indicatorRightProperty, middle);
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(indicator, radiusValue, leftValue, rightValue);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                indicator.setVisible(false);
            }
        });
        return animator;
    }

    /**
     * Natural width is every label width plus every marker width placed side by side. Natural
     * height stacks label height, labelOffset, the indicator band, bottomPadding and marker
     * height. Padding is added to both, and resolveSizeAndState fits the result to the parent's
     * constraints.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getPaddingLeft() + getPaddingRight() + getDesiredWidth();
        int height = getPaddingTop() + getPaddingBottom() + getDesiredHeight();
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0), resolveSizeAndState(height, heightMeasureSpec, 0));
    }

    private int getDesiredWidth() {
        int width = 0;
        for (Label label : labels) {
            width += label.getWidth();
        }
        for (IntervalMarker separator : separators) {
            width += separator.getWidth();
        }
        return width;
    }

    private int getDesiredHeight() {
        int height = 0;
        height += getFirstLabel().getHeight();
        height += labelOffset;
        height += indicatorSize;
        height += bottomPadding;
        height += separators.get(0).getHeight();
        return height;
    }

    /**
     * Lays out every part and snaps it to the current selection without animation. Setting
     * sizeChanged here is what lets later selection changes animate.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            sizeChanged = true;
            layoutForWidth(w);
            animateSelection(false);
        }
    }

    /**
     * The order matters. Dots take x from labels and y from the track, the indicator takes y from
     * the track, and markers take x from dots, so each step reads positions set by an earlier one.
     */
    private void layoutForWidth(int w) {
        layoutLabels(w);
        layoutTrack();
        layoutIndicator();
        layoutDots();
        layoutSeparators();
    }

    /**
     * Spreads label centers evenly between the first label's center (half its width in from the
     * left padding) and the last label's center (half its width in from the right padding). With w
     * 500, no padding, 20-wide end labels and 5 labels, the ends are 10 and 490 and the step is
     * 120, giving centers 10, 130, 250, 370, 490.
     */
    private void layoutLabels(int w) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        float leftLabelCenter = left + getFirstLabel().getWidth() / 2;
        float rightLabelCenter = w - getPaddingRight() - getLastLabel().getWidth() / 2;
        float deltaPerLabel = (rightLabelCenter - leftLabelCenter) / (labels.size() - 1);

        for (int i = 0, size = labels.size(); i < size; i++) {
            Label label = labels.get(i);
            // centerY is used as the text's top edge. Label.draw translates to it without
            // subtracting half the height.
            label.setCenter(leftLabelCenter + i * deltaPerLabel, top);
        }
    }

    private void layoutTrack() {
        // Track y is the middle of the indicator band under the labels. paddingTop 0, label height
        // 40, labelOffset 8 and indicatorSize 24 give 0 + 40 + 8 + 12 = 60.
        float trackc2cY = getPaddingTop() + getFirstLabel().getHeight() + labelOffset + indicatorSize / 2;
        float leftc2cX = getFirstLabel().getCenterX();
        float rightc2cX = getLastLabel().getCenterX();
        track.setBounds(leftc2cX, rightc2cX, trackc2cY);
    }

    private void layoutIndicator() {
        indicator.setCenterY(track.getY());
    }

    private void layoutDots() {
        float y = track.getY();
        for (int i = 0, size = dots.size(); i < size; i++) {
            Dot dot = dots.get(i);
            Label label = labels.get(i);
            float x = label.getCenterX();
            dot.setCenter(x, y);
        }
    }

    private void layoutSeparators() {
        // Markers hang below the indicator band plus bottomPadding, each centered between two
        // neighbouring dots. y is their top edge, as updateBounds expects.
        float y = getPaddingTop() + getFirstLabel().getHeight() + labelOffset + indicatorSize + bottomPadding;
        for (int i = 0, size = this.dots.size() - 1; i < size; i++) {
            Dot dot1 = this.dots.get(i);
            Dot dot2 = this.dots.get(i + 1);
            float x1 = dot1.getCenterX();
            float x2 = dot2.getCenterX();
            float middle = x1 + (x2 - x1) / 2;
            IntervalMarker separator = separators.get(i);
            separator.setCenter(middle, y);
        }
    }

    private Label getFirstLabel() {
        return labels.get(0);
    }

    private Label getLastLabel() {
        return labels.get(labels.size() - 1);
    }

    private Dot getFirstSelectedDot() {
        for (Dot dot : dots) {
            if (dot.isSelected()) return dot;
        }
        return null;
    }

    /**
     * Walks backwards from the end. Like getFirstSelectedDot, it returns null when no dot is
     * selected.
     */
    private Dot getLastSelectedDot() {
        for (ListIterator<Dot> it = dots.listIterator(dots.size()); it.hasPrevious(); ) {
            Dot dot = it.previous();
            if (dot.isSelected()) return dot;
        }
        return null;
    }

    private int labelColor(boolean selected) {
        return selected ? selectedColor : unselectedLabelColor;
    }

    private int dotColor(boolean selected) {
        return selected ? selectedDotColor : unselectedDotColor;
    }

    /**
     * Integer division, so a diameter of 9 gives radius 4.
     */
    private int dotRadius(boolean selected) {
        return (selected ? selectedDotDiameter : dotDiameter) / 2;
    }

    /**
     * Draw order sets stacking: labels, then the track, then the indicator over the track, then
     * dots over the indicator, and markers last.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Label label : labels) {
            label.draw(canvas);
        }
        track.draw(canvas);
        indicator.draw(canvas);
        for (Dot dot : dots) {
            dot.draw(canvas);
        }
        for (IntervalMarker separator : separators) {
            separator.draw(canvas);
        }
    }

    /**
     * The markers' TransitionDrawables use this view as their callback. Claiming them here lets
     * their invalidations during a cross-fade redraw the view.
     */
    @Override
    protected boolean verifyDrawable(Drawable who) {
        for (IntervalMarker separator : separators) {
            if (who == separator.getDrawable()) {
                return true;
            }
        }
        return super.verifyDrawable(who);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Saves gap indices, not ages.
        return new AgePickerSavedState(super.onSaveInstanceState(), selectedStart, selectedEnd);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State saved by another class goes straight to super.
        if (!(state instanceof AgePickerSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        AgePickerSavedState ageState = (AgePickerSavedState) state;
        super.onRestoreInstanceState(ageState.getSuperState());
        // Restoring goes through setSelectedIndices, so the listener is notified and the change
        // animates if layout has already run.
        setSelectedIndices(ageState.getSelectedStart(), ageState.getSelectedEnd());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * The content rectangle is the view minus its padding. RectF.contains treats the right and
     * bottom edges as outside.
     */
    boolean isInsideContent(MotionEvent event) {
        bounds.left = getPaddingLeft();
        bounds.right = getWidth() - getPaddingRight();
        bounds.top = getPaddingTop();
        bounds.bottom = getHeight() - getPaddingBottom();
        return bounds.contains(event.getX(), event.getY());
    }

    /**
     * Applies a tap to the range and returns false only when no gap is hit. Starting from 2..5,
     * tapping gap 2 gives 3..5, 5 gives 2..4, 0 gives 0..5, 7 gives 2..7 and 3 gives 3..3. The
     * branches assume selectedStart <= selectedEnd, and taps keep that: start moves forward or end
     * moves back only while they differ.
     */
    boolean handleTap(MotionEvent event) {
        int index = findDotIndexAt(event);
        if (index < 0) return false;

        if (selectedStart < 0 && selectedEnd < 0) {
            // nothing selected; let's set index only
            setSelectedIndices(index, index);
        } else {
            if (index == selectedStart && index == selectedEnd) {
                // start == end
                // index == start == end
                // tap on selected index only; deselect
                setSelectedIndices(-1, -1);
            } else if (index == selectedStart) {
                // start < end
                // index == start
                // tap on start; let's move start forward
                setSelectedIndices(selectedStart + 1, selectedEnd);
            } else if (index == selectedEnd) {
                // start < end
                // index == end
                // tap on end; let's move end back
                setSelectedIndices(selectedStart, selectedEnd - 1);
            } else if (index < selectedStart) {
                // index < start < end
                // tap before start; let's move start
                setSelectedIndices(index, selectedEnd);
            } else if (index > selectedEnd) {
                // start < end < index
                // tap after end; let's move end
                setSelectedIndices(selectedStart, index);
            } else if (index > selectedStart && index < selectedEnd) {
                // start < index < end
                // tap inside range; changing selection to tapped index
                setSelectedIndices(index, index);
            }
        }
        return true;
    }

    /**
     * Returns a gap index, not a dot index: the first i whose x lies from dot i's center up to,
     * but not including, dot i+1's center, over the whole padded height. A tap exactly on a dot
     * center counts for the gap to its right. Taps left of the first dot, or at or beyond the last
     * dot's center, give -1.
     */
    private int findDotIndexAt(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        bounds.top = getPaddingTop();
        bounds.bottom = getHeight() - getPaddingBottom();
        for (int i = 0, size = dots.size() - 1; i < size; i++) {
            Dot dot1 = dots.get(i);
            Dot dot2 = dots.get(i + 1);
            bounds.left = dot1.getCenterX();
            bounds.right = dot2.getCenterX();
            if (bounds.contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Lets a single colorProperty animate both labels and dots.
     */
    private interface HasColor {
        int getColor();

        void setColor(int color);
    }

    /**
     * Lets a single radiusProperty animate both dots and the indicator.
     */
    private interface HasRadius {
        float getRadius();

        void setRadius(float radius);
    }

    /**
     * One age label with a prebuilt text layout. selected is only a flag read by the animator
     * builders. Moves and colour changes invalidate the whole outer view, and only when the value
     * really differs.
     */
    private class Label implements HasColor {

        private final Layout layout;
        private boolean selected;
        private float centerX;
        private float centerY;
        private int color;

        public Label(TextPaint labelPaint, String labelText, int color) {
            this.color = color;
            // The layout width is the measured text width, so the text never wraps. BoringLayout
            // handles simple single-line text and StaticLayout handles anything else.
            int layoutWidth = (int) labelPaint.measureText(labelText, 0, labelText.length());
            Layout.Alignment layoutAlignment = Layout.Alignment.ALIGN_NORMAL;
            BoringLayout.Metrics boring = BoringLayout.isBoring(labelText, labelPaint);
            if (boring != null) {
                this.layout = new BoringLayout(labelText, labelPaint, layoutWidth, layoutAlignment, 1.0f, 0.0f, boring, true);
            } else {
                this.layout = new StaticLayout(labelText, labelPaint, layoutWidth, layoutAlignment, 1.0f, 0.0f, true);
            }
        }

        public int getWidth() {
            return layout.getWidth();
        }

        public int getHeight() {
            return layout.getHeight();
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public float getCenterX() {
            return centerX;
        }

        public void setCenter(float centerX, float centerY) {
            boolean invalidate = false;
            if (centerX != this.centerX) {
                this.centerX = centerX;
                invalidate = true;
            }
            if (centerY != this.centerY) {
                this.centerY = centerY;
                invalidate = true;
            }
            if (invalidate) {
                invalidate();
            }
        }

        @Override
        public int getColor() {
            return color;
        }

        @Override
        public void setColor(int color) {
            if (color != this.color) {
                this.color = color;
                invalidate();
            }
        }

        public void draw(Canvas canvas) {
            // The paint is shared by all labels, so its colour is set before every draw, and the
            // text is centered on centerX with centerY as its top.
            layout.getPaint().setColor(color);
            canvas.save();
            canvas.translate(centerX - getWidth() / 2, centerY);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * A circle drawn at its label's x on the track line. Colour and radius are changed by the
     * shared properties during animation and by direct setters otherwise.
     */
    private class Dot implements HasColor, HasRadius {

        private Paint paint;
        private boolean selected;
        private float centerX;
        private float centerY;
        private int color;
        private float radius;

        public Dot(Paint paint, int color, float radius) {
            this.paint = paint;
            this.color = color;
            this.radius = radius;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public float getCenterX() {
            return centerX;
        }

        public void setCenter(float centerX, float centerY) {
            boolean invalidate = false;
            if (centerX != this.centerX) {
                this.centerX = centerX;
                invalidate = true;
            }
            if (centerY != this.centerY) {
                this.centerY = centerY;
                invalidate = true;
            }
            if (invalidate) {
                invalidate();
            }
        }

        @Override
        public int getColor() {
            return color;
        }

        @Override
        public void setColor(int color) {
            if (color != this.color) {
                this.color = color;
                invalidate();
            }
        }

        @Override
        public float getRadius() {
            return radius;
        }

        @Override
        public void setRadius(float radius) {
            if (radius != this.radius) {
                this.radius = radius;
                invalidate();
            }
        }

        public void draw(Canvas canvas) {
            // The paint is shared by all dots, so its colour is set on each draw.
            paint.setColor(color);
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }

    /**
     * A pill drawn as a rounded rectangle from left - radius to right + radius and centerY ±
     * radius, with corner radius equal to radius, so it becomes a plain circle when left equals
     * right. Every setter keeps bounds in step. Changes invalidate only while visible, except a
     * change of visibility itself.
     */
    private class SelectionIndicator implements HasRadius {
        private final RectF bounds = new RectF();
        private Paint paint;
        private boolean visible;
        private float radius;
        private float left;
        private float right;
        private float centerY;


        private SelectionIndicator(Paint paint, float radius) {
            this.paint = paint;
            this.radius = radius;
        }

        @Override
        public float getRadius() {
            return radius;
        }

        @Override
        public void setRadius(float radius) {
            // A radius change moves every edge, so all four bounds are recomputed here. The
            // position setters update only their own edges.
            if (radius != this.radius) {
                this.radius = radius;
                bounds.left = left - this.radius;
                bounds.right = right + this.radius;
                bounds.top = centerY - this.radius;
                bounds.bottom = centerY + this.radius;
                if (visible) {
                    invalidate();
                }
            }
        }

        public float getLeft() {
            return left;
        }

        public void setLeft(float left) {
            if (left != this.left) {
                this.left = left;
                bounds.left = this.left - radius;
                if (visible) {
                    invalidate();
                }
            }
        }

        public float getRight() {
            return right;
        }

        public void setRight(float right) {
            if (right != this.right) {
                this.right = right;
                bounds.right = this.right + radius;
                if (visible) {
                    invalidate();
                }
            }
        }

        public void setCenterY(float centerY) {
            if (centerY != this.centerY) {
                this.centerY = centerY;
                bounds.top = this.centerY - radius;
                bounds.bottom = this.centerY + radius;
                if (visible) {
                    invalidate();
                }
            }
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            if (visible != this.visible) {
                this.visible = visible;
                invalidate();
            }
        }

        public void draw(Canvas canvas) {
            if (visible) {
                canvas.drawRoundRect(bounds, radius, radius, paint);
            }
        }
    }

    /**
     * Horizontal line between the first and last label centers. Its y is the reference line for
     * the indicator and the dots.
     */
    private class Track {
        private final Paint paint;
        private float startX;
        private float endX;
        private float y;

        public Track(Paint paint) {
            this.paint = paint;
        }

        public void setBounds(float startX, float endX, float y) {
            boolean invalidate = false;
            if (startX != this.startX) {
                this.startX = startX;
                invalidate = true;
            }
            if (endX != this.endX) {
                this.endX = endX;
                invalidate = true;
            }
            if (y != this.y) {
                this.y = y;
                invalidate = true;
            }
            if (invalidate) {
                invalidate();
            }
        }

        public float getY() {
            return y;
        }

        public void draw(Canvas canvas) {
            canvas.drawLine(startX, y, endX, y, paint);
        }
    }

    /**
     * Marker for one gap: a cross-fading pair of tinted vector drawables, checked while its gap is
     * in the selection.
     */
    private class IntervalMarker {
        private final TransitionDrawable drawable;
        private boolean checked;
        private float centerX;
        private float centerY;

        private IntervalMarker(Context context, ColorFilter uncheckedColorFilter, ColorFilter checkedColorFilter) {
            this.drawable = createDrawable(context, uncheckedColorFilter, checkedColorFilter);
            // With cross-fade on, the first layer fades out while the second fades in, instead of
            // staying opaque underneath.
            this.drawable.setCrossFadeEnabled(true);
            // With this view as callback, transition frames invalidate the view, and
            // verifyDrawable accepts these drawables.
            this.drawable.setCallback(RouletteAgePicker.this);
        }

        private TransitionDrawable createDrawable(Context context, ColorFilter uncheckedColorFilter, ColorFilter checkedColorFilter) {
            Resources resources = context.getResources();
            Resources.Theme theme = context.getTheme();

            Drawable drawableDisabled = VectorDrawableCompat.create(resources, R.drawable.roulette_age_picker_unchecked, theme);
            // mutate gives each drawable its own state before it is tinted, so one marker's filter
            // does not spill into others loaded from the same resource.
            drawableDisabled.mutate().setColorFilter(uncheckedColorFilter);
            Drawable drawableChecked = VectorDrawableCompat.create(resources, R.drawable.roulette_age_picker_checked, theme);
            drawableChecked.mutate().setColorFilter(checkedColorFilter);
            // Layer 0 is the unchecked look and layer 1 the checked look.
            return new TransitionDrawable(new Drawable[]{drawableDisabled, drawableChecked});
        }

        public TransitionDrawable getDrawable() {
            return drawable;
        }

        public int getWidth() {
            return drawable.getIntrinsicWidth();
        }

        public int getHeight() {
            return drawable.getIntrinsicHeight();
        }

        /**
         * startTransition fades to the checked layer and reverseTransition fades back, each over
         * animationDuration. A call that does not change checked is ignored.
         */
        public void setChecked(boolean checked) {
            if (checked != this.checked) {
                this.checked = checked;
                if (checked) {
                    drawable.startTransition(animationDuration);
                } else {
                    drawable.reverseTransition(animationDuration);
                }
            }
        }

        public void setCenter(float centerX, float centerY) {
            boolean invalidate = false;
            if (centerX != this.centerX) {
                this.centerX = centerX;
                invalidate = true;
            }
            if (centerY != this.centerY) {
                this.centerY = centerY;
                invalidate = true;
            }
            if (invalidate) {
                updateBounds();
                invalidate();
            }
        }

        /**
         * Centered horizontally on centerX with centerY as the top edge, at intrinsic size, with
         * edges rounded to whole pixels. halfWidth comes from integer division, so a width of 15
         * gives 7 and bounds from centerX - 7 to centerX + 7.
         */
        private void updateBounds() {
            float halfWidth = getWidth() / 2;
            int left = Math.round(centerX - halfWidth);
            int top = Math.round(centerY);
            int right = Math.round(centerX + halfWidth);
            int bottom = Math.round(centerY + getHeight());
            drawable.setBounds(left, top, right, bottom);
        }

        public void draw(Canvas canvas) {
            drawable.draw(canvas);
        }
    }

    /**
     * Parcel order is super state, then start, then end. The parcel constructor reads in that same
     * order and must stay aligned with writeToParcel.
     */
    private static class AgePickerSavedState extends BaseSavedState {
        public static final Parcelable.Creator<AgePickerSavedState> CREATOR
                = new Parcelable.Creator<AgePickerSavedState>() {
            public AgePickerSavedState createFromParcel(Parcel in) {
                return new AgePickerSavedState(in);
            }

            public AgePickerSavedState[] newArray(int size) {
                return new AgePickerSavedState[size];
            }
        };
        private final int selectedStart;
        private final int selectedEnd;

        private AgePickerSavedState(Parcel in) {
            super(in);
            this.selectedStart = in.readInt();
            this.selectedEnd = in.readInt();
        }

        public AgePickerSavedState(Parcelable superState, int selectedStart, int selectedEnd) {
            super(superState);
            this.selectedStart = selectedStart;
            this.selectedEnd = selectedEnd;
        }

        public int getSelectedStart() {
            return selectedStart;
        }

        public int getSelectedEnd() {
            return selectedEnd;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(selectedStart);
            out.writeInt(selectedEnd);
        }
    }

    /**
     * Lets ObjectAnimator read and write colour through HasColor. The setters invalidate on
     * change, and that is what drives redraws while a colour fades.
     */
    private final Property<HasColor, Integer> colorProperty = new Property<HasColor, Integer>(Integer.class, "color") {
        @Override
        public Integer get(HasColor object) {
            return object.getColor();
        }

        @Override
        public void set(HasColor object, Integer value) {
            object.setColor(value);
        }
    };

    /**
     * The same pattern for radius. Dot and SelectionIndicator both invalidate in setRadius, the
     * indicator only while it is visible.
     */
    private final Property<HasRadius, Float> radiusProperty = new Property<HasRadius, Float>(Float.class, "radius") {
        @Override
        public Float get(HasRadius object) {
            return object.getRadius();
        }

        @Override
        public void set(HasRadius object, Float value) {
            object.setRadius(value);
        }
    };

    /**
     * Animates the indicator's left end. get and set are overridden, so the name string is not
     * used to look up methods.
     */
    private final Property<SelectionIndicator, Float> indicatorLeftProperty = new Property<SelectionIndicator, Float>(Float.class, "centerX0") {
        @Override
        public Float get(SelectionIndicator object) {
            return object.getLeft();
        }

        @Override
        public void set(SelectionIndicator object, Float value) {
            object.setLeft(value);
        }
    };

    /**
     * Animates the indicator's right end in the same way as indicatorLeftProperty.
     */
    private final Property<SelectionIndicator, Float> indicatorRightProperty = new Property<SelectionIndicator, Float>(Float.class, "centerX1") {
        @Override
        public Float get(SelectionIndicator object) {
            return object.getRight();
        }

        @Override
        public void set(SelectionIndicator object, Float value) {
            object.setRight(value);
        }
    };

}
