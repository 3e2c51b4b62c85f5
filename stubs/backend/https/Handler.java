// Stand-in of the setting that points the app at its web backend: not the real one.
// With -Djava.protocol.handler.pkgs=backend the JDK uses this class for every https URL,
// so https://<any host>/<path> goes as plain http to the local backend.BackendServer.
package backend.https;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Handler extends URLStreamHandler {

    @Override
    protected URLConnection openConnection(URL u) throws IOException {
        return local(u).openConnection();
    }

    @Override
    protected URLConnection openConnection(URL u, Proxy p) throws IOException {
        return local(u).openConnection();
    }

    @Override
    protected int getDefaultPort() {
        return 443;
    }

    private static URL local(URL u) throws IOException {
        return new URL("http", "127.0.0.1", Integer.getInteger("backend.port", 18765), u.getFile());
    }
}
