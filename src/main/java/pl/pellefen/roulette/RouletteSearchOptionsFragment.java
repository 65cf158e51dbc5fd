/*
 * Shows a search-options screen where the user picks a gender filter from three radio buttons and
 * an age range in RouletteAgePicker, and saves every change to AppPreferences. onCreateView
 * inflates and binds the layout, loads the preferences and gives each radio button an avatar and a
 * text colour that change with its checked state. Its listeners write the gender and the ages back
 * as soon as they change. g() then loads the saved values into the views, so it needs onCreateView
 * to have run first, and i() releases the bound views. genderToViewId and viewIdToGender convert
 * between RouletteSearch.Gender and the three radio button ids in both directions.
 */
package pl.pellefen.roulette;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import pl.pellefen.R;
import pl.pellefen.commons.ThemeUtils;
import pl.pellefen.preferences.AppPreferences;

public class RouletteSearchOptionsFragment extends BaseRouletteFragment {

    @BindView(R.id.roulette_start_random_btn)
    Button mStartRandomBtn;

    @BindView(R.id.roulette_search_options_gender_group)
    RadioGroup mGenderRadioGroup;

    @BindView(R.id.roulette_search_options_female)
    RadioButton mRadioButtonFemale;
    @BindView(R.id.roulette_search_options_male)
    RadioButton mRadioButtonMale;
    @BindView(R.id.roulette_search_options_all)
    RadioButton mRadioButtonAll;

    @BindView(R.id.roulette_search_options_age_picker)
    RouletteAgePicker mAgePicker;

