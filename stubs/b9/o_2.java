package b9;

// Stand-in for okio.FileSystem (shrunk name): a is SYSTEM, b SYSTEM_TEMPORARY_DIRECTORY.
public abstract class o_2 {
    public static final v_2 a = new v_2();
    public static final z_2 b = new z_2(new java.io.File(System.getProperty("java.io.tmpdir")));
}
