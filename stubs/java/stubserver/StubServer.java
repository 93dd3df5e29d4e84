/*
 * Stand-in for the servers the app talks to, which this machine can't reach: the app's own server
 * (unnamed.CommonApi, unnamed.MapVRApi), the Tianditu reverse geocoder, the Baidu place searches and
 * the bus/subway city lists. A small HTTP server on 127.0.0.1 answering from the data files in
 * stubs/server; accounts, tokens, feedback and orders live in memory. Payment is billing: an order
 * stays unpaid, only a test's own call of completePayment pays it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public final class StubServer {
    private static final int PAGE_SIZE = 10;

    private final HttpServer http;
    private final File dir;
    private final String self;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private final JsonArray products, spots, countries, videos, places, busCities, subwayCities;
    private final JsonObject config;

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        self = "http://127.0.0.1:" + http.getAddress().getPort();
        dir = dataDir();
        for (JsonElement user : read("users.json").getAsJsonArray()) {
            users.put(str(user.getAsJsonObject(), "userName"), user.getAsJsonObject());
        }
        products = read("products.json").getAsJsonArray();
        config = read("config.json").getAsJsonObject();
        countries = read("countries.json").getAsJsonArray();
        spots = read("scenic_spots.json").getAsJsonArray();
        videos = read("videos.json").getAsJsonArray();
        places = read("places.json").getAsJsonArray();
        busCities = read("bus_cities.json").getAsJsonArray();
        subwayCities = read("subway_cities.json").getAsJsonArray();
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on a free port and points the app at it through the system properties it reads. */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer(0);
        server.useForApp();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Stand-in server at " + server.url() + "; point the app at it with:");
        System.out.println(server.properties());
    }

    public String url() {
        return self;
    }

    public void stop() {
        http.stop(0);
    }

    /** The system properties that point the app at this server. */
    public Map<String, String> properties() {
        Map<String, String> map = new HashMap<>();
        map.put("mapvr.baseApi", self);
        map.put("mapvr.placeSearch", self);
        map.put("mapvr.tdtApi", self + "/");
        map.put("mapvr.busCityApi", self);
        return map;
    }

    public void useForApp() {
        properties().forEach(System::setProperty);
    }

    /** Billing stand-in: pays an order, so its user gets VIP of the product's feature. Only tests call it. */
    public synchronized void completePayment(String orderNo) {
        JsonObject order = orders.get(orderNo);
        order.addProperty("paid", true);
        JsonObject user = users.get(str(order, "userName"));
        JsonArray features = user.getAsJsonArray("vipFeatures");
        JsonElement feature = find(products, "id", order.get("productId")).get("feature");
        if (!features.contains(feature)) features.add(feature);
    }

    /** The feedback texts received, oldest first. */
    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            if (path.endsWith(".png")) {
                out = Files.readAllBytes(new File(dir, "posters/" + new File(path).getName()).toPath());
                type = "image/png";
            } else {
                Map<String, String> query = query(ex.getRequestURI().getRawQuery());
                JsonObject body = "POST".equals(ex.getRequestMethod())
                        ? JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject()
                        : new JsonObject();
                JsonElement answer;
                synchronized (this) {
                    answer = answer(path, query, body);
                }
                if (answer == null) {
                    status = 404;
                    out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
                } else {
                    out = answer.toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            status = e instanceof IOException ? 404 : 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement answer(String path, Map<String, String> query, JsonObject body) {
        JsonObject user = user(body);
        if (path.endsWith("common/products")) {
            return ok(filter(products, p -> str(p, "feature").equals(str(body, "feature"))));
        } else if (path.endsWith("common/user/register")) {
            String name = str(body, "userName");
            String password = str(body, "password");
            if (name.isEmpty() || password.isEmpty()) return fail(1, "用户名和密码不能为空");
            if (users.containsKey(name)) return fail(1, "用户名已存在");
            JsonObject created = new JsonObject();
            created.addProperty("userName", name);
            created.addProperty("password", password);
            created.add("vipFeatures", new JsonArray());
            created.addProperty("superVip", false);
            users.put(name, created);
            return ok(login(created));
        } else if (path.endsWith("common/user/login")) {
            JsonObject found = users.get(str(body, "userName"));
            if (found == null || !str(found, "password").equals(str(body, "password"))) {
                return fail(1, "用户名或密码错误");
            }
            return ok(login(found));
        } else if (path.endsWith("common/user/info")) {
            return user == null ? fail(401, "登录已失效，请重新登录") : ok(loginVO(user, str(body, "token")));
        } else if (path.endsWith("common/user/logout")) {
            tokens.remove(str(body, "token"));
            return ok(null);
        } else if (path.endsWith("common/user/delete")) {
            if (user == null) return fail(401, "请先登录");
            users.remove(str(user, "userName"));
            tokens.values().removeIf(name -> name.equals(str(user, "userName")));
            return ok(null);
        } else if (path.endsWith("common/feedback")) {
            feedback.add(str(body, "content"));
            return ok(null);
        } else if (path.endsWith("common/sys_config")) {
            return ok(config);
        } else if (path.endsWith("common/pay")) {
            if (user == null) return fail(401, "请先登录");
            JsonObject product = find(products, "id", body.get("productId"));
            if (product == null) return fail(1, "商品不存在");
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", UUID.randomUUID().toString());
            order.addProperty("userName", str(user, "userName"));
            order.add("productId", product.get("id"));
            order.addProperty("payType", str(body, "payType"));
            order.addProperty("paid", false);
            orders.put(str(order, "orderNo"), order);
            return ok(order);
        } else if (path.endsWith("mapvr/scenic_spots")) {
            String tag = str(body, "tag");
            long country = body.get("countryId").getAsLong();
            return ok(page(filter(spots, s -> has(s, str(body, "keyword"))
                    && (tag.isEmpty() || tag.equals(str(s, "tag")))
                    && (country == 0 || country == s.get("countryId").getAsLong())
                    && (!body.get("vipOnly").getAsBoolean() || s.get("isVip").getAsBoolean())
                    && body.get("international").getAsBoolean() == s.get("international").getAsBoolean()),
                    body.get("pageIndex").getAsInt(), PAGE_SIZE));
        } else if (path.endsWith("mapvr/domestic_streetviews")) {
            return ok(page(filter(spots, s -> has(s, str(body, "keyword")) && "streetview".equals(str(s, "tag"))
                    && !s.get("international").getAsBoolean()), body.get("pageIndex").getAsInt(), PAGE_SIZE));
        } else if (path.endsWith("mapvr/countries")) {
            return ok(countries);
        } else if (path.endsWith("mapvr/videos") || path.endsWith("mapvr/videos/search")) {
            String category = str(body, "category");
            return ok(page(filter(videos, v -> has(v, str(body, "keyword"))
                    && (category.isEmpty() || category.equals(str(v, "category")))),
                    body.get("pageIndex").getAsInt(), body.get("pageSize").getAsInt()));
        } else if (path.endsWith("/geocoder")) {
            // Tianditu's geocoder rejects a request without a valid tk key; here tk is never read,
            // and only lat and lon are taken from postStr.
            return reverseGeocode(JsonParser.parseString(query.get("postStr")).getAsJsonObject());
        } else if (path.endsWith("place_abroad/v1/suggestion")) {
            // Baidu's place services refuse a request without an ak key; neither search here reads
            // one, and this suggestion list is neither paged nor capped.
            JsonObject result = baidu(filter(places, p -> !"中国".equals(str(p, "country"))
                    && has(p, query.getOrDefault("query", ""))));
            result.add("result", result.remove("results"));
            return result;
        } else if (path.endsWith("place/v2/search")) {
            String region = query.getOrDefault("region", "全国");
            JsonArray found = filter(places, p -> "中国".equals(str(p, "country"))
                    && has(p, query.getOrDefault("query", ""))
                    && ("全国".equals(region) || str(p, "city").contains(region) || str(p, "province").contains(region)));
            int size = Integer.parseInt(query.getOrDefault("page_size", "10"));
            JsonObject result = baidu(page(found, Integer.parseInt(query.getOrDefault("page_num", "0")), size)
                    .getAsJsonArray("content"));
            result.addProperty("total", found.size());
            return result;
        } else if (path.endsWith("cdatasource/citylist")) {
            JsonObject data = new JsonObject();
            data.add("allRealtimeCity", busCities);
            JsonObject result = new JsonObject();
            result.addProperty("status", "00");
            result.add("data", data);
            return result;
        } else if (path.endsWith("service/subway") && "citylist.json".equals(query.get("srhdata"))) {
            JsonObject result = new JsonObject();
            result.add("citylist", subwayCities);
            return result;
        }
        return null;
    }

    private JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(user, "userName"));
        return loginVO(user, token);
    }

    private JsonObject loginVO(JsonObject user, String token) {
        JsonObject vo = new JsonObject();
        vo.addProperty("userName", str(user, "userName"));
        vo.addProperty("token", token);
        vo.add("vipFeatures", user.get("vipFeatures"));
        vo.add("superVip", user.get("superVip"));
        return vo;
    }

    private JsonObject user(JsonObject body) {
        String name = tokens.get(str(body, "token"));
        return name == null ? null : users.get(name);
    }

    /** The place nearest to the point, as Tianditu's geocoder answers it. */
    private JsonObject reverseGeocode(JsonObject point) {
        double lat = point.get("lat").getAsDouble();
        double lon = point.get("lon").getAsDouble();
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement e : places) {
            JsonObject p = e.getAsJsonObject();
            double d = distance(lat, lon, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (d < best) {
                best = d;
                nearest = p;
            }
        }
        // Tianditu's addressComponent also carries codes and distances; here only these six fields
        // are filled, all from the single nearest listed place, however far away it is.
        JsonObject component = new JsonObject();
        component.add("nation", nearest.get("country"));
        component.add("province", nearest.get("province"));
        component.add("city", nearest.get("city"));
        component.add("county", nearest.get("district"));
        component.add("address", nearest.get("address"));
        component.add("poi", nearest.get("name"));
        JsonObject location = new JsonObject();
        location.addProperty("lon", lon);
        location.addProperty("lat", lat);
        JsonObject result = new JsonObject();
        result.add("formatted_address", nearest.get("address"));
        result.add("location", location);
        result.add("addressComponent", component);
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        answer.addProperty("status", "0");
        answer.addProperty("msg", "ok");
        return answer;
    }

    /** Places as Baidu's place searches answer them. */
    private static JsonObject baidu(JsonArray found) {
        JsonArray results = new JsonArray();
        for (JsonElement e : found) {
            JsonObject p = e.getAsJsonObject();
            JsonObject location = new JsonObject();
            location.add("lat", p.get("lat"));
            location.add("lng", p.get("lng"));
            JsonObject r = new JsonObject();
            for (String key : new String[]{"uid", "name", "address", "province", "city"}) r.add(key, p.get(key));
            r.add("district", p.get("district"));
            r.add("area", p.get("district"));
            r.add("location", location);
            results.add(r);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("message", "ok");
        answer.add("results", results);
        return answer;
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = fail(0, "ok");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject page(JsonArray all, int pageIndex, int size) {
        JsonArray content = new JsonArray();
        for (int i = pageIndex * size; i < Math.min(all.size(), (pageIndex + 1) * size); i++) content.add(all.get(i));
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("totalElements", all.size());
        return page;
    }

    private static JsonArray filter(JsonArray all, Predicate<JsonObject> keep) {
        JsonArray kept = new JsonArray();
        for (JsonElement e : all) if (keep.test(e.getAsJsonObject())) kept.add(e);
        return kept;
    }

    private static JsonObject find(JsonArray all, String key, JsonElement value) {
        for (JsonElement e : all) if (e.getAsJsonObject().get(key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    /** Whether the title, name, description or address holds the keyword. */
    private static boolean has(JsonObject item, String keyword) {
        for (String key : new String[]{"title", "name", "description", "address"}) {
            if (str(item, key).contains(keyword)) return true;
        }
        return false;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A data file, with its header comment and {self} replaced by this server's address. */
    private JsonElement read(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        JsonReader reader = new JsonReader(new StringReader(text.replace("{self}", self)));
        reader.setLenient(true);
        return JsonParser.parseReader(reader);
    }

    /** stubs/server, from the property mapvr.stubData or found upwards from the working directory. */
    private static File dataDir() {
        String given = System.getProperty("mapvr.stubData");
        if (given != null) return new File(given);
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File candidate = new File(d, "stubs/server");
            if (candidate.isDirectory()) return candidate;
        }
        throw new IllegalStateException("stubs/server not found");
    }
}
