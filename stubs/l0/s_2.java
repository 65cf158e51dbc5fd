package l0;

// Stand-in for androidx.compose.runtime.Composer (shrunk name): runs every body once, remembers nothing
// between runs, builds no nodes and draws nothing; composition locals are looked up in a stack.
public abstract class s_2 {
    // inserting
    public boolean S = true;
    public boolean C = true;
    // compoundKeyHash
    public long T;

    final java.util.ArrayDeque<java.util.Map<Object, Object>> locals = new java.util.ArrayDeque<>();

    protected s_2() {
        locals.push(new java.util.HashMap<>());
    }

    // inserting
    public boolean C() {
        return S;
    }

    // skipping
    public boolean A() {
        return false;
    }

    // shouldExecute
    public boolean T(int parametersChanged, boolean flags) {
        return true;
    }

    // rememberedValue
    public Object O() {
        return n_2.a;
    }

    // updateRememberedValue
    public void m0(Object value) {
    }

    // changed(...)
    public boolean f(Object value) {
        return true;
    }

    public boolean h(Object value) {
        return true;
    }

    public boolean g(boolean value) {
        return true;
    }

    public boolean d(int value) {
        return true;
    }

    public boolean e(long value) {
        return true;
    }

    // consume(CompositionLocal)
    public Object j(Object local) {
        for (java.util.Map<Object, Object> provided : locals) {
            if (provided.containsKey(local)) {
                return provided.get(local);
            }
        }
        return local instanceof Z0_2 ? ((Z0_2) local).b() : null;
    }

    // currentCompositionLocalMap
    public n0_2 l() {
        java.util.HashMap<Object, Object> all = new java.util.HashMap<>();
        java.util.Iterator<java.util.Map<Object, Object>> outerFirst = locals.descendingIterator();
        while (outerFirst.hasNext()) {
            all.putAll(outerFirst.next());
        }
        return new n0_2(all);
    }

    public n0_2 y() {
        return l();
    }

    // groups, nodes and defaults: nothing to record
    public void c0(int key) {
    }

    public void d0(int key) {
    }

    public void q(boolean isNode) {
    }

    public void W() {
    }

    public void f0() {
    }

    public void k(Object factory) {
    }

    public void p0() {
    }

    public void s() {
    }

    public void Y() {
    }

    public void r() {
    }

    // insertMovableContentReferences: there are no groups to move
    public void F(Object reference, Object from, Object to, boolean last) {
    }

    // endRestartGroup: no scope is kept, so nothing is recomposed
    public r0_2 t() {
        return null;
    }

    // Runs the composable slots among a library composable's arguments with this composer: two-argument
    // ones as content, three-argument ones with the scope their body takes; suspend blocks and callbacks
    // are left alone.
    public void content(Object... arguments) {
        for (Object argument : arguments) {
            if (argument instanceof a8.i_2 || argument instanceof a8.c_2) {
                continue;
            }
            Object block = argument instanceof t0.c_2 ? ((t0.c_2) argument).b : argument;
            if (block instanceof j8.f_2) {
                withScope((j8.f_2<Object, Object, Object, Object>) argument);
            } else if (block instanceof j8.e_2) {
                ((j8.e_2) argument).i(this, 0);
            }
        }
    }

    private static final String[] SCOPES = {"G.O_2", "G.u_2", "G.X_2", "androidx.compose.material3.a_2", "x.y_2"};

    private void withScope(j8.f_2<Object, Object, Object, Object> slot) {
        for (String name : SCOPES) {
            Object scope;
            try {
                scope = Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                continue;
            }
            try {
                slot.c(scope, this, 0);
                return;
            } catch (ClassCastException e) {
                StackTraceElement[] trace = e.getStackTrace();
                boolean atEntry = trace.length > 0 && "c".equals(trace[0].getMethodName())
                        && String.valueOf(e.getMessage()).contains(name.substring(name.lastIndexOf('.') + 1));
                if (!atEntry) {
                    throw e;
                }
            }
        }
    }

    void provide(Object local, Object value) {
        java.util.HashMap<Object, Object> frame = new java.util.HashMap<>();
        frame.put(local, value);
        locals.push(frame);
    }

    void unprovide() {
        locals.pop();
    }
}
