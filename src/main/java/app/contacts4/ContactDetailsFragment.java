/*
 * Shows one contact's details screen and drives it through a ContactViewModel that
 * viewModelDelegate resolves lazily. The constructor takes one identifying key. onCreate checks
 * that only one key is set, waits on the contacts and chat managers, builds the first ContactCard
 * and stores it in the view model's state, then starts background loaders and listeners once per
 * view model. createContentView picks a layout from that state and binds the views, and
 * onViewCreated wires the adapter, observers and click handlers. The options menu is inflated,
 * refreshed from the current ContactCard in onPrepareOptionsMenu and acted on in
 * onOptionsItemSelected, mostly by changing the view model's Contact or opening dialogs.
 */
package app.contacts4;

import app.ui2.AdBannerFragment;

import app.input.InsetsHelper;
import app.input.ViewCallbacks;

import app.tasks.InsetsAction;

import decoration.SpacingDecoration;

import app.heap.GetterReference;

import viewstate.ViewStateListener;

import app.gallery.GalleryComposables;

import app.roulette.RouletteCallback;

import app.contacts2.Contact;
import app.contacts2.ContactsManager;

import app.util5.ImageUtils;

import app.chat4.StateValueProvider;

import chat2.ChatManager;
import chat2.Conversation;

import cache.ItemComparator;

import profile.Profile;
import profile.ProfileContext;

import app.notifications.NotificationCenter;

import app.listeners.ListenerSlot;

import scopes.TaskSupport;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import async.ConsentScope;
import async.CoroutineLauncher;
import async.IoDispatchers;

import viewmodel.CallbackQueue;

import app.viewmodel.ViewModelOwnerProvider;

import providers.ProviderHolder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.card.MaterialCardView;

import pl.pellefen.contactcard.ContactEditActivity;
import pl.pellefen.gallery.viewpager.GalleryViewPager;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.braledex.client.BraledexContact;

public final class ContactDetailsFragment extends AdBannerFragment {
    /**
     * Key by number. A nonzero value takes precedence over the other two keys and then requires
     * contactLocalId to be 0 and braledexEntry to be null.
     */
    public final int contactGgId;
    /**
     * Key by local contact id, used only when contactGgId is 0. If no stored contact has this id,
     * onCreate posts an event instead of building a state.
     */
    public final long contactLocalId;
    /**
     * Used only when both numeric keys are 0, and then it must be non-null. When set, it also
     * stops onCreate from launching ContactInfoLoader.
     */
    public final BraledexContact braledexEntry;
    /**
     * Copied into every initial ContactCard that onCreate builds.
     */
    public final boolean fromSearch;
    /**
     * Produces the ContactViewModel on its first getValue, through the owner chain built in the
     * constructor.
     */
    public final CallbackQueue viewModelDelegate;
    /**
     * Read as a Lazy that holds the ContactAttrAdapter in onViewCreated, so the adapter is created
     * on that first read.
     */
    public final Object adapterDelegate;
    /**
     * Read as a Lazy that holds AppPreferences, both by the archive menu action and when the
     * archive item's check is prepared.
     */
    public final Object settingsDelegate;
    public final ItemComparator dividerCallback;
    /**
     * The view fields below are bound in createContentView and stay null before it runs.
     */
    public GalleryViewPager galleryViewPager;
    public MaterialCardView descriptionCard;
    public TextView descriptionTextView;
    public RecyclerView recyclerView;
    public TextView titleTextView;
    public View placeholderView;
    public Button chatButton;
    public Button inviteButton;
    public Button addButton;
    public Button stopIgnoringButton;
    /**
     * The menu item fields are set in onCreateOptionsMenu and are null until then.
     * onPrepareOptionsMenu tests only this one to decide whether all of them are bound.
     */
    public MenuItem editContactMenuItem;
    public MenuItem favouriteMenuItem;
    public MenuItem restrictContactMenuItem;
    public MenuItem ignoreContactMenuItem;
    public MenuItem reportContactMenuItem;
    public MenuItem archiveMenuItem;
    public MenuItem deleteContactMenuItem;
    public TextView nameTextView;
    public TextView phoneTextView;
    public TextView subtitleTextView;
    public View blockPanel;
    public View actionPanel;
    public TextView detailTextView;
    /**
     * May be absent from a layout, which is why onViewCreated null-checks it.
     */
    public TextView linkTextView;
    public View huggaTextView;
    /**
     * Not looked up by id: it is the chat button's parent view.
     */
    public View bottomBarPanelLayout;

