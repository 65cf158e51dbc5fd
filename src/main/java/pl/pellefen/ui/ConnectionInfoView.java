/*
 * Shows a connection row for one contact item and hides it while that item's id is in the
 * ContactsRegistry. Binding registers the view on the default EventBus, and each ConnectionEvent
 * delivered on the main thread rebinds the same item, so visibility and progress state follow
 * connection changes until unbind. The button and its click delegate are wired in onFinishInflate,
 * skipped in edit mode like the constructor's item lookup.
 */
package pl.pellefen.ui;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import base.ConnectionListener;

import binding.Bindable;

import common.OnClickDelegate;

import core.BindingHost;
import core.ContactItem;

import events.ConnectionEvent;

import de.greenrobot.event.EventBus;

import pl.pellefen.R;
import pl.pellefen.commons.widget.ProgressButton;

import registry.ContactsRegistry;

public class ConnectionInfoView extends LinearLayout implements Bindable
{
	public final OnClickDelegate clickListener = new OnClickDelegate(8, this);
	public ProgressButton progressButton;
	public ContactItem boundObject;

	public ConnectionInfoView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		if(!isInEditMode())
			boundObject = ((BindingHost) context).getContactItem();
	}

	private void setVisible(boolean visible)
	{
		setVisibility(visible
				? VISIBLE
				: GONE);
	}
	
	public final void bind(final ContactItem item)
	{
		// Unbinding first avoids a second bus registration; a null item leaves the view unbound
		// and unregistered.
		unbind();
		if(item == null)
			return;

		boundObject = item;
		EventBus.getDefault().register(this);

		final boolean inBraledexForFetch =
				((ContactsRegistry) ContactsRegistry.HOLDER.get(getContext())).contains(boundObject.id);
		setVisible(!inBraledexForFetch);
		if(inBraledexForFetch)
		{
			// When hidden, a shown progress indicator is cleared by restoring the original left
			// drawable, keeping the other three and stopping the progress drawable if it animates.
			final ProgressButton button = progressButton;
			if(button.progressShown)
			{
				button.progressShown = false;
				final Drawable[] drawables = button.getCompoundDrawables();
				button.setCompoundDrawablesWithIntrinsicBounds(button.originalLeftDrawable, drawables[1],
						drawables[2], drawables[3]);
				final Drawable progressDrawable = button.progressDrawable;
				if(progressDrawable instanceof Animatable)
					((Animatable) progressDrawable).stop();
			}
		}
	}

	@Override
	public final void unbind()
	{
		EventBus.getDefault().unregister(this);
		boundObject = null;
	}

	@Override
	public ContactItem getBoundObject()
	{
		return boundObject;
	}

	public void setListener(final ConnectionListener listener) {}
	
	/**
	 * The field is read as the argument before bind's unbind clears it, so the same item is
	 * rebound.
	 */
	public void onEventMainThread(final ConnectionEvent signal) { bind(boundObject); }

	@Override
	public final void onFinishInflate()
	{
		super.onFinishInflate();
		if(isInEditMode())
			return;

		progressButton = (ProgressButton) findViewById(R.id.connection_info_button);
		progressButton.setOnClickListener(clickListener);
	}
}
