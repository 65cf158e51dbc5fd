package app.socialLinks.ui;

import androidx.fragment.app.Fragment;

import app.os.InputCheck;

/** The social link field: its last check, and whether the entered link passed it. */
public class SocialLinkFragment extends Fragment {
    public InputCheck inputCheck;
    public boolean checked;
}
