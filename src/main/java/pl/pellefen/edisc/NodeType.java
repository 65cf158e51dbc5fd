package pl.pellefen.edisc;

/** What a node of the file disk is. */
public enum NodeType {
    FILE,
    FOLDER,
    SYMLINK
}
