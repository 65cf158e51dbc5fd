package devserver;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The local HTTP servers' listener: HTTPS on the loopback address (any free port) with the
 * self-signed certificate for 127.0.0.1 and localhost in devserver.p12, the store that the tests'
 * JVM trusts (the pom sets javax.net.ssl.trustStore and its password to it).
 */
public final class Https {
    private static SSLContext context;

    private Https() {
    }

    public static HttpsServer server() throws IOException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context()));
        return server;
    }

    /** The server's address with a trailing slash. */
    public static String url(HttpServer server) {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static synchronized SSLContext context() throws IOException {
        if (context == null) {
            char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
            try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
                KeyStore keys = KeyStore.getInstance("PKCS12");
                keys.load(in, password);
                KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                managers.init(keys, password);
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(managers.getKeyManagers(), null, null);
                context = tls;
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        return context;
    }
}
