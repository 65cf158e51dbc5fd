package app.transfer;

/** How a file size is written: DEFAULT picks the unit that fits (B, KB, MB, GB). */
public enum FileSizeUnit {
    DEFAULT
}
