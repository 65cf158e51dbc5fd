/*
 * Abstract base for input dialog screens, adding nothing to InputDialogFragment.
 */
package app.ui3;

import app.ui2.InputDialogFragment;

public abstract class BaseScreen extends InputDialogFragment {
}
