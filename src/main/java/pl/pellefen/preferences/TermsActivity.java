/*
 * Screen with terms and consent checkboxes. It mirrors a ThemeSettingsViewModel's LiveData into
 * those checkboxes and shows a privacy-options entry depending on consent status. The constructor
 * only creates lazies, so no view lookup happens before the layout exists, and onProfileReady
 * resolves them. Clicks on the checkboxes and the button go to TermsCheckListener, and view-model
 * changes come back through TermsStateObserver, which reads the same lazy fields. When the consent
 * status is still unknown, a coroutine decides whether the privacy-options view is shown.
 */
package pl.pellefen.preferences;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelLazy;

import app.consent.ConsentManager;
import app.coroutines.CoroutineLauncher;
import app.login3.LinkHelper;
import app.roulette.ClickHandler2;
import app.support.TaskSupport;
import app.tasks.InsetsListener;
import app.ui2.LoginStateAwareActivity;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.ump.ConsentInformation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TermsActivity extends LoginStateAwareActivity {
    /**
     * Built from three TermsProviderFactory instances: index 1 supplies the store, 0 the factory
     * and 2 the creation extras, matching ViewModelLazy's argument order.
     */
    public final ViewModelLazy<ThemeSettingsViewModel> viewModel;
    /**
     * Typed Object, yet every reader casts these fields to Lazy before calling getValue. The
     * TermsViewFactory index given in the constructor selects which view each one finds.
     */
    public final Object termsCheckBox;
    public final Object profilingCheckBox;
    public final Object commercialsCheckBox;
    public final Object marketingCheckBox;
    public final Object termsText;
    public final Object profilingText;
    public final Object commercialsText;
    public final Object marketingText;
    public final Object confirmButton;
    public static final int $stable = 0;

    public TermsActivity() {
        super(pl.pellefen.R.layout.activity_terms);
        TermsProviderFactory termsProviderFactory = new TermsProviderFactory(this, 0);
        TermsProviderFactory termsProviderFactory2 = new TermsProviderFactory(this, 1);
        TermsProviderFactory termsProviderFactory3 = new TermsProviderFactory(this, 2);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ThemeSettingsViewModel.class), termsProviderFactory2, termsProviderFactory, termsProviderFactory3);
        // The lazies use no locking, so they must be read from one thread. Here the reads come
        // from onProfileReady and LiveData observers.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        // The factory runs only on the first getValue, so reading a field before the layout is set
        // would cache null from findViewById.
        this.termsCheckBox = B1_2.w(lazyThreadSafetyMode, new TermsViewFactory(this, 0));
        this.profilingCheckBox = B1_2.w(lazyThreadSafetyMode, new TermsViewFactory(this, 1));
        this.commercialsCheckBox = B1_2.w(lazyThreadSafetyMode, new TermsViewFactory(this, 2));
        this.marketingCheckBox = B1_2.w(lazyThreadSafetyMode, new TermsViewFactory(this, 3));
        this.termsText = B1_2.w(lazyThreadSafetyMode, new TermsViewFactory(this, 4));
        this.profilingText = B1_2.w(lazyThreadSafetyMode, new TermsViewFactory(this, 5));
        this.commercialsText = B1_2.w(lazyThreadSafetyMode, new TermsViewFactory(this, 6));
        this.marketingText = B1_2.w(lazyThreadSafetyMode, new TermsViewFactory(this, 7));
        this.confirmButton = B1_2.w(lazyThreadSafetyMode, new TermsViewFactory(this, 8));
    }

    @Override
    public final void onProfileReady(Bundle bundle) {
        super.onProfileReady(bundle);
        // Must come before getSupportActionBar, whose result is asserted non-null on the next
        // lines.
        ensureToolbar();
        ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The lookup is asserted non-null before the insets listener is attached to this view.
        View contentView = findViewById(2131297063);
        Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(...)");
        ViewCompat.setOnApplyWindowInsetsListener(contentView, new InsetsListener(25));
        // Each description TextView gets its string resource through LinkHelper.setLinkedHtml, and
        // the four calls do not depend on each other.
        LinkHelper.setLinkedHtml(this, (TextView) ((Lazy) this.termsText).getValue(), getString(2131886924));
        LinkHelper.setLinkedHtml(this, (TextView) ((Lazy) this.commercialsText).getValue(), getString(2131886921));
        LinkHelper.setLinkedHtml(this, (TextView) ((Lazy) this.marketingText).getValue(), getString(2131886922));
        LinkHelper.setLinkedHtml(this, (TextView) ((Lazy) this.profilingText).getValue(), getString(2131886923));
        ((Button) ((Lazy) this.confirmButton).getValue()).setOnClickListener(new TermsCheckListener(this, 0));
        ((CheckBox) ((Lazy) this.commercialsCheckBox).getValue()).setOnClickListener(new TermsCheckListener(this, 1));
        ((CheckBox) ((Lazy) this.marketingCheckBox).getValue()).setOnClickListener(new TermsCheckListener(this, 2));
        ((CheckBox) ((Lazy) this.profilingCheckBox).getValue()).setOnClickListener(new TermsCheckListener(this, 3));
        // This view gets a click handler bound to the ConsentManager and this activity, and its
        // visibility is changed only by the switch below.
        View view = findViewById(2131296960);
        ConsentManager consentManager = (ConsentManager) ConsentManager.Companion.instance(this);
        view.setOnClickListener(new ClickHandler2(4, consentManager, this));
        ConsentInformation consentInformation = consentManager.consentInformation;
        ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus = consentInformation.getPrivacyOptionsRequirementStatus();
        Intrinsics.checkNotNullExpressionValue(privacyOptionsRequirementStatus, "getPrivacyOptionsRequirementStatus(...)");
        // UNKNOWN hands the decision to a lifecycle-scoped coroutine that receives the manager,
        // the activity and the view. REQUIRED shows the view at once. NOT_REQUIRED leaves the
        // visibility set by the layout untouched.
        switch (privacyOptionsRequirementStatus) {
            case UNKNOWN:
                LifecycleCoroutineScope lifecycleScope = TaskSupport.lifecycleScope(this);
                CoroutineLauncher.launch(lifecycleScope, null, null, new PrivacyOptionsVisibilityContinuation(consentManager, this, view, null), 3);
                break;
            case REQUIRED:
                view.setVisibility(View.VISIBLE);
                break;
            case NOT_REQUIRED:
                break;
            default:
                // A status value outside the three cases throws here.
                throw new NoWhenBranchMatchedException();
        }
        // The view model comes from the activity's view-model store, so the same instance is
        // returned across configuration changes.
        ThemeSettingsViewModel themeSettingsViewModel = (ThemeSettingsViewModel) this.viewModel.getValue();
        // Observer indices map to: 4 terms checked, 5 commercials checked, 6 commercials enabled,
        // 0 marketing checked, 1 marketing enabled, 2 profiling checked, 3 profiling enabled. All
        // are bound to this activity's lifecycle.
        themeSettingsViewModel.pageTitle.observe(this, new TermsStateObserver(4, this));
        themeSettingsViewModel.ready.observe(this, new TermsStateObserver(5, this));
        themeSettingsViewModel.busy.observe(this, new TermsStateObserver(6, this));
        themeSettingsViewModel.error.observe(this, new TermsStateObserver(0, this));
        themeSettingsViewModel.enabled.observe(this, new TermsStateObserver(1, this));
        themeSettingsViewModel.message.observe(this, new TermsStateObserver(2, this));
        themeSettingsViewModel.dark.observe(this, new TermsStateObserver(3, this));
    }
}
