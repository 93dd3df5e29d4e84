/*
 * Serves proxied requests for one URL through a single shared CacheWriter, which is created on the
 * first request and shut down when the last active request finishes. processRequest builds the
 * writer under the object lock, counts the request, hands the writer the socket, and calls release
 * in finally. Cache progress reported by the writer goes to ListenerHandler. ListenerHandler
 * reposts it to the main thread and passes it to the listeners list it shares with this client.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.danikula.videocache.ProxyCacheException;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.TrustManager;

public final class ProxyCacheClient {
    public final ProxyConfig config;
    public final ListenerHandler handler;
    /**
     * Number of requests currently inside processRequest; release shuts the writer down when this
     * drops to 0 or below.
     */
    public final AtomicInteger clientCount = new AtomicInteger(0);
    /**
     * The handler holds this same list instance, so listeners added later still receive progress.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final String url;
    /**
     * Volatile because it is assigned under the lock but read outside it in processRequest.
     */
    public volatile CacheWriter proxyCache;

    /** Delivers cache progress to the registered listeners on the main thread. */
    public static final class ListenerHandler extends Handler implements CacheListener {
        public final List<CacheListener> listeners;

        public ListenerHandler(String url, CopyOnWriteArrayList listeners) {
            // Bound to the main looper, so handleMessage and the listener calls run on the main
            // thread whichever thread reports progress.
            super(Looper.getMainLooper());
            this.listeners = listeners;
        }

        @Override
        public final void onCacheAvailable(File file, int percentsAvailable) {
            Message message = obtainMessage();
            // arg1 carries the percentage and obj the file; handleMessage reads them back from the
            // same slots.
            message.arg1 = percentsAvailable;
            message.obj = file;
            sendMessage(message);
        }

        @Override
        public final void handleMessage(Message message) {
            Iterator<CacheListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onCacheAvailable((File) message.obj, message.arg1);
            }
        }
    }

    public ProxyCacheClient(String url, ProxyConfig proxyConfig) {
        // getClass throws NullPointerException for a null url, rejecting it at construction; the
        // config is checked the same way.
        url.getClass();
        this.url = url;
        proxyConfig.getClass();
        this.config = proxyConfig;
        this.handler = new ListenerHandler(url, this.listeners);
    }

    public final CacheWriter createProxyCache() throws ProxyCacheException {
        String str = this.url;
        ProxyConfig proxyConfig = this.config;
        SourceStorage sourceStorage = proxyConfig.sourceStorage;
        HeaderProvider headerProvider = proxyConfig.headerProvider;
        HostnameVerifier hostnameVerifier = proxyConfig.hostnameVerifier;
        TrustManager[] trustManagers = proxyConfig.trustManagers;
        CacheSourceProvider cacheSourceProvider = new CacheSourceProvider(str, sourceStorage, headerProvider, hostnameVerifier, trustManagers);
        // The cache file sits under the configured root, named by the configured generator from
        // the URL.
        String fileName = this.config.fileNameGenerator.generate(this.url);
        File file = new File(this.config.cacheRoot, fileName);
        CacheSink cacheSink = this.config.cacheSink;
        CacheWriter proxyCache = new CacheWriter(cacheSourceProvider, new CacheFile(file, cacheSink));
        // Routing progress through the handler makes listeners hear about it on the main thread.
        proxyCache.cacheListener = this.handler;
        return proxyCache;
    }

    public final synchronized void release() {
        // For example, two overlapping requests raise the count to 2. The first release leaves 1
        // and keeps the writer; the second reaches 0 and shuts it down.
        if (this.clientCount.decrementAndGet() <= 0) {
            this.proxyCache.shutdown();
            this.proxyCache = null;
        }
    }

    public final void processRequest(HttpRequest httpRequest, Socket socket) throws ProxyCacheException, IOException {
        synchronized (this) {
            // Reuses an existing writer; a new one is built only when none exists, as on the first
            // request or after a shutdown.
            this.proxyCache = this.proxyCache == null ? createProxyCache() : this.proxyCache;
        }
        try {
            this.clientCount.incrementAndGet();
            this.proxyCache.processRequest(httpRequest, socket);
        } finally {
            release();
        }
    }
}
