/*
 * Binds the remind-password layout and its WebView by ID from the source view into the activity's
 * fields and nulls them on unbind. Unbind may run only once; a second call throws
 * IllegalStateException.
 */
package pl.pellefen.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import pl.pellefen.R;

public class RemindPasswordActivity_ViewBinding implements Unbinder {
	private RemindPasswordActivity target;

	public RemindPasswordActivity_ViewBinding(RemindPasswordActivity target, View source) {
		this.target = target;

		target.layout = (LinearLayout) source.findViewById(R.id.remind_password_layout);
		target.webView = (WebView) source.findViewById(R.id.remind_password_webview);
	}

	@Override
	public void unbind() {
		RemindPasswordActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.layout = null;
		target.webView = null;
	}
}
