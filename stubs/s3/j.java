package s3;

// Stand-in for androidx.work's WorkSpec (shrunk name): what a work lookup returns.
public class j {
}
