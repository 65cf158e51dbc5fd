package app.session;

import app.contacts2.Contact;
import app.chat5.Anonymity;
import app.chat5.Member;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.commons.ggprotocol.UserStatus;

/**
 * Biezacy status i dane przypisane do kontaktu
 */
public final class ContactState
{
	public int flags;
		 
	/**
	 * kontakt
	 */
	public Contact contact;
	/**
	 * reprezentacja uzytkownika
	 */
	public Member profile;
	/**
	 * nierozpropagowana zmiana statusu
	 */
	public UserStatus pendingStatusChange;
	/**
	 * wersja awatara
	 */
	public long lastUpdate;
	/**
	 * UIN
	 */
	public final int uin;
	/**
	 * flaga noArchive kontaktu
	 */
	public boolean anonymous;

	/**
	 * Konstruktor
	 * @param contact2 kontakt
	 */
	public ContactState(Contact contact2)
	{
		super();
		this.lastUpdate = -1;
		this.contact = contact2;
		this.uin = contact2.ggNumber;
		this.lastUpdate = contact2.avatarVersion;
		this.anonymous = contact2.noArchive;
	}
 
	/**
	 * Konstruktor
	 * @param profile reprezentacja uzytkownika
	 */
	public ContactState(Member profile)
	{
		super();
		// -1 marks the avatar version as unknown. setContact then adopts the contact's version
		// instead of overwriting it.
		this.lastUpdate = -1;
		this.profile = profile;
		this.uin = profile.getRank();
	}
	
	/**
	 * Ustawienie kontaktu
	 * @param contact2 obiekt reprezentujacy kontakt
	 */
	public final void setContact(Contact contact2)
	{
		// The uin is fixed at construction. A contact with a different number is rejected.
		if (this.uin != contact2.ggNumber)
		{
			throw new IllegalArgumentException("Cannot set contact with different uin");
		}
		else
		{
			this.contact = contact2;
			UserStatus status2 = this.pendingStatusChange;
			if (status2 != null)
			{
				// A status received before the contact existed is applied now, once the contact is
				// set.
				this.applyStatusChange(status2, status2.description);
				this.pendingStatusChange = null;
			}

			if (this.lastUpdate >= 0)
			{
				contact2.setAvatarVersion(this.lastUpdate);
			}
			else
			{
				this.lastUpdate = contact2.avatarVersion;
			}

			this.anonymous = contact2.noArchive;
		}
	}

	/**
	 * Dokonanie zmiany statusu
	 * @param srvContactStatusChange zmiana statusu
	 * @param statusText opis statusu
	 */
	public final void applyStatusChange(UserStatus srvContactStatusChange, String statusText)
	{
		Intrinsics.checkNotNullParameter(srvContactStatusChange, "srvContactStatusChange");
		byte statusBytes = srvContactStatusChange.status;
		
		Contact contact = this.contact;
		// Needs either a contact or a profile. With neither, checkNotNull throws.
		if (contact != null)
		{
			contact.updateCallInfo(statusText, statusBytes);
		}
		else
		{
			Member profile = this.profile;
			Intrinsics.checkNotNull(profile);
			profile.setAttribute(statusText, statusBytes);
		}
		
		// Capability bit 8 drives the star flag and bit 4194304 drives anonymity.
		boolean isStarred = (srvContactStatusChange.capabilities & 8) != 0;
		boolean isAnonymous = (srvContactStatusChange.capabilities & 4194304) != 0;
		
		Contact contact2 = this.contact;
		if (contact2 != null)
		{
			synchronized (contact2)
			{
				// The contact's listeners are told only on a real change, and only once it is
				// stored (starred itself is not a stored column).
				if (contact2.starred != isStarred)
				{
					contact2.starred = isStarred;
					contact2.markChanged();
					if (contact2.deleted)
					{
						contact2.scheduleNotify();
					}
				}
			}
		}

		Member profile2 = this.profile;
		if (profile2 != null)
		{
			// Anonymity is applied to the profile only, never to the contact.
			profile2.setAnonymity(isAnonymous ? Anonymity.ANONYMOUS : Anonymity.NON_ANONYMOUS);
		}
	}
}
