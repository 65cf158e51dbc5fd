/*
 * Shows the roulette filter screen: a gender radio group and an age range slider whose values live
 * in AppPreferences under roulette_gender, roulette_age_from and roulette_age_to. onCreateView
 * binds the views. v0 styles the radio buttons and attaches listeners that write each change
 * straight back to the preferences. t0 restores the saved choices into the views. Views must be
 * bound before v0 or t0 run, since each access throws an uninitialized-property exception
 * otherwise. The fragment also posts ToggleState events on its view model's stateEvents: false in
 * t0, true in u0, and the inverse of the overlay's shown flag.
 */
package app.roulette;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.slider.RangeSlider;
import drawables.StateIcons;
import app.events.EventWrapper;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.R;
import pl.pellefen.preferences.AppPreferences;
import theme.StateColors;

public final class RouletteFilterFragment extends RouletteBaseFragment implements OverlayFragment {
    /**
     * View fields stay null until onCreateView runs; ageRangeTextView is also read by
     * AgeRangeChangeListener.
     */
    public TextView ageRangeTextView;
    public RangeSlider ageRangeSlider;
    public RadioButton allRadioButton;
    public RadioButton femaleRadioButton;
    public RadioGroup genderRadioGroup;
    public Button startButton;
    public RadioButton maleRadioButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(2131492992, container, false);
        View viewFindViewById = viewInflate.findViewById(R.id.rgGender);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.genderRadioGroup = (RadioGroup) viewFindViewById;
        View viewFindViewById2 = viewInflate.findViewById(R.id.rbMale);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.maleRadioButton = (RadioButton) viewFindViewById2;
        View viewFindViewById3 = viewInflate.findViewById(R.id.rbFemale);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.femaleRadioButton = (RadioButton) viewFindViewById3;
        View viewFindViewById4 = viewInflate.findViewById(R.id.rbAll);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.allRadioButton = (RadioButton) viewFindViewById4;
        View viewFindViewById5 = viewInflate.findViewById(R.id.tvAgeRange);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        this.ageRangeTextView = (TextView) viewFindViewById5;
        View viewFindViewById6 = viewInflate.findViewById(R.id.rsAge);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
        this.ageRangeSlider = (RangeSlider) viewFindViewById6;
        View viewFindViewById7 = viewInflate.findViewById(R.id.btnStart);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "findViewById(...)");
        this.startButton = (Button) viewFindViewById7;
        return viewInflate;
    }

    /** The filter screen as an overlay: hiding it brings the coin area back, as leaving it does (u0). */
    public final OverlayFragment.Overlay overlayViewModel() {
        // When shown is true this posts ToggleState(false), the same value t0 posts; when shown is
        // false it posts true, matching u0.
        return shown -> getViewModel().stateEvents.setValue(new EventWrapper(new ToggleState(!shown)));
    }

    @Override
    public final void u0() {
        super.u0();
        getViewModel().stateEvents.setValue(new EventWrapper(new ToggleState(true)));
    }

    @Override
    public final void t0() {
        super.t0();
        getRouletteActivity().setTitle(2131886947);
        RadioGroup radioGroup = this.genderRadioGroup;
        if (radioGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("genderRadioGroup");
            throw null;
        }
        // A missing key falls back to ALL; a stored string that is not a Gender constant makes
        // valueOf throw.
        String savedGender = getSettings().prefs.getString("roulette_gender", "ALL");
        if (savedGender == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // Ordinals follow Gender's declaration order ALL, FEMALE, MALE, so reordering the enum
        // changes which button gets checked.
        int ordinal = Gender.valueOf(savedGender).ordinal();
        int i;
        if (ordinal == 0) {
            i = R.id.rbAll;
        } else if (ordinal == 1) {
            i = R.id.rbFemale;
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            i = R.id.rbMale;
        }
        // If RadioChangeListener is already attached and the checked id changes, checking fires it
        // and it writes the same gender back.
        radioGroup.check(i);
        RangeSlider rangeSlider = this.ageRangeSlider;
        if (rangeSlider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ageRangeSlider");
            throw null;
        }
        Float[] ages = new Float[2];
        AppPreferences settings = getSettings();
        Intrinsics.checkNotNullParameter(settings, "prefs");
        // Each bound is clamped to 16..120 on its own. A stored from of 10 loads as 16 and a
        // stored to of 200 loads as 120. The defaults 16 and 120 cover missing keys.
        ages[0] = (float) Math.max(Math.min(settings.prefs.getInt("roulette_age_from", 16), 120), 16);
        AppPreferences settings2 = getSettings();
        Intrinsics.checkNotNullParameter(settings2, "prefs");
        ages[1] = (float) Math.min(Math.max(settings2.prefs.getInt("roulette_age_to", 120), 16), 120);
        rangeSlider.setValues(J7.c_2.F(ages));
        getViewModel().stateEvents.setValue(new EventWrapper(new ToggleState(false)));
    }

    @Override
    public final void v0(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.v0(view, savedInstanceState);
        Context contextRequireContext = requireContext();
        Button button = this.startButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startButton");
            throw null;
        }
        int i = 1;
        button.setOnClickListener(new ClickDispatcher(i, this));
        int defaultColors = StateColors.DEFAULT;
        // iArr holds two theme colours: index 0 for the checked state and index 1 for every other
        // state.
        int[] iArr = {B1_2.m(contextRequireContext, 2130968883), B1_2.m(contextRequireContext, 2130968876)};
        int iconSize = contextRequireContext.getResources().getDimensionPixelSize(2131166060);
        // The checked state set comes first because ColorStateList returns the first matching
        // entry, and the empty set matches every state. Reversed, checked buttons would also take
        // the default colour.
        int[][] iArr2 = {new int[]{android.R.attr.state_checked}, new int[0]};
        ColorStateList colorStateList = new ColorStateList(iArr2, iArr);
        RadioButton radioButton = this.maleRadioButton;
        if (radioButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maleRadioButton");
            throw null;
        }
        // Each button gets a top icon built from its own pair of drawables, tinted with the
        // checked colour iArr[0] and sized by the same dimension.
        radioButton.setCompoundDrawables(null, StateIcons.createCheckedIcon(contextRequireContext, 2131231181, 2131231182, iArr[0], iconSize), null, null);
        radioButton.setTextColor(colorStateList);
        RadioButton radioButton2 = this.femaleRadioButton;
        if (radioButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("femaleRadioButton");
            throw null;
        }
        radioButton2.setCompoundDrawables(null, StateIcons.createCheckedIcon(contextRequireContext, 2131231179, 2131231180, iArr[0], iconSize), null, null);
        radioButton2.setTextColor(colorStateList);
        RadioButton radioButton3 = this.allRadioButton;
        if (radioButton3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRadioButton");
            throw null;
        }
        radioButton3.setCompoundDrawables(null, StateIcons.createCheckedIcon(contextRequireContext, 2131231177, 2131231178, iArr[0], iconSize), null, null);
        radioButton3.setTextColor(colorStateList);
        RadioGroup radioGroup = this.genderRadioGroup;
        if (radioGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("genderRadioGroup");
            throw null;
        }
        // Type 0 selects the gender branch of RadioChangeListener, which saves each new choice.
        radioGroup.setOnCheckedChangeListener(new RadioChangeListener(this, 0));
        c6.c_2 rangeSlider = this.ageRangeSlider;
        if (rangeSlider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ageRangeSlider");
            throw null;
        }
        // The change listener saves and relabels the age range; the touch listener goes into the
        // slider's separate n list.
        AgeRangeChangeListener changeListener = new AgeRangeChangeListener(this);
        rangeSlider.m.add(changeListener);
        c6.c_2 rangeSlider2 = this.ageRangeSlider;
        if (rangeSlider2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ageRangeSlider");
            throw null;
        }
        AgeRangeTouchListener touchListener = new AgeRangeTouchListener(this);
        rangeSlider2.n.add(touchListener);
    }
}
