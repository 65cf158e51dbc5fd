/*
 * Fetches directory search pages off the main thread and turns them into list rows for the search
 * fragment. doInBackground filters out cached or ignored contacts, inserts native ad rows where
 * the remote config places them, and picks a status icon for each contact. onResult then appends
 * the rows to the fragment's adapter or shows the empty-results layout. The fragment's
 * selectedPosition acts as both the request offset and the stop signal. The view model cache stops
 * a contact from appearing twice. pageOffset keeps ad spacing continuous across runs of one
 * loader.
 */
package app.braledex.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ArrayAdapter;

import app.configurator.RemoteConfigurator;
import app.contacts2.Contact;
import app.contacts2.ContactsManager;
import compat.CompatActivity;
import coroutines.CoroutineLauncher;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.braledex.client.BraledexContact;
import pl.pellefen.braledex.client.BraledexSearchResult;
import presence.PresenceIcons;
import profile.ProfileContext;
import tasks.BackgroundTask;
import tasks.TaskResult;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BraledexResultsLoader extends BackgroundTask {
    public final BraledexSearchFragment fragment;
    /**
     * Counts the result rows this loader has produced so far, ads excluded. It is used only for ad
     * placement.
     */
    public int pageOffset;

    public BraledexResultsLoader(BraledexSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final TaskResult doInBackground() {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
        ArrayList items = null;
        // Code 3 with null items makes onResult treat the load as an empty page.
        if (activity == null)
            return new TaskResult(3, null);
        // The cache is shared across loads and keyed by uin, so a contact already shown is not
        // added again.
        HashMap itemCache = this.fragment.getViewModel().cache;
        ProfileContext profile = this.fragment.profileCallbacks; Intrinsics.checkNotNull(profile);
        ContactsManager contactsManager = profile.getClient();
        List page = EmptyList.INSTANCE;
        // Keep requesting pages until one has a contact that is neither shown already nor ignored.
        while (page != null && page.isEmpty()) {
            BraledexSearchFragment fragment = this.fragment;
            int nextOffset = fragment.selectedPosition;
            // A selectedPosition of 0 ends the search without a request. The page stays the empty
            // list and the result code becomes 1.
            if (nextOffset == 0)
                break;
            // A negative position sends the request without changing any offset already in
            // queryParams.
            if (nextOffset > 0)
                fragment.queryParams.put("offset", String.valueOf(nextOffset));
            BraledexSearchResult searchResult = (BraledexSearchResult) CoroutineLauncher.runBlocking(context, new LoadHistoryCoroutine(this.fragment, null));
            Integer totalCount = searchResult.totalCount;
            // A non-null totalCount overwrites selectedPosition. That value is both the next
            // pass's offset and the input to the result code.
            if (totalCount != null)
                this.fragment.selectedPosition = totalCount;
            List contacts = searchResult.contacts;
            if (contacts != null) {
                ArrayList filtered = new ArrayList<>();
                for (Object element : contacts) {
                    BraledexContact contact = (BraledexContact) element;
                    int uin = contact.uin;
                    boolean add = false;
                    if (!itemCache.containsKey(uin)) {
                        Contact existing = contactsManager.getContactByGgNumber(uin);
                        // Ignored local contacts are dropped unless the query names a uin. Only
                        // kept contacts are cached, so dropped ones are checked again on later
                        // pages.
                        if ((existing != null ? !existing.ignored : true) || fragment.queryParams.containsKey("uin")) {
                            itemCache.put(uin, contact);
                            add = true;
                        }
                    }
                    if (add)
                        filtered.add(element);
                }
                page = filtered;
                continue;
            }
            // A response without a contact list ends the loop with a null page, which gives result
            // code 3.
            page = null;
        }
        // Example: a selectedPosition of 0 gives 1 whatever the page holds. Otherwise a null page
        // gives 3 and any list gives 2.
        int resultCode = this.fragment.selectedPosition == 0? 1 : page == null? 3 : 2;

        if (page != null) {
            // Ten extra slots leave room for ad rows.
            items = new ArrayList<>(page.size() + 10);
            BraledexSearchFragment fragment = this.fragment;
            boolean adsEnabled = fragment.getViewModel().adsEnabled;
            RemoteConfigurator config = (RemoteConfigurator) RemoteConfigurator.holder.getInstance(activity);
            // Worked example: with first position 3 and distance 5, ads go before results 3, 8 and
            // 13. Offsets below the first position get no ad. A distance of 0 makes floorMod throw
            // ArithmeticException.
            int firstAdPosition = config.getInt("admobBraledexNativeListFirstAdPosition");
            int adDistance = config.getInt("admobBraledexNativeListSubsequentAdDistance");
            for (BraledexContact contact : (List<BraledexContact>) page) {
                // An ad goes before every adDistance-th result, counted from firstAdPosition.
                if (adsEnabled && this.pageOffset >= firstAdPosition && Math.floorMod(this.pageOffset - firstAdPosition, adDistance) == 0) {
                    NativeAd ad = (NativeAd) CoroutineLauncher.runBlocking(context, new NextAdCoroutine(fragment, null));
                    // A load that yields no ad leaves no ad row. That position is not retried for
                    // a later result.
                    if (ad != null) {
                        NativeAdItem adItem = new NativeAdItem();
                        adItem.nativeAd = ad;
                        items.add(adItem);
                    }
                }
                BraledexListAdapter adapter = fragment.braledexAdapter;
                // Throws when the fragment has not set up its adapter yet.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("braledexAdapter");
                    throw null;
                }
                PresenceIcons icons = adapter.statusIcons;
                byte status = contact.status;
                Drawable drawable;
                // Several statuses share one icon, and any status not listed falls back to the
                // icon used for 1 and 21. Each icon is created lazily on first use.
                if (status == 2 || status == 25 || status == 4 || status == 32)
                    drawable = (Drawable) ((Lazy) icons.iconForStatus2).getValue();
                else if (status == 3 || status == 5)
                    drawable = (Drawable) ((Lazy) icons.iconForStatus3).getValue();
                else if (status == 20 || status == 22)
                    drawable = (Drawable) ((Lazy) icons.iconForStatus20).getValue();
                else if (status == 1 || status == 21)
                    drawable = (Drawable) ((Lazy) icons.iconForStatus1).getValue();
                else if (status == 23 || status == 24)
                    drawable = (Drawable) ((Lazy) icons.iconForStatus23).getValue();
                else if (status == 33 || status == 34)
                    drawable = (Drawable) ((Lazy) icons.iconForStatus33).getValue();
                else if (status == 6)
                    drawable = (Drawable) ((Lazy) icons.iconForStatus6).getValue();
                else if (status == 37)
                    drawable = (Drawable) ((Lazy) icons.iconForStatus37).getValue();
                else if (status == 40)
                    drawable = (Drawable) ((Lazy) icons.iconForStatus40).getValue();
                else if (status == 0)
                    drawable = (Drawable) ((Lazy) icons.iconForStatus0).getValue();
                else if (status == 112)
                    drawable = (Drawable) ((Lazy) icons.iconForStatus112).getValue();
                else if (status == 113)
                    drawable = (Drawable) ((Lazy) icons.iconForStatus113).getValue();
                else
                    drawable = (Drawable) ((Lazy) icons.iconForStatus1).getValue();
                items.add(new BraledexResultItem(contact, drawable));
                // Only results advance pageOffset, so ad spacing is counted in results, not rows.
                this.pageOffset++;
            }
        }
        return new TaskResult(resultCode, items);
    }

    @Override
    public final void onResult(TaskResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        BraledexSearchFragment fragment = this.fragment;
        List page = result.items;

        // A result that arrives after the fragment was removed is dropped.
        if (!fragment.isAdded())
            return;

        // Code 3 or a null list counts as an empty page.
        if (((result.code == 3 || page == null)? 0 : page.size()) == 0? true : false) {
            // The empty-results layout appears only when nothing has been shown yet. An empty
            // later page after earlier results changes nothing, and resultCount -1 records that
            // the empty state is shown.
            if (fragment.resultCount <= 0) {
                fragment.resultCount = -1;
                View noBraledexResultLayout = fragment.noBraledexResultLayout;
                if (noBraledexResultLayout != null)
                    noBraledexResultLayout.setVisibility(View.VISIBLE);
                else Intrinsics.throwUninitializedPropertyAccessException("noBraledexResultLayout");
                return;
            }
        } else {
            // resultCount 1 marks that results exist, so a later empty page will not show the
            // empty layout.
            fragment.resultCount = 1;
            View siteSearchResult = fragment.noBraledexResultLayout;
            if (siteSearchResult != null)
                siteSearchResult.setVisibility(View.GONE);
            else Intrinsics.throwUninitializedPropertyAccessException("noBraledexResultLayout");

            ArrayAdapter braledexAdapter = fragment.braledexAdapter;
            if (braledexAdapter != null)
                braledexAdapter.addAll(page);
            else Intrinsics.throwUninitializedPropertyAccessException("braledexAdapter");
        }
    }
}
