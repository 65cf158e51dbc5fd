package s3;

// Stand-in for androidx.work's StartStopToken (shrunk name): a the work it stands for.
public class j {
    public final A3.j a;

    public j(A3.j id) {
        this.a = id;
    }
}
