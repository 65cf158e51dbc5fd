// Stands in for androidx.fragment.app.Fragment under a renamed package.
package app.fragment;

public class Fragment extends androidx.fragment.app.Fragment {
}
