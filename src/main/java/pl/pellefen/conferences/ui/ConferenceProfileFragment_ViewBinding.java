/*
 * Looks up the interlocutor list and the add-interlocutors button by ID in the fragment's view and
 * stores them in the fragment's fields. Unbind nulls them again and throws IllegalStateException
 * if called a second time.
 */
package pl.pellefen.conferences.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;

import pl.pellefen.R;

public class ConferenceProfileFragment_ViewBinding implements Unbinder {
	private ConferenceProfileFragment target;

	public ConferenceProfileFragment_ViewBinding(ConferenceProfileFragment target, View source) {
		this.target = target;

		target.mInterlocutorList = (ListView) source.findViewById(R.id.interlocutor_list);
		target.mAddInterlocutors = (Button) source.findViewById(R.id.add_interlocutors);
	}

	@Override
	public void unbind() {
		ConferenceProfileFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mInterlocutorList = null;
		target.mAddInterlocutors = null;
	}
}
