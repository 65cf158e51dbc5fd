package l0;

// Stand-in (draft) for a library class under its shrunk name.
public class f0_2 {
    public f0_2(float p0) {
    }

    public float g() {
        return 0f;
    }

    public void i(float p0) {
        
    }
}
