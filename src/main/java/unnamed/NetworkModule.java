/*
 * Owns one OkHttpClient that both the app server's Retrofit and httpGet use, so they share a
 * connection pool. getEntryPoint casts a component to the requested type, unwrapping a
 * ComponentManager first.
 */
package unnamed;

import com.solneto.xbqsdk.XbqSdk;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network bindings of the application component: the app server's Retrofit and plain HTTP gets.
 */
public final class NetworkModule {
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * The app server is XbqSdk.baseApi joined with XbqSdk.serverApi. The system property
     * mapvr.baseApi, when set, takes the place of baseApi (runs and tests point it at a local server).
     */
    public static Retrofit createRetrofit() {
        String base = System.getProperty("mapvr.baseApi", XbqSdk.INSTANCE.getBaseApi());
        // Slashes are trimmed at the join so exactly one separates the parts; for example, base
        // "x//" and serverApi "/api/" give "x/api/".
        return new Retrofit.Builder()
                .baseUrl(base.replaceAll("/+$", "") + "/" + XbqSdk.INSTANCE.getServerApi().replaceAll("^/+", ""))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Reads an entry point from a component, or from the component of a ComponentManager.
     */
    public static <T> T getEntryPoint(Class<T> type, Object component) {
        if (component instanceof ComponentManager) {
            component = ((ComponentManager<?>) component).getComponent();
        }
        // Throws ClassCastException when the component does not implement the requested type.
        return type.cast(component);
    }

    public static String httpGet(String url) throws IOException {
        // Blocks the calling thread. The response is closed by try-with-resources, and an error
        // status still returns its body text.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }
}
