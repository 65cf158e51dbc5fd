// Stands in for AndroidX's FragmentTransaction: the operations of one transaction, applied and reversed.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    public static final int TRANSIT_EXIT_MASK = 0x2000;

    static final int OP_ADD = 1, OP_REPLACE = 2, OP_REMOVE = 3, OP_HIDE = 4, OP_SHOW = 5;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final ArrayList<Fragment> replaced = new ArrayList<>();

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    final FragmentManager manager;
    final ArrayList<Op> ops = new ArrayList<>();
    boolean addToBackStack;
    String name;
    private boolean committed;

    protected FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    void doAddOp(int containerViewId, Fragment fragment, String tag, int cmd) {
        // Unlike AndroidX, which throws IllegalStateException when a fragment that already has a
        // different tag or container id is added again, this stub silently overwrites both.
        if (tag != null) fragment.tag = tag;
        if (containerViewId != 0) fragment.containerId = containerViewId;
        ops.add(new Op(cmd, fragment));
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        doAddOp(0, fragment, tag, OP_ADD);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        doAddOp(containerViewId, fragment, null, OP_ADD);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        doAddOp(containerViewId, fragment, tag, OP_ADD);
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) throw new IllegalArgumentException("Must use non-zero containerViewId");
        doAddOp(containerViewId, fragment, tag, OP_REPLACE);
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        ops.add(new Op(OP_SHOW, fragment));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        ops.add(new Op(OP_HIDE, fragment));
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        this.name = name;
        return this;
    }

    /**
     * The transit value is ignored in this stub; AndroidX stores it to choose the animation for
     * the transaction.
     */
    public FragmentTransaction setTransition(int transit) { return this; }

    /**
     * The allowStateLoss flag is ignored in this stub, so commit() never fails after state has
     * been saved, unlike AndroidX, which throws IllegalStateException there and lets only
     * commitAllowingStateLoss() through.
     */
    int commitInternal(boolean allowStateLoss) {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        manager.enqueue(this, false);
        return addToBackStack ? manager.backStack.size() : -1;
    }

    public int commit() { return commitInternal(false); }

    /** Operations run in the order added either way. */
    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) { return this; }

    /** The stand-in keeps no primary navigation fragment. */
    public FragmentTransaction setPrimaryNavigationFragment(Fragment fragment) { return this; }

    public int commitAllowingStateLoss() { return commitInternal(true); }

    /**
     * Unlike AndroidX, this stub does not throw when addToBackStack was called on the transaction.
     */
    public void commitNow() {
        committed = true;
        manager.enqueue(this, true);
    }

    void apply(FragmentManager fm) {
        for (Op op : ops) {
            switch (op.cmd) {
                case OP_ADD:
                    fm.addFragment(op.fragment);
                    break;
                case OP_REPLACE:
                    for (Fragment old : new ArrayList<>(fm.added)) {
                        if (old != op.fragment && old.containerId == op.fragment.containerId) {
                            op.replaced.add(old);
                            fm.removeFragment(old);
                        }
                    }
                    fm.addFragment(op.fragment);
                    break;
                case OP_REMOVE:
                    fm.removeFragment(op.fragment);
                    break;
                case OP_HIDE:
                    fm.showFragment(op.fragment, false);
                    break;
                case OP_SHOW:
                    fm.showFragment(op.fragment, true);
                    break;
                default:
                    break;
            }
        }
    }

    void reverse(FragmentManager fm) {
        for (int i = ops.size() - 1; i >= 0; i--) {
            Op op = ops.get(i);
            switch (op.cmd) {
                case OP_ADD:
                    fm.removeFragment(op.fragment);
                    break;
                case OP_REPLACE:
                    fm.removeFragment(op.fragment);
                    for (Fragment old : op.replaced) fm.addFragment(old);
                    break;
                case OP_REMOVE:
                    fm.addFragment(op.fragment);
                    break;
                case OP_HIDE:
                    fm.showFragment(op.fragment, true);
                    break;
                case OP_SHOW:
                    fm.showFragment(op.fragment, false);
                    break;
                default:
                    break;
            }
        }
    }
}
