/*
 * Empty abstract subclass of BaseSessionActivity that adds no members.
 */
package app.ui2;

public abstract class BaseScreenFragment extends BaseSessionActivity {
}
