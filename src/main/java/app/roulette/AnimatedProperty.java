/*
 * Implements android.util.Property for several animation targets. The int type picked at
 * construction decides which class get and set cast the target to and which fields they touch. A
 * caller passes an object and a value; set stores the value, works out any drawing state that
 * depends on it, and asks the target to redraw. Type 0 drives SpinnerDrawable rotation, types 1 to
 * 3 drive V5 objects, 4 and 5 move View bounds from a PointF, 6 sets transition alpha, and every
 * other type drives a SwitchCompat thumb.
 */
package app.roulette;

import android.graphics.PointF;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.internal.measurement.u2;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class AnimatedProperty extends Property {
    /**
     * Selects the branch in both get and set; an object of the wrong class for the chosen type
     * fails with ClassCastException.
     */
    public final int type;

    public AnimatedProperty(int type, Class valueType, String name) {
        super(valueType, name);
        this.type = type;
    }

    @Override
    public final Object get(Object object) {
        switch (type) {
            case 0:
                return ((SpinnerDrawable) object).rotation;
            case 1:
                return ((V5.h_2) object).h;
            case 2:
                return ((V5.m_2) object).b();
            case 3:
                return ((V5.u_2) object).i;
            // Types 4 and 5 have no readable value, so get returns null for them.
            case 4:
                return null;
            case 5:
                return null;
            case 6:
                return ((View) object).getTransitionAlpha();
            default:
                return ((SwitchCompat) object).mThumbPosition;
        }
    }

    @Override
    public final void set(Object object, Object value) {
        switch (type) {
            case 0: {
                SpinnerDrawable drawable = (SpinnerDrawable) object;
                float rotation = ((Number) value).floatValue();
                Intrinsics.checkNotNullParameter(drawable, "drawable");
                // Java's % keeps the sign, so 400 becomes 40 while -40 stays -40; the negative
                // keyframes of the StartFragment pulse pass straight through.
                drawable.rotation = rotation % 360f;
                drawable.invalidateSelf();
                return;
            }
            case 1: {
                V5.h_2 state = (V5.h_2) object;
                float progress = (Float) value;
                state.h = progress;
                // Progress becomes a whole-number rotation: 0.5 gives 2700 and 1.0 gives 5400.
                int rotation = (int) (progress * 5400f);
                Interpolator interpolator = state.e;
                ArrayList<V5.n_2> segments = (ArrayList<V5.n_2>) state.b;
                V5.n_2 segment = segments.get(0);
                // Only the first segment is updated; at progress 0.5 its b starts at 760 and its a
                // at 740, 20 behind.
                float startRotation = 1520f * progress;
                segment.a = startRotation - 20f;
                segment.b = startRotation;
                int i = 0;
                // Each of four passes adds 250 times an interpolated phase to both ends, with the
                // k table feeding b and the l table feeding a.
                while (i < 4) {
                    float progressStart = V5.p_2.i(rotation, V5.h_2.k[i], 667);
                    float startAngle = segment.b;
                    float startFactor = interpolator.getInterpolation(progressStart);
                    segment.b = startAngle + (startFactor * 250f);
                    float progressEnd = V5.p_2.i(rotation, V5.h_2.l[i], 667);
                    float endAngle = segment.a;
                    float endFactor = interpolator.getInterpolation(progressEnd);
                    segment.a = endAngle + (endFactor * 250f);
                    i++;
                }
                float startAngle2 = segment.a;
                float endAngle2 = segment.b;
                // a is pulled toward b by the fraction in state.i: 0 keeps a, 1 makes it equal b,
                // and 0.5 lands halfway.
                float interpolatedAngle = startAngle2 + ((endAngle2 - startAngle2) * state.i);
                // Both ends are divided by 360, so a b of 720 is stored as 2.0.
                segment.a = interpolatedAngle / 360f;
                segment.b = endAngle2 / 360f;
                for (i = 0; i < 4; i++) {
                    float progressColor = V5.p_2.i(rotation, V5.h_2.m[i], 333);
                    // Only a pass whose phase lies within 0 to 1 sets a colour, and the break
                    // below makes the first such pass win; if no pass qualifies, the segment keeps
                    // its previous colour.
                    if (progressColor >= 0f && progressColor <= 1f) {
                        // Indices wrap around the colour array: with four colours, g of 2 and pass
                        // 3, start is 1 and end is 2.
                        int startColorIndex = (state.g + i) % state.f.c.length;
                        int endColorIndex = (startColorIndex + 1) % state.f.c.length;
                        int startColor = state.f.c[startColorIndex];
                        int endColor = state.f.c[endColorIndex];
                        V5.n_2 colorSegment = segments.get(0);
                        float colorProgress = interpolator.getInterpolation(progressColor);
                        // Blend the two indicator colors in linear (gamma 2.2) space
                        float startAlpha = (startColor >> 24 & 0xFF) / 255f;
                        float pow = (float) Math.pow((startColor >> 16 & 0xFF) / 255f, 2.2d);
                        float pow2 = (float) Math.pow((startColor >> 8 & 0xFF) / 255f, 2.2d);
                        float pow3 = (float) Math.pow((startColor & 0xFF) / 255f, 2.2d);
                        float pow4 = (float) Math.pow((endColor >> 16 & 0xFF) / 255f, 2.2d);
                        float pow5 = (float) Math.pow((endColor >> 8 & 0xFF) / 255f, 2.2d);
                        float pow6 = (float) Math.pow((endColor & 0xFF) / 255f, 2.2d);
                        float alpha = u2.c((endColor >> 24 & 0xFF) / 255f, startAlpha, colorProgress, startAlpha);
                        float redStart = u2.c(pow4, pow, colorProgress, pow);
                        float greenStart = u2.c(pow5, pow2, colorProgress, pow2);
                        float blueStart = u2.c(pow6, pow3, colorProgress, pow3);
                        // 0.4545... is 1/2.2, which undoes the earlier 2.2 power before scaling
                        // back to 0..255; alpha was blended without any power.
                        float finalRed = (float) Math.pow(redStart, 0.45454545454545453) * 255f;
                        float finalGreen = (float) Math.pow(greenStart, 0.45454545454545453) * 255f;
                        float finalBlue = (float) Math.pow(blueStart, 0.45454545454545453) * 255f;
                        // Channels are rounded and packed as ARGB with alpha in the top byte.
                        colorSegment.c = (Math.round(alpha * 255f) << 24) | (Math.round(finalRed) << 16) | (Math.round(finalGreen) << 8) | Math.round(finalBlue);
                        break;
                    }
                }
                ((V5.q_2) state.a).invalidateSelf();
                return;
            }
            case 2: {
                V5.m_2 drawable = (V5.m_2) object;
                float progress = ((Float) value).floatValue();
                // A redraw is requested only when the stored value actually changes.
                if (drawable.h != progress) {
                    drawable.h = progress;
                    drawable.invalidateSelf();
                    return;
                }
                return;
            }
            case 3: {
                V5.u_2 state = (V5.u_2) object;
                float progress = ((Float) value).floatValue();
                state.i = progress;
                // Here progress maps to 0..1800, so 0.25 gives 450.
                int rotation = (int) (1800f * progress);
                Interpolator[] interpolators = state.e;
                ArrayList<V5.n_2> segments = (ArrayList<V5.n_2>) state.b;
                // Segment i reads entries 2i and 2i+1 of the l and k tables and of the
                // interpolator array, so each needs at least twice as many entries as there are
                // segments.
                for (int i = 0; i < segments.size(); i++) {
                    V5.n_2 segment = segments.get(i);
                    float progressStart = V5.p_2.i(rotation, V5.u_2.l[i * 2], V5.u_2.k[i * 2]);
                    // Interpolator output is clamped to 0..1 before it is stored.
                    segment.a = RangesKt.coerceIn(interpolators[i * 2].getInterpolation(progressStart), 0.0f, 1.0f);
                    float progressEnd = V5.p_2.i(rotation, V5.u_2.l[(i * 2) + 1], V5.u_2.k[(i * 2) + 1]);
                    segment.b = RangesKt.coerceIn(interpolators[(i * 2) + 1].getInterpolation(progressEnd), 0.0f, 1.0f);
                }
                // h works as a one-shot flag: when it is set, every segment takes colour f.c[g]
                // and the flag is cleared, so later frames skip the recolour.
                if (state.h) {
                    Iterator<V5.n_2> it = segments.iterator();
                    while (it.hasNext()) {
                        it.next().c = state.f.c[state.g];
                    }
                    state.h = false;
                }
                ((V5.q_2) state.a).invalidateSelf();
                return;
            }
            case 4: {
                a3.d_2 holder = (a3.d_2) object;
                PointF pointF = (PointF) value;
                holder.getClass();
                // Point coordinates are rounded to whole pixels, so 10.6 becomes 11.
                holder.c = Math.round(pointF.x);
                holder.d = Math.round(pointF.y);
                // g counts calls in the current batch; bounds are applied only when it reaches f.
                int i = holder.g + 1;
                holder.g = i;
                if (holder.f == i) {
                    View view = holder.e;
                    int i2 = holder.a;
                    int i3 = holder.b;
                    int i4 = holder.c;
                    int i5 = holder.d;
                    Property property = a3.u_2.a;
                    view.setLeftTopRightBottom(i2, i3, i4, i5);
                    // Both counters reset so the next batch counts from zero; until the count
                    // matches, values are only stored on the holder.
                    holder.f = 0;
                    holder.g = 0;
                    return;
                }
                return;
            }
            case 5: {
                View view = (View) object;
                PointF pointF = (PointF) value;
                int i = Math.round(pointF.x);
                int i2 = Math.round(pointF.y);
                Property property = a3.u_2.a;
                // Only left and top move; right and bottom are read back from the view, so the
                // opposite corner stays put.
                view.setLeftTopRightBottom(i, i2, view.getRight(), view.getBottom());
                return;
            }
            case 6:
                ((View) object).setTransitionAlpha(((Float) value).floatValue());
                return;
            // Any type not matched above targets SwitchCompat.
            default:
                ((SwitchCompat) object).setThumbPosition(((Float) value).floatValue());
                return;
        }
    }
}