    /**
     * Set in onCreateView and read by both listeners and by g(), so none of them work before the
     * view is created.
     */
    AppPreferences preferences;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.roulette_search_options_fragment, container, false);

        // The @BindView fields stay null until this call; the Unbinder is kept so that i() can
        // clear them again.
        unbinder = ButterKnife.bind(this, view);

        // Takes the context from the container, so a null container fails here.
        final Context context = container.getContext();
        preferences = AppPreferences.getInstance(context);

        final int colorAccent = ThemeUtils.getColorFromAttr(p(), R.attr.colorAccent);
        final int colorTextSecondary = ThemeUtils.getColorFromAttr(p(), android.R.attr.textColorSecondary);
        final int avatarSize = context.getResources().getDimensionPixelSize(R.dimen.roulette_search_options_avatar_size);


        // A single ColorStateList serves all three buttons: accent colour when checked, secondary
        // text colour otherwise.
        final ColorStateList colorStateList = createColorStateList(colorAccent, colorTextSecondary);
        final Drawable maleDrawable = createGenderDrawable(context, R.drawable.roulette_search_options_male_checked, R.drawable.roulette_search_options_male_unchecked, colorAccent, avatarSize);
        // setCompoundDrawables uses the bounds already on the drawable, which createGenderDrawable
        // sets to an avatarSize square; the top slot places the avatar above the label.
        mRadioButtonMale.setCompoundDrawables(null, maleDrawable, null, null);
        mRadioButtonMale.setTextColor(colorStateList);

        final Drawable femaleDrawable = createGenderDrawable(context, R.drawable.roulette_search_options_female_checked, R.drawable.roulette_search_options_female_unchecked, colorAccent, avatarSize);
        mRadioButtonFemale.setCompoundDrawables(null, femaleDrawable, null, null);
        mRadioButtonFemale.setTextColor(colorStateList);

        final Drawable allDrawable = createGenderDrawable(context, R.drawable.roulette_search_options_all_checked, R.drawable.roulette_search_options_all_unchecked, colorAccent, avatarSize);
        mRadioButtonAll.setCompoundDrawables(null, allDrawable, null, null);
        mRadioButtonAll.setTextColor(colorStateList);

        // Saves each change of the checked button at once; viewIdToGender throws for any id other
        // than the three gender buttons.
        mGenderRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                preferences.setRouletteGender(viewIdToGender(checkedId));
            }
        });

        // Both limits are written on every change, even when only one of them moved.
        mAgePicker.setOnSelectedAgesChangedListener(new RouletteAgePicker.OnSelectedAgesChangedListener() {
            @Override
            public void onSelectedAgesChanged(int minAge, int maxAge) {
                preferences.setRouletteMinAge(minAge);
                preferences.setRouletteMaxAge(maxAge);
            }
        });

        return view;
    }

    /**
     * States are matched in list order and the empty state set matches anything, so it must stay
     * last or checked buttons would never get colorSelected.
     */
    private static ColorStateList createColorStateList(int colorSelected, int colorNotSelected) {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[0]
        };

        int[] colors = new int[]{
                colorSelected,
                colorNotSelected
        };

        return new ColorStateList(states, colors);
    }

    // Tints the ring layer of a layered avatar drawable.
    private static void applyRingColor(Drawable drawable, int colorAccent) {
        // The cast throws ClassCastException unless the drawable is a LayerDrawable; a missing
        // ring layer gives null, and the instanceof check then skips it.
        Drawable ringDrawable = ((LayerDrawable) drawable).findDrawableByLayerId(R.id.roulette_search_options_ring);
        if (ringDrawable instanceof GradientDrawable) {
            GradientDrawable ringGradientDrawable = (GradientDrawable) ringDrawable;
            // mutate() gives this drawable its own state, so setColor does not recolour other
            // drawables loaded from the same resource.
            ringGradientDrawable.mutate();
            ringGradientDrawable.setColor(colorAccent);
        }
    }

    /**
     * Only the checked drawable gets the accent ring, so only the checked resource has to be a
     * LayerDrawable. With size 48 the bounds are (0, 0, 48, 48).
     */
    private static Drawable createGenderDrawable(Context context, int checkedId, int uncheckedId, int colorAccent, int size) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable checked = android.support.v4.content.ContextCompat.getDrawable(context, checkedId);
        Drawable unchecked = android.support.v4.content.ContextCompat.getDrawable(context, uncheckedId);

        applyRingColor(checked, colorAccent);

        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, checked);
        // Added last for the same reason as in createColorStateList: the catch-all entry must not
        // shadow the checked one.
        stateListDrawable.addState(new int[0], unchecked);
        stateListDrawable.setBounds(0, 0, size, size);
        return stateListDrawable;
    }

    @Override
    public void g() {
        super.g();

        getSupportActionBar().b(R.string.roulette_search_options);

        // check() fires the listener set in onCreateView, which saves the same gender back. A null
        // saved gender makes the switch in genderToViewId throw NullPointerException.
        mGenderRadioGroup.check(genderToViewId(preferences.getRouletteGender()));

        mAgePicker.setSelectedAges(preferences.getRouletteMinAge(), preferences.getRouletteMaxAge());
    }

    @Override
    public void i() {
        super.i();

        // A second unbind throws IllegalStateException, because the binding clears its target on
        // the first call.
        unbinder.unbind();
    }

    @OnClick(R.id.roulette_start_random_btn)
    public void onStartRandomClick() {
        // The cast throws ClassCastException unless the value from r() is a RouletteActivity.
        RouletteActivity rouletteActivity = (RouletteActivity) r();
        rouletteActivity.f().a(null, 1);
        rouletteActivity.startRandomSearch();
    }

    /**
     * Any gender without a case throws IllegalArgumentException. For example, FEMALE gives
     * R.id.roulette_search_options_female, and viewIdToGender maps that id back to FEMALE.
     */
    private static int genderToViewId(RouletteSearch.Gender gender) {
        switch (gender) {
            case ALL:
                return R.id.roulette_search_options_all;
            case FEMALE:
                return R.id.roulette_search_options_female;
            case MALE:
                return R.id.roulette_search_options_male;
            default:
                throw new IllegalArgumentException("Unsupported gender: " + gender);
        }
    }

    /**
     * The inverse of genderToViewId; any other id, such as -1, throws IllegalArgumentException.
     */
    static RouletteSearch.Gender viewIdToGender(int viewId) {
        switch (viewId) {
            case R.id.roulette_search_options_all:
                return RouletteSearch.Gender.ALL;
            case R.id.roulette_search_options_female:
                return RouletteSearch.Gender.FEMALE;
            case R.id.roulette_search_options_male:
                return RouletteSearch.Gender.MALE;
            default:
                throw new IllegalArgumentException("Unsupported view Id: " + viewId);
        }
    }
}
