/*
 * Renders observed values into a ContactDetailsFragment's views, with kind choosing what is bound.
 * For kind 0, a ContactCard fills the action bar, the name and subtitle texts, the about and
 * description sections, the entry list handed to the ContactAttrAdapter, and the bottom bar
 * buttons. For any other kind, a Uri becomes the gallery avatar. The button branches are tested in
 * a fixed order where the first match wins, and the bottom bar's visibility is then read back from
 * the buttons just set. All views are read straight from the fragment's fields.
 */
package app.contacts4;

import android.net.Uri;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.contacts2.ContactAttribute;
import app.sync.Linkifier;
import app.util6.AppUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.gallery.viewpager.GalleryViewPager;

// Observer binding the contact card (kind 0) or the gallery image (other kinds) to the fragment.
public final class ProfileBinder implements Observer<Object> {

    /**
     * Selects the branch in onChanged: 0 for the ContactCard binding, any other value for the
     * avatar Uri.
     */
    public final int kind;

    /**
     * Owner of every view, resource lookup and adapter this observer writes to; it is held for the
     * observer's whole lifetime.
     */
    public final ContactDetailsFragment fragment;

    public ProfileBinder(ContactDetailsFragment contactDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = contactDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each call handles one emitted value and rebinds from it; this observer keeps nothing
        // from an earlier call.
        switch (this.kind) {
            case 0:
                // A null value throws before the cast, and a value that is not a ContactCard fails
                // the cast with ClassCastException.
                Intrinsics.checkNotNull(obj);
                ContactCard presentationModel = (ContactCard) obj;
                ContactDetailsFragment contactDetailsFragment = this.fragment;
                a.a_2 actionBar = contactDetailsFragment.getHostCallbacks();
                int actionBarStatusIconResId = presentationModel.actionBarStatusIconResId;
                boolean isMe = presentationModel.isMe;
                String description = presentationModel.description;
                String about = presentationModel.about;
                int ggNumber = presentationModel.ggNumber;
                // The action bar gets the status icon and showName first, so they are already set
                // even if a required view further down is missing and the bind stops part way.
                actionBar.Y(actionBarStatusIconResId);
                String showName = presentationModel.showName;
                actionBar.c0(showName);
                TextView nameTextView = contactDetailsFragment.nameTextView;
                // Views checked with if may be absent and are skipped. Views checked with
                // Intrinsics.throwUninitializedPropertyAccessException are required, and a missing one ends the
                // bind with an exception.
                if (nameTextView != null) {
                    nameTextView.setText(showName);
                }
                // The phone text view shows companyProfile and the subtitle view shows
                // companyIndustry, not the phone field or a subtitle field.
                TextView phoneTextView = contactDetailsFragment.phoneTextView;
                if (phoneTextView != null) {
                    phoneTextView.setText(presentationModel.companyProfile);
                }
                TextView subtitleTextView = contactDetailsFragment.subtitleTextView;
                if (subtitleTextView != null) {
                    subtitleTextView.setText(presentationModel.companyIndustry);
                }
                // A null or empty about hides all four about views, and non-empty text shows them.
                // Both branches set every view explicitly, so a card that switches from having
                // text to having none hides what an earlier bind showed.
                if (about == null || about.length() == 0) {
                    View blockPanel = contactDetailsFragment.blockPanel;
                    if (blockPanel != null) {
                        blockPanel.setVisibility(View.GONE);
                    }
                    View actionPanel = contactDetailsFragment.actionPanel;
                    if (actionPanel != null) {
                        actionPanel.setVisibility(View.GONE);
                    }
                    View detailTextView = contactDetailsFragment.detailTextView;
                    if (detailTextView != null) {
                        detailTextView.setVisibility(View.GONE);
                    }
                    TextView linkTextView = contactDetailsFragment.linkTextView;
                    if (linkTextView != null) {
                        linkTextView.setVisibility(View.GONE);
                    }
                } else {
                    View blockPanel = contactDetailsFragment.blockPanel;
                    if (blockPanel != null) {
                        blockPanel.setVisibility(View.VISIBLE);
                    }
                    View actionPanel = contactDetailsFragment.actionPanel;
                    if (actionPanel != null) {
                        actionPanel.setVisibility(View.VISIBLE);
                    }
                    View detailTextView = contactDetailsFragment.detailTextView;
                    if (detailTextView != null) {
                        detailTextView.setVisibility(View.VISIBLE);
                    }
                    TextView linkTextView = contactDetailsFragment.linkTextView;
                    if (linkTextView != null) {
                        // The about text is linkified only when linkTextView exists; the other
                        // three views are made visible either way.
                        SpannableString aboutText = SpannableString.valueOf(about);
                        Linkifier.linkifyText(aboutText);
                        linkTextView.setText(aboutText);
                        linkTextView.setVisibility(View.VISIBLE);
                    }
                }
                // These two lookups run even when description is empty, so both views must exist
                // for every card.
                View descriptionCardView = contactDetailsFragment.descriptionCard;
                if (descriptionCardView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("descriptionCardView");
                    throw null;
                }
                TextView descriptionTextView = contactDetailsFragment.descriptionTextView;
                if (descriptionTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
                    throw null;
                }
                // description is read without a null check, so the card must carry a non-null
                // string here. An empty one hides the whole description card and leaves the old
                // text in descriptionTextView.
                if (description.length() > 0) {
                    SpannableString descriptionText = SpannableString.valueOf(description);
                    Linkifier.linkifyText(descriptionText);
                    descriptionTextView.setText(descriptionText);
                    descriptionCardView.setVisibility(View.VISIBLE);
                } else {
                    descriptionCardView.setVisibility(View.GONE);
                }
                // This first list collects the contact channels in a fixed order: phone, email,
                // web address, registry number, then the card's extra attributes. Each fixed field
                // adds an entry only when it is non-null and non-empty.
                ArrayList arrayList = new ArrayList();
                String phone = presentationModel.phone;
                String country = presentationModel.country;
                String city = presentationModel.city;
                String street = presentationModel.street;
                String postcode = presentationModel.postcode;
                // These values are shown exactly as the card holds them; only attribute phones
                // further down are normalized and formatted.
                if (phone != null && phone.length() > 0) {
                    // The four AbuseReason arguments are an icon resource, the shown text and two
                    // flags; every channel entry sets both flags to true.
                    arrayList.add(new AbuseReason(2131231023, phone, true, true));
                }
                String email = presentationModel.email;
                if (email != null && email.length() > 0) {
                    arrayList.add(new AbuseReason(2131231003, email, true, true));
                }
                String wwwUrl = presentationModel.wwwUrl;
                if (wwwUrl != null && wwwUrl.length() > 0) {
                    arrayList.add(new AbuseReason(2131231025, wwwUrl, true, true));
                }
                String companyRegistryNumber = presentationModel.companyRegistryNumber;
                if (companyRegistryNumber != null && companyRegistryNumber.length() > 0) {
                    // The registry number is not shown bare but formatted into a string resource
                    // that takes it as the argument.
                    String registryNumberText = contactDetailsFragment.getString(2131886352, companyRegistryNumber);
                    Intrinsics.checkNotNullExpressionValue(registryNumberText, "getString(...)");
                    arrayList.add(new AbuseReason(2131230992, registryNumberText, true, true));
                }
                // Each attribute maps to exactly one entry, in iteration order, and these entries
                // follow the fixed fields.
                Iterable iterable = (Iterable) presentationModel.contactAttributes;
                ArrayList arrayList2 = new ArrayList(U7.m_2.Y(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ContactAttribute contactAttribute = (ContactAttribute) it.next();
                    int attributeType = contactAttribute.getAttributeType();
                    String attributeText;
                    int iconResId;
                    // Types 5 and 6 share the phone icon and are normalized, then formatted. A
                    // value for which normalizePhoneNumber returns null throws
                    // IllegalStateException and aborts the whole bind.
                    if (attributeType == 5 || attributeType == 6) {
                        String normalizedPhone = AppUtils.normalizePhoneNumber(contactAttribute.getAttributeValue());
                        if (normalizedPhone == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        attributeText = AppUtils.formatPhoneNumber(normalizedPhone);
                        iconResId = 2131231023;
                    } else if (attributeType == 7) {
                        // Type 7 reuses the email entry's icon and type 8 below reuses the web
                        // address icon; both show the raw value.
                        attributeText = contactAttribute.getAttributeValue();
                        iconResId = 2131231003;
                    } else if (attributeType == 8) {
                        attributeText = contactAttribute.getAttributeValue();
                        iconResId = 2131231025;
                    } else {
                        // Any other type aborts the bind, with the type as a decimal string for
                        // the message, so type 3 gives "3".
                        throw new IllegalArgumentException(Integer.toString(contactAttribute.getAttributeType()));
                    }
                    arrayList2.add(new AbuseReason(iconResId, attributeText, true, true));
                }
                arrayList.addAll(arrayList2);
                // This second list is what the adapter shows: the number entry, then address or
                // details, then the channels from the first list, then the favourite and
                // restricted markers.
                ArrayList arrayList3 = new ArrayList();
                // A ggNumber of 0 adds no number entry; otherwise its decimal form is shown with
                // the card's status icon, so 12345 shows as "12345". This entry's third flag is
                // false, unlike every channel entry's.
                if (ggNumber != 0) {
                    int statusIconResId = presentationModel.statusIconResId;
                    String ggNumberText = Integer.toString(ggNumber);
                    arrayList3.add(new AbuseReason(statusIconResId, ggNumberText, false, true));
                }
                // Companies get an address entry, cards that are neither company nor bot get a
                // details entry, and bots get neither.
                if (presentationModel.isCompany) {
                    StringBuilder sb = new StringBuilder();
                    // The address joins whichever parts are non-empty. Postcode starts a new line
                    // after anything before it, and city follows a postcode after a space or
                    // follows anything else after a comma and space. Country follows after a comma
                    // and space. For example street "Long St 5", postcode "12-345", city
                    // "Springfield" and country "Poland" give "Long St 5\n12-345 Springfield,
                    // Poland"; with no postcode the result is "Long St 5, Springfield, Poland".
                    if (street != null && street.length() != 0) {
                        sb.append(street);
                    }
                    if (postcode != null && postcode.length() != 0) {
                        if (sb.length() > 0) {
                            sb.append('\n');
                        }
                        sb.append(postcode);
                    }
                    if (city != null && city.length() != 0) {
                        if (sb.length() > 0) {
                            if (postcode == null || postcode.length() == 0) {
                                sb.append(',');
                                sb.append(' ');
                            } else {
                                sb.append(' ');
                            }
                        }
                        sb.append(city);
                    }
                    if (country != null && country.length() != 0) {
                        if (sb.length() > 0) {
                            sb.append(',');
                            sb.append(' ');
                        }
                        sb.append(country);
                    }
                    // If every address part is null or empty, no address entry is added.
                    if (sb.length() > 0) {
                        String addressText = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(addressText, "toString(...)");
                        arrayList3.add(new AbuseReason(2131231026, addressText, true, true));
                    }
                } else if (!presentationModel.isBot) {
                    // Because this is an else-if on isCompany, a company never shows details even
                    // when details is set.
                    String details = presentationModel.details;
                    if (details != null && details.length() > 0) {
                        // The details entry's fourth flag is false, as with the favourite and
                        // restricted entries below.
                        arrayList3.add(new AbuseReason(2131231022, details, true, false));
                    }
                }
                // The channel entries are appended after the number and address or details
                // entries, passed through U7.l_2.v0 together with the fragment's dividerCallback.
                arrayList3.addAll((Collection) U7.l_2.v0(arrayList, contactDetailsFragment.dividerCallback));
                // Favourite and restricted markers come last, in that order, each as a resolved
                // resource string.
                if (presentationModel.isFavourite) {
                    String favoritesText = contactDetailsFragment.getString(2131886439);
                    Intrinsics.checkNotNullExpressionValue(favoritesText, "getString(...)");
                    arrayList3.add(new AbuseReason(2131231045, favoritesText, true, false));
                }
                if (presentationModel.hasRestrictedAccess) {
                    String restrictedText = contactDetailsFragment.getString(2131886350);
                    Intrinsics.checkNotNullExpressionValue(restrictedText, "getString(...)");
                    arrayList3.add(new AbuseReason(2131231011, restrictedText, true, false));
                }
                // The adapter comes from the fragment's Lazy delegate. Its items are replaced by
                // the new list and notifyDataSetChanged redraws all rows, with no diff against the
                // previous list.
                ContactAttrAdapter contactAttrAdapter = (ContactAttrAdapter) ((Lazy) contactDetailsFragment.adapterDelegate).getValue();
                contactAttrAdapter.getClass();
                contactAttrAdapter.items = arrayList3;
                contactAttrAdapter.notifyDataSetChanged();
                // The button branches are tested in order and the first match wins: not added to
                // contacts, ignored, bilateral acquaintance, own card, invitation sent, then the
                // rest. So a card not yet added shows the add button even when it is also ignored
                // or is one's own. Every branch sets all five views, so a rebind leaves no
                // visibility from an earlier card.
                if (!presentationModel.isAddedToContacts) {
                    View chatButton = contactDetailsFragment.chatButton;
                    if (chatButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatButton");
                        throw null;
                    }
                    // Here chat shows for any card except one's own; 8 and 0 are View.GONE and
                    // View.VISIBLE.
                    chatButton.setVisibility(isMe ? 8 : 0);
                    View inviteButton = contactDetailsFragment.inviteButton;
                    if (inviteButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inviteButton");
                        throw null;
                    }
                    // inviteButton is hidden here but keeps its last text and enabled state until
                    // a later bind changes them.
                    inviteButton.setVisibility(View.GONE);
                    View addButton = contactDetailsFragment.addButton;
                    if (addButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addButton");
                        throw null;
                    }
                    addButton.setVisibility(View.VISIBLE);
                    View stopIgnoringButton = contactDetailsFragment.stopIgnoringButton;
                    if (stopIgnoringButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stopIgnoringButton");
                        throw null;
                    }
                    stopIgnoringButton.setVisibility(View.GONE);
                    View huggaTextView = contactDetailsFragment.huggaTextView;
                    if (huggaTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("huggaTextView");
                        throw null;
                    }
                    huggaTextView.setVisibility(View.GONE);
                } else if (presentationModel.isIgnored) {
                    // An ignored contact shows only the stop-ignoring button.
                    View chatButton = contactDetailsFragment.chatButton;
                    if (chatButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatButton");
                        throw null;
                    }
                    chatButton.setVisibility(View.GONE);
                    View inviteButton = contactDetailsFragment.inviteButton;
                    if (inviteButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inviteButton");
                        throw null;
                    }
                    inviteButton.setVisibility(View.GONE);
                    View addButton = contactDetailsFragment.addButton;
                    if (addButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addButton");
                        throw null;
                    }
                    addButton.setVisibility(View.GONE);
                    View stopIgnoringButton = contactDetailsFragment.stopIgnoringButton;
                    if (stopIgnoringButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stopIgnoringButton");
                        throw null;
                    }
                    stopIgnoringButton.setVisibility(View.VISIBLE);
                    View huggaTextView = contactDetailsFragment.huggaTextView;
                    if (huggaTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("huggaTextView");
                        throw null;
                    }
                    huggaTextView.setVisibility(View.GONE);
                } else if (presentationModel.isBilaterallyAcquaintance) {
                    // A bilateral acquaintance shows only the chat button.
                    View chatButton = contactDetailsFragment.chatButton;
                    if (chatButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatButton");
                        throw null;
                    }
                    chatButton.setVisibility(View.VISIBLE);
                    View inviteButton = contactDetailsFragment.inviteButton;
                    if (inviteButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inviteButton");
                        throw null;
                    }
                    inviteButton.setVisibility(View.GONE);
                    View addButton = contactDetailsFragment.addButton;
                    if (addButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addButton");
                        throw null;
                    }
                    addButton.setVisibility(View.GONE);
                    View stopIgnoringButton = contactDetailsFragment.stopIgnoringButton;
                    if (stopIgnoringButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stopIgnoringButton");
                        throw null;
                    }
                    stopIgnoringButton.setVisibility(View.GONE);
                    View huggaTextView = contactDetailsFragment.huggaTextView;
                    if (huggaTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("huggaTextView");
                        throw null;
                    }
                    huggaTextView.setVisibility(View.GONE);
                } else if (isMe) {
                    // One's own card that is already added shows no buttons, so the bottom bar
                    // below is hidden too.
                    View chatButton = contactDetailsFragment.chatButton;
                    if (chatButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatButton");
                        throw null;
                    }
                    chatButton.setVisibility(View.GONE);
                    View inviteButton = contactDetailsFragment.inviteButton;
                    if (inviteButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inviteButton");
                        throw null;
                    }
                    inviteButton.setVisibility(View.GONE);
                    View addButton = contactDetailsFragment.addButton;
                    if (addButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addButton");
                        throw null;
                    }
                    addButton.setVisibility(View.GONE);
                    View stopIgnoringButton = contactDetailsFragment.stopIgnoringButton;
                    if (stopIgnoringButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stopIgnoringButton");
                        throw null;
                    }
                    stopIgnoringButton.setVisibility(View.GONE);
                    View huggaTextView = contactDetailsFragment.huggaTextView;
                    if (huggaTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("huggaTextView");
                        throw null;
                    }
                    huggaTextView.setVisibility(View.GONE);
                } else if (presentationModel.isInvitationSent) {
                    // Chat needs a non-zero ggNumber, and the invite button stays visible but
                    // disabled.
                    View chatButton = contactDetailsFragment.chatButton;
                    if (chatButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatButton");
                        throw null;
                    }
                    chatButton.setVisibility(ggNumber != 0 ? 0 : 8);
                    Button inviteButton = contactDetailsFragment.inviteButton;
                    if (inviteButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inviteButton");
                        throw null;
                    }
                    // The text is set again on every bind, so moving between this branch and the
                    // last one always swaps it to the right resource.
                    inviteButton.setText(2131886515);
                    inviteButton.setEnabled(false);
                    inviteButton.setVisibility(View.VISIBLE);
                    View addButton = contactDetailsFragment.addButton;
                    if (addButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addButton");
                        throw null;
                    }
                    addButton.setVisibility(View.GONE);
                    View stopIgnoringButton = contactDetailsFragment.stopIgnoringButton;
                    if (stopIgnoringButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stopIgnoringButton");
                        throw null;
                    }
                    stopIgnoringButton.setVisibility(View.GONE);
                    View huggaTextView = contactDetailsFragment.huggaTextView;
                    if (huggaTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("huggaTextView");
                        throw null;
                    }
                    huggaTextView.setVisibility(View.GONE);
                } else {
                    // This is an added, non-ignored, non-acquaintance card whose invitation is not
                    // sent: chat again needs a non-zero ggNumber.
                    View chatButton = contactDetailsFragment.chatButton;
                    if (chatButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatButton");
                        throw null;
                    }
                    chatButton.setVisibility(ggNumber != 0 ? 0 : 8);
                    Button inviteButton = contactDetailsFragment.inviteButton;
                    if (inviteButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inviteButton");
                        throw null;
                    }
                    // Enabled is set back to true because the branch above disables the same
                    // button.
                    inviteButton.setText(2131886516);
                    inviteButton.setEnabled(true);
                    inviteButton.setVisibility(View.VISIBLE);
                    View addButton = contactDetailsFragment.addButton;
                    if (addButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addButton");
                        throw null;
                    }
                    addButton.setVisibility(View.GONE);
                    View stopIgnoringButton = contactDetailsFragment.stopIgnoringButton;
                    if (stopIgnoringButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stopIgnoringButton");
                        throw null;
                    }
                    stopIgnoringButton.setVisibility(View.GONE);
                    View huggaTextView = contactDetailsFragment.huggaTextView;
                    if (huggaTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("huggaTextView");
                        throw null;
                    }
                    // huggaTextView is shown only in this branch, and only when
                    // hasUnknownGGAccount is true.
                    huggaTextView.setVisibility(presentationModel.hasUnknownGGAccount ? 0 : 8);
                }
                View bottomBarPanelLayout = contactDetailsFragment.bottomBarPanelLayout;
                if (bottomBarPanelLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomBarPanelLayout");
                    throw null;
                }
                View chatButton = contactDetailsFragment.chatButton;
                if (chatButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatButton");
                    throw null;
                }
                // The bottom bar is shown while any of its buttons is visible.
                int bottomBarVisibility;
                // Visibility is read back from the buttons just set, so this check must stay after
                // the branch chain. The test stops at the first visible button and huggaTextView
                // does not count, so a card where only that view is visible still hides the bar.
                if (chatButton.getVisibility() != View.VISIBLE) {
                    View inviteButton = contactDetailsFragment.inviteButton;
                    if (inviteButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inviteButton");
                        throw null;
                    }
                    if (inviteButton.getVisibility() != View.VISIBLE) {
                        View addButton = contactDetailsFragment.addButton;
                        if (addButton == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addButton");
                            throw null;
                        }
                        if (addButton.getVisibility() != View.VISIBLE) {
                            View stopIgnoringButton = contactDetailsFragment.stopIgnoringButton;
                            if (stopIgnoringButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("stopIgnoringButton");
                                throw null;
                            }
                            if (stopIgnoringButton.getVisibility() != View.VISIBLE) {
                                bottomBarVisibility = 8;
                            } else {
                                bottomBarVisibility = 0;
                            }
                        } else {
                            bottomBarVisibility = 0;
                        }
                    } else {
                        bottomBarVisibility = 0;
                    }
                } else {
                    bottomBarVisibility = 0;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden bar takes no space in the
                // layout.
                bottomBarPanelLayout.setVisibility(bottomBarVisibility);
                return;
            default:
                // Any kind other than 0 binds a Uri, and a null value throws before the cast.
                Intrinsics.checkNotNull(obj);
                Uri uri = (Uri) obj;
                GalleryViewPager galleryViewPager = this.fragment.galleryViewPager;
                if (galleryViewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("galleryViewPager");
                    throw null;
                }
                // The Uri is passed to setAvatar unchanged; galleryViewPager is required, so
                // binding an avatar before that view is set throws.
                galleryViewPager.setAvatar(uri);
                return;
        }
    }
}
