package pl.pellefen.billing;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ItemClickHandler;

import com.google.android.gms.internal.ads.ar0;

import dialog.AlertDialogBuilder;

import java.util.ArrayList;

import activities.BaseActivity;

import collections.ListElements;

import core.LazyMode;
import core.LazyValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import support.ThreadRunner;
import support.LifecycleScopes;
import support.KoinComponents;

import pl.pellefen.R;

import base.BaseDialogFragment;
import base.BaseFragment;

import text.StringMatcher;

public final class BillingPurchaseFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public final LazyValue purchaseState;
    public final BillingViewModel viewModel;

    public RecyclerView recyclerView;

    public Button button;

    public TextView titleTextView;

    public TextView noDescriptionToShowTextView;

    public TextView taxTextView;
    public View layout;

    public TextView subscriptionDescriptionTextView;

    public TextView subscriptionInfoTextView;

    public TextView billingTermsTextView;

    public BillingPurchaseFragment() {
        super(R.layout.fragment_billing_purchase);
        OwnerProvider ownerProvider = new OwnerProvider(0, this);
        // Created on first getValue(), which happens in onViewCreated. This lazy mode has no
        // locking, so it must be read from one thread only.
        this.purchaseState = ar0.q0(LazyMode.NONE, new PurchaseStateInitializer(this, ownerProvider, 0));
        this.viewModel = (BillingViewModel) KoinComponents.getKoin(this).get(null, Reflection.getOrCreateKotlinClass(BillingViewModel.class), null);
    }

    /**
     * Loads a new product list into the adapter. It then sets the selected row, computes savings
     * against the monthly product, and switches the screen between its empty and non-empty
     * layouts.
     */
    public static final void access$applyPurchases(final BillingPurchaseFragment billingPurchaseFragment, final ProductAdapter productAdapter, ArrayList arrayList) {
        long j;
        billingPurchaseFragment.getClass();
        productAdapter.getClass();
        productAdapter.items = arrayList;
        int size = arrayList.size();
        Product subscription = null;
        for (int i2 = 0; i2 < size; i2++) {
            Product subscription2 = (Product) arrayList.get(i2);
            if (subscription2.selected) {
                // If several products are marked selected, the last one wins. If none is,
                // selectedIndex keeps its old value, which must still be a valid index into the
                // new list for the lookup at the end.
                productAdapter.selectedIndex = i2;
            }
            // The last product with the monthly prefix becomes the reference price for every
            // discount.
            if (StringMatcher.startsWith(subscription2.productIdentifier, "iap_1month_", false)) {
                subscription = subscription2;
            }
        }
        // With no monthly product, no discounts are computed. Entries are only ever added to
        // discounts here, never removed.
        if (subscription != null) {
            for (Object obj : arrayList) {
                Product subscription3 = (Product) obj;
                if (StringMatcher.startsWith(subscription3.productIdentifier, "iap_1month_", false)) {
                    j = 1;
                } else if (StringMatcher.startsWith(subscription3.productIdentifier, "iap_3months_", false)) {
                    j = 3;
                } else if (StringMatcher.startsWith(subscription3.productIdentifier, "iap_6months_", false)) {
                    j = 6;
                } else {
                    // An identifier with none of the known prefixes counts as 0 months. j2 is then
                    // 0 and j3 is not positive, so it never gets a discount.
                    j = StringMatcher.startsWith(subscription3.productIdentifier, "iap_1year_", false) ? 12L : 0L;
                }
                // Whole monthly prices saved compared with buying the monthly product for the same period
                long j2 = j * subscription.price;
                // Example with a monthly price of 1000: a 12-month price of 9000 gives 12000 -
                // 9000 = 3000, and 3000 / 1000 = 3. A 3-month price of 2500 gives 500 / 1000 = 0,
                // so no entry. The monthly product itself always gives 0.
                long j3 = j2 - subscription3.price;
                // Integer division rounds down. A monthly price of 0 makes j2 zero, so for
                // non-negative prices j3 is never positive and the division is skipped.
                int i6 = j3 <= 0 ? 0 : (int) (j3 / subscription.price);
                if (i6 > 0) {
                    productAdapter.discounts.put(subscription3.productIdentifier, Integer.valueOf(i6));
                }
            }
        }
        // Called only after both items and discounts are updated, so rows bind with the new prices
        // and savings together.
        productAdapter.notifyDataSetChanged();
        // Empty list: only the "nothing to show" text stays visible. updateProductInfo(null) hides
        // the info and terms texts. Visibility 8 is View.GONE and 0 is View.VISIBLE.
        if (arrayList.isEmpty()) {
            TextView textView = billingPurchaseFragment.titleTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
            textView.setVisibility(8);
            RecyclerView recyclerView = billingPurchaseFragment.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            recyclerView.setVisibility(8);
            TextView textView2 = billingPurchaseFragment.noDescriptionToShowTextView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noDescriptionToShowTextView");
                throw null;
            }
            textView2.setVisibility(0);
            Button button = billingPurchaseFragment.button;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("button");
                throw null;
            }
            button.setVisibility(8);
            TextView textView3 = billingPurchaseFragment.taxTextView;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taxTextView");
                throw null;
            }
            textView3.setVisibility(8);
            TextView textView4 = billingPurchaseFragment.subscriptionDescriptionTextView;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionDescriptionTextView");
                throw null;
            }
            textView4.setVisibility(8);
            billingPurchaseFragment.updateProductInfo(null);
            return;
        }
        TextView textView5 = billingPurchaseFragment.titleTextView;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        textView5.setVisibility(0);
        RecyclerView recyclerView2 = billingPurchaseFragment.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView2.setVisibility(0);
        TextView textView6 = billingPurchaseFragment.noDescriptionToShowTextView;
        if (textView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noDescriptionToShowTextView");
            throw null;
        }
        textView6.setVisibility(8);
        Button button2 = billingPurchaseFragment.button;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("button");
            throw null;
        }
        button2.setVisibility(0);
        TextView textView7 = billingPurchaseFragment.taxTextView;
        if (textView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taxTextView");
            throw null;
        }
        // The tax note depends only on the currency of the last product in the list.
        textView7.setVisibility(Intrinsics.areEqual(((Product) ListElements.last(arrayList)).currency, "PLN") ? 0 : 8);
        // Requires selectedIndex to be inside the list just assigned to the adapter.
        billingPurchaseFragment.updateProductInfo((Product) productAdapter.items.get(productAdapter.selectedIndex));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((BaseActivity) requireActivity()).getToolbar().setVisibility(8);
        View findViewById = view.findViewById(R.id.layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.layout = findViewById;
        View findViewById2 = view.findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.recyclerView = (RecyclerView) findViewById2;
        View findViewById3 = view.findViewById(R.id.button);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.button = (Button) findViewById3;
        View findViewById4 = view.findViewById(R.id.title_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.titleTextView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.no_description_to_show_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.noDescriptionToShowTextView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tax_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.taxTextView = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.subscription_description_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.subscriptionDescriptionTextView = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.subscription_info_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.subscriptionInfoTextView = (TextView) findViewById8;
        View findViewById9 = view.findViewById(R.id.terms_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.billingTermsTextView = (TextView) findViewById9;
        // Read once here and shared by the purchase-state and error observers launched below.
        BillingPurchaseState billingPurchaseState = (BillingPurchaseState) this.purchaseState.getValue();
        Button button = this.button;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("button");
            throw null;
        }
        button.setOnClickListener(new listeners.ClickListener(6, this));
        final ProductAdapter productAdapter = new ProductAdapter(requireContext());
        productAdapter.onItemClick = new ItemClickHandler(4, this);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.setAdapter(productAdapter);
        recyclerView.setHasFixedSize(true);
        TextView textView = this.billingTermsTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingTermsTextView");
            throw null;
        }
        // Needed so that links in the terms text respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // All three coroutines start only after every view field and the adapter are set. They use
        // the view lifecycle scope, so they end when the view is destroyed.
        ThreadRunner.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new ProductsLoader(this, productAdapter, null), 3);
        ThreadRunner.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new PurchaseStateObserver(billingPurchaseState, this, null), 3);
        ThreadRunner.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, 0, new ErrorObserver(billingPurchaseState, this, null), 3);
    }

    /**
     * null hides the info and terms texts only. The caller hides the description text for an empty
     * list.
     */
    public final void updateProductInfo(Product product) {
        if (product == null) {
            TextView textView = this.subscriptionInfoTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionInfoTextView");
                throw null;
            }
            textView.setVisibility(8);
            TextView textView2 = this.billingTermsTextView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingTermsTextView");
                throw null;
            }
            textView2.setVisibility(8);
            return;
        }
        ProductType productType = product.type;
        String str = product.title;
        // For non-subscription products, the duration comes from substrings of the identifier. An
        // identifier matching none of them yields an empty duration string.
        if (productType != ProductType.SUBSCRIPTION) {
            String productIdentifier = product.productIdentifier;
            String string = StringMatcher.contains(productIdentifier, "1month", false) ? getResources().getQuantityString(R.plurals.months, 1, 1) : StringMatcher.contains(productIdentifier, "3months", false) ? getResources().getQuantityString(R.plurals.months, 3, 3) : StringMatcher.contains(productIdentifier, "6months", false) ? getResources().getQuantityString(R.plurals.months, 6, 6) : StringMatcher.contains(productIdentifier, "1year", false) ? getResources().getQuantityString(R.plurals.years, 1, 1) : "";
            Intrinsics.checkNotNull(string);
            TextView textView3 = this.subscriptionInfoTextView;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionInfoTextView");
                throw null;
            }
            textView3.setText(getString(R.string.billing_in_app_product_info, str, string));
            TextView textView4 = this.subscriptionInfoTextView;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionInfoTextView");
                throw null;
            }
            textView4.setVisibility(0);
            TextView textView5 = this.subscriptionDescriptionTextView;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionDescriptionTextView");
                throw null;
            }
            textView5.setText(R.string.billing_in_app_product_description);
            TextView textView6 = this.subscriptionDescriptionTextView;
            if (textView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionDescriptionTextView");
                throw null;
            }
            textView6.setVisibility(0);
            TextView textView7 = this.billingTermsTextView;
            if (textView7 != null) {
                textView7.setVisibility(0);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("billingTermsTextView");
                throw null;
            }
        }
        // A subscription period is an ISO 8601 duration such as "P1M". The null check keeps the
        // switch from throwing. Any other period string is shown unchanged.
        String str2 = product.period;
        if (str2 != null) {
            switch (str2) {
                case "P1M":
                    // The one-unit cases use date_format_* with no format argument. The 3- and
                    // 6-month cases insert the count into the months plural.
                    str2 = getResources().getQuantityString(R.plurals.date_format_months, 1);
                    break;
                case "P1Y":
                    str2 = getResources().getQuantityString(R.plurals.date_format_years, 1);
                    break;
                case "P3M":
                    str2 = getResources().getQuantityString(R.plurals.months, 3, 3);
                    break;
                case "P6M":
                    str2 = getResources().getQuantityString(R.plurals.months, 6, 6);
                    break;
            }
        }
        TextView textView8 = this.subscriptionInfoTextView;
        if (textView8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionInfoTextView");
            throw null;
        }
        textView8.setText(getString(R.string.billing_subscription_info, str, str2));
        TextView textView9 = this.subscriptionInfoTextView;
        if (textView9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionInfoTextView");
            throw null;
        }
        textView9.setVisibility(0);
        TextView textView10 = this.subscriptionDescriptionTextView;
        if (textView10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionDescriptionTextView");
            throw null;
        }
        textView10.setText(R.string.billing_subscription_description);
        TextView textView11 = this.subscriptionDescriptionTextView;
        if (textView11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionDescriptionTextView");
            throw null;
        }
        textView11.setVisibility(0);
        TextView textView12 = this.billingTermsTextView;
        if (textView12 != null) {
            textView12.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingTermsTextView");
            throw null;
        }
    }

    /**
     * Shows the text from the "message" argument. requireArguments() throws if the dialog was
     * created without arguments.
     */
    public static final class PurchaseErrorDialog extends BaseDialogFragment {
        @Override // androidx.fragment.app.DialogFragment
        public final Dialog onCreateDialog(Bundle bundle) {
            FragmentActivity fragmentActivityRequireActivity = requireActivity();
            AlertDialogBuilder alertDialogBuilderNew = new AlertDialogBuilder(fragmentActivityRequireActivity);
            alertDialogBuilderNew.setMessage(getString(R.string.billing_purchase_error, requireArguments().getString("message")));
            alertDialogBuilderNew.setPositiveButton(R.string.close, null);
            return alertDialogBuilderNew.create();
        }
    }
}