    /**
     * Pass 0 for an unused number or id and null for an unused braledexEntry; onCreate enforces the
     * one-key rule. The view model is resolved through viewModelDelegate on first use, not here.
     */
    public ContactDetailsFragment(int contactGgId, long contactLocalId, BraledexContact braledexEntry, boolean fromSearch) {
        this.contactGgId = contactGgId;
        this.contactLocalId = contactLocalId;
        this.braledexEntry = braledexEntry;
        this.fromSearch = fromSearch;

        // The second holder wraps the first, and the resulting owner lazy is shared by the store,
        // extras and factory producers, so all three resolve the same owner.
        ProviderHolder storeOwnerProvider = new ProviderHolder(28, this);
        ProviderHolder ownerProvider = new ProviderHolder(29, storeOwnerProvider);
        // NONE means these lazy values do no locking, so they must not be read from several
        // threads at once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy ownerLazy = B1_2.w(mode, ownerProvider);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ContactViewModel.class);
        StateValueProvider storeProducer = new StateValueProvider(ownerLazy, 6);
        StateValueProvider extrasProducer = new StateValueProvider(ownerLazy, 7);
        ViewModelOwnerProvider factoryProducer = new ViewModelOwnerProvider(13, this, ownerLazy);
        this.viewModelDelegate = new CallbackQueue(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        // Both dependencies are built only on first read, and the DependencyFactory index picks
        // which one is built.
        this.adapterDelegate = B1_2.w(mode, new DependencyFactory(this, 0));
        this.settingsDelegate = B1_2.w(mode, new DependencyFactory(this, 1));
        this.dividerCallback = new ItemComparator(18);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The state can still be null here, for example after onCreate found no stored contact for
        // contactLocalId. Null selects the second, non-company layout. A card with isCompany true
        // selects the first layout.
        ContactCard state = (ContactCard) getViewModel().state.getValue();
        int layoutRes = state != null && state.isCompany ? 2131492986 : 2131492985;
        View root = inflater.inflate(layoutRes, parent, false);

        View findViewById = root.findViewById(2131296735);
        this.galleryViewPager = (GalleryViewPager) findViewById;

        View findViewById2 = root.findViewById(2131296634);
        this.descriptionCard = (MaterialCardView) findViewById2;

        // Looked up inside the description card rather than in the root view.
        View findViewById3 = this.descriptionCard.findViewById(2131296635);
        this.descriptionTextView = (TextView) findViewById3;

        View findViewById4 = root.findViewById(2131297015);
        this.recyclerView = (RecyclerView) findViewById4;

        View findViewById5 = root.findViewById(2131296764);
        this.titleTextView = (TextView) findViewById5;

        View findViewById6 = root.findViewById(2131296461);
        this.placeholderView = findViewById6;

        View findViewById7 = root.findViewById(2131296497);
        this.chatButton = (Button) findViewById7;

        View findViewById8 = root.findViewById(2131296795);
        this.inviteButton = (Button) findViewById8;

        View findViewById9 = root.findViewById(2131296355);
        this.addButton = (Button) findViewById9;

        View findViewById10 = root.findViewById(2131297148);
        this.stopIgnoringButton = (Button) findViewById10;

        this.nameTextView = (TextView) root.findViewById(2131297099);
        this.phoneTextView = (TextView) root.findViewById(2131296557);
        this.subtitleTextView = (TextView) root.findViewById(2131296556);
        this.blockPanel = root.findViewById(2131296274);
        this.actionPanel = root.findViewById(2131296275);
        this.detailTextView = (TextView) root.findViewById(2131296273);
        this.linkTextView = (TextView) root.findViewById(2131296277);
        this.huggaTextView = root.findViewById(pl.pellefen.R.id.hugga_text);
        // Taken from chatButton, so every layout used here must contain that button or this line
        // fails.
        this.bottomBarPanelLayout = (View) this.chatButton.getParent();

        return root;
    }

    public final ContactViewModel getViewModel() {
        // The first call triggers creation through the delegate, and later calls return the same
        // value.
        Object value = this.viewModelDelegate.getValue();
        return (ContactViewModel) value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ContactViewModel viewModel = getViewModel();
        // If an earlier onCreate has already set up this view model, its loading flag is true and
        // the whole setup is skipped. The keys are then not checked again, and no listeners or
        // coroutines are added a second time.
        if (viewModel.loading) {
            return;
        }
        // profileCallbacks must be attached and the profile must have an id. If either check
        // fails, an IllegalStateException is thrown before the view model is touched.
        ProfileContext profileCtx = this.profileCallbacks;
        if (profileCtx == null) {
            throw new IllegalStateException("Required value was null.");
        }
        Profile profile = profileCtx.getProfile();
        if (!profile.hasId()) {
            throw new IllegalStateException("Check failed.");
        }
        long profileId = profile.id;
        ContactsManager contactsManager = profileCtx.getClient();
        ChatManager chatsManager = profileCtx.getStorage();
        NotificationCenter ggNotificationsManager = profileCtx.getStats();
        ContactViewModel vm = getViewModel();
        int uin = profile.number;
        int ggNumber = this.contactGgId;
        long contactId = this.contactLocalId;
        BraledexContact braledexInfo = this.braledexEntry;
        boolean fromSearch = this.fromSearch;

        // loading is set to true right after this check, which makes the setup below a one-time
        // step for each view model.
        if (vm.loading) {
            throw new IllegalStateException("Check failed.");
        }
        vm.loading = true;
        // Both managers are waited on before any lookup below uses them.
        contactsManager.waitUntilReady();
        chatsManager.awaitInitialized();
        // The profile id, the profile number and the three managers are stored on the view model
        // before the first buildState call and before the launches below.
        vm.lastUpdated = profileId;
        vm.pendingCount = uin;
        vm.contactsManager = contactsManager;
        vm.chatsManager = chatsManager;
        vm.ggNotificationsManager = ggNotificationsManager;

        ContactCard newState;

        // GG-number key: contactLocalId must be 0 and braledexEntry must be null.
        if (ggNumber != 0) {
            if (contactId != 0) {
                throw new IllegalStateException("Check failed.");
            }
            if (braledexInfo != null) {
                throw new IllegalStateException("Check failed.");
            }
            // The conversation's remoteData can be null, so the Contact stored on the view model
            // may be null on this path.
            Conversation conversation = chatsManager.requireInterlocutor(ggNumber);
            Contact contact = conversation.remoteData;
            vm.chat = conversation;
            vm.contact = contact;

            // With no linked Contact the first argument falls back to -1. The ninth argument is
            // true when this number equals the signed-in profile's number, for example 12345 ==
            // 12345.
            ContactCard initialState = new ContactCard(
                    contact != null ? contact.rowId : -1L,
                    conversation.numericValue,
                    conversation.getNickname(),
                    conversation.getFlags(),
                    ImageUtils.getInterlocutorSmallIconRes(conversation),
                    ImageUtils.getInterlocutorIconRes(conversation),
                    conversation.getAddress(),
                    fromSearch,
                    conversation.numericValue == uin,
                    false,
                    false,
                    false
            );
            // The card published to state is buildState's result, not this initial card.
            newState = vm.buildState(initialState);
        } else if (contactId != 0) {
            // Local-id key: contactGgId is already known to be 0 here, so only braledexEntry is
            // checked.
            if (braledexInfo != null) {
                throw new IllegalStateException("Check failed.");
            }
            Contact contact = contactsManager.getContactByCid(contactId);
            // Unknown id: MarkEventContinuation posts one chatState event and setup ends here.
            // State is not set, no loaders are launched and no listeners are added, while loading
            // stays true.
            if (contact == null) {
                ConsentScope scope = TaskSupport.scopeOf(vm);
                CoroutineLauncher.launch(scope, null, null, new MarkEventContinuation(vm, null), 3);
                return;
            }
            vm.contact = contact;
            // A contact whose number is 0 gets no chat.
            if (contact.ggNumber != 0) {
                vm.chat = chatsManager.requireInterlocutor(contact.ggNumber);
            }

            ContactCard initialState = new ContactCard(
                    contact.rowId,
                    contact.ggNumber,
                    contact.showName,
                    contact.resolveCallType(),
                    ImageUtils.getContactSmallIconRes(contact),
                    ImageUtils.getContactIconRes(contact),
                    contact.normalizedName,
                    fromSearch,
                    contact.ggNumber == uin,
                    contact.visibleInList,
                    false,
                    false
            );
            newState = vm.buildState(initialState);
        } else {
            // Neither numeric key is set, so braledexEntry is required. Without it, an
            // IllegalArgumentException is thrown instead of the IllegalStateException used by the
            // other checks.
            if (braledexInfo == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            vm.braledexInfo = braledexInfo;
            Conversation conversation = chatsManager.requireInterlocutor(braledexInfo.uin);
            vm.chat = conversation;
            Contact contact = conversation.remoteData;
            vm.contact = contact;

            // The name and status come from braledexEntry, and the seventh argument is an empty
            // string. Unlike the other branches, the last three flags are copied from it instead
            // of being false.
            ContactCard initialState = new ContactCard(
                    contact != null ? contact.rowId : -1L,
                    braledexInfo.uin,
                    braledexInfo.label,
                    braledexInfo.status,
                    ImageUtils.getInterlocutorSmallIconRes(conversation),
                    ImageUtils.getInterlocutorIconRes(conversation),
                    "",
                    fromSearch,
                    braledexInfo.uin == uin,
                    braledexInfo.isBot,
                    braledexInfo.isCompany,
                    braledexInfo.isVerified
            );
            newState = vm.buildState(initialState);
        }
        
        // The card is published before any coroutine starts, so the loaders launched below find a
        // non-null state.
        vm.state.setValue(newState);

        ConsentScope scope = TaskSupport.scopeOf(vm);
        // The refresh coroutine is launched on every successful path.
        CoroutineLauncher.launch(scope, null, null, new ContactRefreshCoroutine(vm, null), 3);

        // Skipped when the screen was opened from a braledexEntry.
        if (braledexInfo == null) {
            ConsentScope loaderScope = TaskSupport.scopeOf(vm);
            CoroutineLauncher.launch(loaderScope, null, null, new ContactInfoLoader(vm, null), 3);
        }

        // The built state is read back, so the I/O loader gets the number as it stands after
        // buildState. It runs on IoDispatchers.io only for positive numbers, so a number of 0
        // launches nothing.
        ContactCard currentState = (ContactCard) vm.state.getValue();
        if (currentState.ggNumber > 0) {
            ConsentScope loaderScope = TaskSupport.scopeOf(vm);
            CoroutineLauncher.launch(loaderScope, IoDispatchers.io, null, new ContactDataLoadCoroutine(vm, profileId, currentState.ggNumber, null), 2);
        }

        // The listeners are added last, after the state exists.
        contactsManager.addListener(vm.contactsListener);
        chatsManager.addListener(vm.chatsListener);

        // The notification listener is added only when the manager reports it is not ready and the
        // view model has a slot. In every other case nothing is added.
        if (!ggNotificationsManager.getReady()) {
            ListenerSlot slot = vm.notificationListener;
            if (slot != null) {
                ggNotificationsManager.listeners.add(slot);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Binds every item that onPrepareOptionsMenu and onOptionsItemSelected read later.
        inflater.inflate(2131623943, menu);

        MenuItem item = menu.findItem(2131296569);
        this.editContactMenuItem = item;

        MenuItem favoriteItem = menu.findItem(2131296570);
        this.favouriteMenuItem = favoriteItem;

        MenuItem restrictItem = menu.findItem(2131296574);
        this.restrictContactMenuItem = restrictItem;

        MenuItem ignoreItem = menu.findItem(2131296572);
        this.ignoreContactMenuItem = ignoreItem;

        MenuItem reportItem = menu.findItem(2131296573);
        this.reportContactMenuItem = reportItem;

        MenuItem archiveItem = menu.findItem(2131296567);
        this.archiveMenuItem = archiveItem;

        MenuItem deleteItem = menu.findItem(2131296568);
        this.deleteContactMenuItem = deleteItem;
    }

    @Override
    public void onStop() {
        super.onStop();
        ContactViewModel vm = getViewModel();
        // Only a nonzero selectedUin is reset and followed by updateContact. A value of 0 leads to
        // no update.
        if (vm.selectedUin != 0) {
            vm.selectedUin = 0;
            vm.updateContact();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == 2131296571) {
            // Opens the gallery with the card's number and display name. The state is cast and
            // used here without a null check.
            Object rawState = getViewModel().state.getValue();
            ContactCard contactState = (ContactCard) rawState;
            
            Context context = requireContext();
            Intent intent = GalleryComposables.galleryIntent(context, Integer.valueOf(contactState.ggNumber), contactState.showName);
            context.startActivity(intent);
            return true;
        } else if (id == 2131296569) {
            Object rawState = getViewModel().state.getValue();
            ContactCard contactState = (ContactCard) rawState;
            long contactId = contactState.contactId;
            
            // Edit needs a stored contact. Any contactId of 0 or less, such as -1, throws instead
            // of opening the editor.
            if (contactId <= 0) {
                throw new IllegalStateException("Check failed.");
            }
            
            Context context = requireContext();
            Intent intent = new Intent(context, ContactEditActivity.class);
            // ContactEditActivity receives the id under the "contactId" extra.
            intent.putExtra("contactId", contactId);
            context.startActivity(intent);
            return true;
        } else if (id == 2131296570) {
            ContactViewModel vm = getViewModel();
            MenuItem favoriteItem = this.favouriteMenuItem;
            // Toggles by reading the item's current check and writing the opposite: a checked item
            // leads to setFavorite(false). The item itself is not changed here; the next
            // onPrepareOptionsMenu sets it from state.
            boolean isChecked = !favoriteItem.isChecked();
            
            Contact contactObj = vm.contact;
            if (contactObj == null) {
                throw new IllegalStateException("Required value was null.");
            }
            contactObj.setFavorite(isChecked);
            return true;
        } else if (id == 2131296574) {
            MenuItem restrictItem = this.restrictContactMenuItem;
            
            // onPrepareOptionsMenu checks this item when isFriend is false. A checked item is
            // cleared directly with setFlagFriend(true), while an unchecked one opens
            // ContactInfoDialog with the number and name.
            if (restrictItem.isChecked()) {
                Contact contactObj = getViewModel().contact;
                if (contactObj == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                contactObj.setFlagFriend(true);
                return true;
            }
            
            Object rawState = getViewModel().state.getValue();
            ContactCard contactState = (ContactCard) rawState;
            int ggNumber = contactState.ggNumber;
            String showName = contactState.showName;
            
            ContactInfoDialog dialog = new ContactInfoDialog();
            Bundle args = new Bundle();
            args.putInt("contactGG", ggNumber);
            args.putString("contactShowName", showName);
            dialog.setArguments(args);
            dialog.show(getParentFragmentManager(), dialog.getDialogTag());
            return true;
        } else if (id == 2131296572) {
            MenuItem ignoreItem = this.ignoreContactMenuItem;
            
            // A checked ignore item is cleared at once with resetIgnored. An unchecked one opens
            // IgnoreContactDialog to confirm.
            if (ignoreItem.isChecked()) {
                Contact contactObj = getViewModel().contact;
                if (contactObj == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                contactObj.resetIgnored();
                return true;
            }
            
            Object rawState = getViewModel().state.getValue();
            if (rawState == null) {
                throw new IllegalStateException("Required value was null.");
            }
            ContactCard contactState = (ContactCard) rawState;
            
            IgnoreContactDialog dialog = IgnoreContactDialog.newInstance(contactState.ggNumber, contactState.showName);
            dialog.show(getParentFragmentManager(), dialog.getDialogTag());
            return true;
        } else if (id == 2131296573) {
            Object rawState = getViewModel().state.getValue();
            if (rawState == null) {
                throw new IllegalStateException("Required value was null.");
            }
            ContactCard contactState = (ContactCard) rawState;
            
            // The report dialog is built by ContactSections from the number and display name.
            AbuseReportDialog dialog = ContactSections.newInstance(contactState.ggNumber, contactState.showName);
            dialog.show(getParentFragmentManager(), dialog.getDialogTag());
            return true;
        } else if (id == 2131296567) {
            Lazy settingsLazy = (Lazy) this.settingsDelegate;
            AppPreferences prefs = (AppPreferences) settingsLazy.getValue();
            // With the preference on, noArchive is set to the item's current check. Because
            // onPrepareOptionsMenu shows the item checked when noArchive is false, tapping a
            // checked item sets noArchive to true and the next prepare shows it unchecked. With
            // the preference off, only a toast appears and the contact is not changed.
            if (prefs.isAolEnabled()) {
                ContactViewModel vm = getViewModel();
                MenuItem archiveItem = this.archiveMenuItem;
                boolean isChecked = archiveItem.isChecked();
                
                Contact contactObj = vm.contact;
                if (contactObj == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                contactObj.setNoArchive(isChecked);
            } else {
                Toast.makeText(requireContext(), 2131886366, Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (id == 2131296568) {
            Object rawState = getViewModel().state.getValue();
            if (rawState == null) {
                throw new IllegalStateException("Required value was null.");
            }
            ContactCard contactState = (ContactCard) rawState;
            long contactId = contactState.contactId;
            
            DeleteContactDialog dialog = new DeleteContactDialog();
            Bundle args = new Bundle();
            // The id is passed without the positive check used by Edit, but onPrepareOptionsMenu
            // shows Delete only for cards marked as added to contacts.
            args.putLong("contactToDeleteId", contactId);
            dialog.setArguments(args);
            dialog.show(getParentFragmentManager(), dialog.getDialogTag());
            return true;
        } else if (id == 2131296959) {
            // Consumed with no action, so the item is not passed on.
            return true;
        } else {
            // Returning false lets other handlers see items this screen does not handle.
            return false;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu items are not bound until the options menu has been created
        if (this.editContactMenuItem == null) {
            return;
        }
        // This group is hidden on every prepare, whatever the state.
        menu.setGroupVisible(2131296554, false);

        Object rawState = getViewModel().state.getValue();
        if (rawState == null) {
            throw new IllegalStateException("Required value was null.");
        }
        ContactCard contactState = (ContactCard) rawState;
        
        boolean isIgnored = contactState.isIgnored;
        int ggNumber = contactState.ggNumber;

        // Cards added to contacts show edit, favourite and delete. Restrict and archive also need
        // a nonzero number.
        if (contactState.isAddedToContacts) {
            MenuItem editItem = this.editContactMenuItem;
            editItem.setVisible(true);

            MenuItem favoriteItem = this.favouriteMenuItem;
            favoriteItem.setVisible(true);
            favoriteItem.setChecked(contactState.isFavourite);

            if (ggNumber != 0) {
                MenuItem restrictItem = this.restrictContactMenuItem;
                restrictItem.setVisible(true);
                
                MenuItem restrictItem2 = this.restrictContactMenuItem;
                restrictItem2.setChecked(!contactState.isFriend);

                MenuItem archiveItemObj = this.archiveMenuItem;
                archiveItemObj.setVisible(true);

                // The item is checked only when noArchive is false and the preference is enabled.
                // For example, noArchive false with the preference off shows it unchecked.
                boolean archiveChecked = !contactState.noArchive && ((AppPreferences) ((Lazy) this.settingsDelegate).getValue()).isAolEnabled();
                archiveItemObj.setChecked(archiveChecked);
            } else {
                MenuItem restrictItem3 = this.restrictContactMenuItem;
                restrictItem3.setVisible(false);

                MenuItem archiveItemObj2 = this.archiveMenuItem;
                archiveItemObj2.setVisible(false);
            }

            MenuItem deleteItem = this.deleteContactMenuItem;
            deleteItem.setVisible(true);
        } else {
            MenuItem editItem2 = this.editContactMenuItem;
            editItem2.setVisible(false);

            MenuItem favoriteItem2 = this.favouriteMenuItem;
            favoriteItem2.setVisible(false);

            MenuItem restrictItem4 = this.restrictContactMenuItem;
            restrictItem4.setVisible(false);

            MenuItem archiveItemObj3 = this.archiveMenuItem;
            archiveItemObj3.setVisible(false);

            MenuItem deleteItem2 = this.deleteContactMenuItem;
            deleteItem2.setVisible(false);
        }

        // Ignore and report depend only on the number, not on whether the card is added. The
        // ignore item's title switches with isIgnored.
        if (ggNumber != 0) {
            MenuItem ignoreItem = this.ignoreContactMenuItem;
            ignoreItem.setVisible(true);
            ignoreItem.setChecked(isIgnored);
            ignoreItem.setTitle(isIgnored ? 2131886351 : 2131886367);

            MenuItem reportItem = this.reportContactMenuItem;
            reportItem.setVisible(true);
        } else {
            MenuItem ignoreItem2 = this.ignoreContactMenuItem;
            ignoreItem2.setVisible(false);

            MenuItem reportItem2 = this.reportContactMenuItem;
            reportItem2.setVisible(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ContactViewModel vm = getViewModel();
        ConsentScope scope = TaskSupport.scopeOf(vm);
        // Launched on every onStart, unlike the onCreate loaders, which run once per view model.
        CoroutineLauncher.launch(scope, null, null, new ContactCleanupCoroutine(vm, null), 3);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without this, the options menu callbacks above are not called for this fragment.
        setHasOptionsMenu(true);

        InsetsAction finalListener = new InsetsAction(25);
        InsetsHelper.setInsetsListener(view, finalListener);

        RecyclerView recycle = this.recyclerView;
        
        // This first read of the lazy creates the adapter.
        ContactAttrAdapter adapter = (ContactAttrAdapter) ((Lazy) this.adapterDelegate).getValue();
        recycle.setAdapter(adapter);
        
        SpacingDecoration decoration = new SpacingDecoration(getResources().getDimensionPixelSize(2131165363));
        recycle.addItemDecoration(decoration);

        TextView desc = this.descriptionTextView;
        // Link movement lets links in these text views respond to taps. linkTextView is optional,
        // so it is checked.
        desc.setMovementMethod(LinkMovementMethod.getInstance());

        TextView linkTv = this.linkTextView;
        if (linkTv != null) {
            linkTv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        ContactViewModel vm = getViewModel();

        // These observers are tied to the view's lifetime and detach when the view is destroyed.
        vm.state.observe(getViewLifecycleOwner(), new ProfileBinder(this, 0));
        vm.avatarUri.observe(getViewLifecycleOwner(), new ProfileBinder(this, 1));
        
        // Three more streams are observed, each wrapped in a RouletteCallback. The ActionCallback
        // index, 0 to 2, selects what each one triggers.
        vm.chatState.observe(getViewLifecycleOwner(), new RouletteCallback(4, new ActionCallback(this, 0)));
        vm.counterState.observe(getViewLifecycleOwner(), new RouletteCallback(4, new ActionCallback(this, 1)));
        vm.events.observe(getViewLifecycleOwner(), new RouletteCallback(4, new ActionCallback(this, 2)));

        GalleryViewPager pager = this.galleryViewPager;
        GetterReference profileGetter = new GetterReference(0, 8, ContactViewModel.class, vm, "profilePhotoUrl", "getProfilePhotoUrl()Ljava/lang/String;");
        // The pager loads in the view lifecycle's scope together with the view model's flowScope,
        // and it reads profilePhotoUrl through a getter bound to vm.
        pager.loadItems(TaskSupport.lifecycleScopeOf(getViewLifecycleOwner()), vm.flowScope, profileGetter::get);

        GalleryViewPager pager2 = this.galleryViewPager;
        
        ViewStateListener listenerView = new ViewStateListener(8, pager2, vm);
        ViewCallbacks.register(pager2, listenerView);

        Button chat = this.chatButton;
        // The ClickHandler index, 0 to 3, selects the action for each of the four buttons.
        chat.setOnClickListener(new ClickHandler(this, 0));

        Button invite = this.inviteButton;
        invite.setOnClickListener(new ClickHandler(this, 1));

        Button add = this.addButton;
        add.setOnClickListener(new ClickHandler(this, 2));

        Button stopIgnore = this.stopIgnoringButton;
        stopIgnore.setOnClickListener(new ClickHandler(this, 3));
    }
}
