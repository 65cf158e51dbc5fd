package l0;

// Stand-in (draft) for a library class under its shrunk name.
public class Composer {
    public boolean S;

    public Object T;

    public boolean T(int p0, boolean p1) {
        return false;
    }

    public void W() {
        
    }

    public void d0(int p0) {
        
    }

    public void c0(int p0) {
        
    }

    public boolean h(Object p0) {
        return false;
    }

    public boolean e(long p0) {
        return false;
    }

    public Object O() {
        return null;
    }

    public void m0(Object p0) {
        
    }

    public void q(boolean p0) {
        
    }

    public l0.r0_2 t() {
        return null;
    }

    public boolean f(Object p0) {
        return false;
    }

    public boolean g(boolean p0) {
        return false;
    }

    public l0.n0_2 l() {
        return null;
    }

    public void f0() {
        
    }

    public void k(Object p0) {
        
    }

    public void p0() {
        
    }

    public Object j(Object p0) {
        return null;
    }
}
