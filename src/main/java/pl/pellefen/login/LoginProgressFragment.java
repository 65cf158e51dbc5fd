/*
 * A fragment whose only code passes a fixed layout resource id to BaseFragment.
 */
package pl.pellefen.login;

import fragments.BaseFragment;

public final class LoginProgressFragment extends BaseFragment {
    public LoginProgressFragment() {
        super(2131492989);
    }
}
