/*
 * Holds, unchanged, the sign-in data that BaseGameActivity.getConnectionInfo reads from the
 * screen's intent. GameConnection.run opens its socket to host and port and sends the rest in
 * LOGIN.
 */
package pl.pellefen.games.commons;

/** Where and as whom a game signs in to the game server. */
public final class ConnectionInfo {
    public final String host;
    /**
     * Zero when the server address has no colon past its first character, or when its text after
     * the last colon is not a number.
     */
    public final int port;
    public final String token;
    public final int myId;
    public final int otherId;
    public final int gameId;
    public final String gameKey;
    public final String gameTitle;

    public ConnectionInfo(String host, int port, String token, int myId, int otherId, int gameId, String gameKey,
            String gameTitle) {
        this.host = host;
        this.port = port;
        this.token = token;
        this.myId = myId;
        this.otherId = otherId;
        this.gameId = gameId;
        this.gameKey = gameKey;
        this.gameTitle = gameTitle;
    }
}
