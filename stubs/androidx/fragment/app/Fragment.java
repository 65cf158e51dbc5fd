// Stands in for AndroidX's Fragment: lifecycle callbacks driven by its FragmentManager, its view put in the host's container.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory,
        View.OnCreateContextMenuListener {
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    int state = INITIALIZING;
    FragmentActivity host;
    FragmentManager fragmentManager;
    int containerId;
    String tag;
    boolean added;
    boolean hidden;
    boolean hasMenu = true;
    int index = -1;
    ViewGroup container;
    View view;
    private Bundle arguments;
    private int contentLayoutId;
    private LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
    ViewLifecycleOwner viewLifecycleOwner;
    private ViewModelStore viewModelStore;

    static final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() { return registry; }
    }

    public Fragment() {}

    public Fragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    // --- state ---

    public void setArguments(Bundle args) { arguments = args; }

    public final Bundle getArguments() { return arguments; }

    public final Bundle requireArguments() {
        if (arguments == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return arguments;
    }

    public FragmentActivity getActivity() { return host; }

    public FragmentActivity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public Context getContext() { return host; }

    public final Context requireContext() {
        Context c = getContext();
        if (c == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return c;
    }

    public final Resources getResources() { return requireContext().getResources(); }

    public final String getString(int resId) { return getResources().getString(resId); }

    public final String getString(int resId, Object... formatArgs) { return getResources().getString(resId, formatArgs); }

    public final CharSequence getText(int resId) { return getResources().getText(resId); }

    public final LayoutInflater getLayoutInflater() { return LayoutInflater.from(requireContext()); }

    public View getView() { return view; }

    public View getRootView() { return view; }

    public final View requireView() {
        if (view == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return view;
    }

    public final String getTag() { return tag; }

    public final int getId() { return containerId; }

    public final FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return fragmentManager;
    }

    public final FragmentManager getFragmentManager() { return fragmentManager; }

    // Child fragments share the host's manager: the parent is the added fragment whose view holds
    // this one's container (a dialog fragment has none, so its parent is null).
    public final Fragment getParentFragment() {
        if (fragmentManager == null || containerId == 0) return null;
        for (Fragment f : fragmentManager.getFragments()) {
            if (f != this && f.view != null && f.view.findViewById(containerId) != null) return f;
        }
        return null;
    }

    // Child fragments and dialogs go to the host's manager, which runs their lifecycle.
    public final FragmentManager getChildFragmentManager() { return requireActivity().getSupportFragmentManager(); }

    // The launcher starts the contract's intent from the host activity (registered there on first
    // launch); the result goes to the callback.
    @SuppressWarnings("unchecked")
    public final androidx.activity.result.ActivityResultLauncher<Object> registerForActivityResult(Object contract, androidx.activity.result.ActivityResultCallback<?> callback) {
        return new androidx.activity.result.ActivityResultLauncher<Object>() {
            private f.ActivityResultLauncher launcher;

            @Override
            public void launch(Object input) {
                if (launcher == null) {
                    launcher = requireActivity().registerForActivityResult((j5.a_2) contract,
                            result -> ((androidx.activity.result.ActivityResultCallback<Object>) callback).onActivityResult(result));
                }
                launcher.launch(input);
            }

            @Override
            public void unregister() {}
        };
    }

    public final boolean isAdded() { return host != null && added; }

    public final boolean isHidden() { return hidden; }

    public final boolean isResumed() { return state >= RESUMED; }

    public final boolean isVisible() {
        return isAdded() && !hidden && view != null && view.getWindowToken() != null && view.getVisibility() == View.VISIBLE;
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        if (this.hasMenu != hasMenu) {
            this.hasMenu = hasMenu;
            if (isAdded() && !hidden) host.invalidateOptionsMenu();
        }
    }

    // --- lifecycle owners ---

    @Override
    public Lifecycle getLifecycle() { return lifecycle; }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        return viewLifecycleOwner;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) viewModelStore = new ViewModelStore();
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        CreationExtras base = host != null ? host.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        if (arguments == null) return base;
        androidx.lifecycle.viewmodel.MutableCreationExtras extras = new androidx.lifecycle.viewmodel.MutableCreationExtras(base);
        extras.set(androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY, arguments);
        return extras;
    }

    // --- callbacks ---

    public void onAttach(Context context) {
        if (host != null) onAttach((Activity) host);
    }

    public void onAttach(Activity activity) {}

    public void onCreate(Bundle savedInstanceState) {}

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return contentLayoutId != 0 ? inflater.inflate(contentLayoutId, container, false) : null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {}

    public void onActivityCreated(Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroyView() {}

    public void onDestroy() {}

    public void onDetach() {}

    public void onSaveInstanceState(Bundle outState) {}

    public void onHiddenChanged(boolean hidden) {}

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {}

    public void onPrepareOptionsMenu(Menu menu) {}

    public boolean onOptionsItemSelected(MenuItem item) { return false; }

    public void onCreateContextMenu(android.view.ContextMenu menu, View v, android.view.ContextMenu.ContextMenuInfo menuInfo) {
        requireActivity().onCreateContextMenu(menu, v, menuInfo);
    }

    public boolean onContextItemSelected(MenuItem item) { return false; }

    // Steps run right after onViewCreated, onStart and onResume and right before onStop, for
    // subclasses that hook them under other names.
    protected void afterAttach(Context context) {}

    protected void afterCreate(Bundle savedInstanceState) {}

    protected void beforeDestroy() {}

    protected void afterViewCreated(View view, Bundle savedInstanceState) {}

    protected void afterStart() {}

    protected void afterResume() {}

    protected void beforeStop() {}

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}

    // --- actions ---

    public void startActivity(Intent intent) { requireActivity().startActivity(intent); }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    public final void requestPermissions(String[] permissions, int requestCode) {
        requireActivity().requestPermissionsFromFragment(this, permissions, requestCode);
    }

    // --- driven by FragmentManager ---

    void performAttach(FragmentActivity activity) {
        host = activity;
        onAttach((Context) activity);
        afterAttach(activity);
    }

    void performCreate() {
        onCreate(null);
        afterCreate(null);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    void performCreateView(ViewGroup container) {
        this.container = container;
        viewLifecycleOwner = new ViewLifecycleOwner();
        view = onCreateView(getLayoutInflater(), container, null);
        if (view == null) {
            viewLifecycleOwner = null;
        } else {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (container != null) {
                if (view.getParent() == null) container.addView(view);
                if (hidden) view.setVisibility(View.GONE);
            }
            onViewCreated(view, null);
            afterViewCreated(view, null);
        }
        onActivityCreated(null);
    }

    void performStart() {
        onStart();
        afterStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    void performResume() {
        onResume();
        afterResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    void performPause() {
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
    }

    void performStop() {
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        beforeStop();
        onStop();
    }

    void performDestroyView() {
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroyView();
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        viewLifecycleOwner = null;
        container = null;
    }

    void performDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        beforeDestroy();
        onDestroy();
        if (viewModelStore != null) viewModelStore.clear();
        viewModelStore = null;
    }

    void performDetach() {
        onDetach();
        host = null;
        lifecycle = LifecycleRegistry.createUnsafe(this);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (tag != null ? " tag=" + tag : "") + "}";
    }
}
