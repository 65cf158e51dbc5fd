package pl.pellefen.music;

/** Something the service tells its listeners. */
public interface Command extends Runnable {
}
