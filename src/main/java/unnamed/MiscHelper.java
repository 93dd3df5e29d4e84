/*
 * Gathers unrelated helpers behind one class. Its main path maps a latitude and longitude to a
 * province name. The bundled boundary GeoJSON is read once through the static appContext and
 * cached in a static string under the class lock. Each feature is then screened by bounding boxes
 * before its polygon rings are tested by windingNumber. Other static helpers format nanosecond
 * durations, build sets, scramble hashes, start coroutines, trim edit text and log task events.
 * The instance methods serve several callback interfaces: ShapeTextView styleable indexes,
 * lifecycle stop forwarding, a TreeMap factory, a crash-report version string and VPN permission
 * checks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.shape.R;
import com.umeng.umcrash.UMCrashCallback;
import com.solneto.xbqmaputils.geojson.BoundingBox;
import com.solneto.xbqmaputils.geojson.Feature;
import com.solneto.xbqmaputils.geojson.FeatureCollection;
import com.solneto.xbqmaputils.geojson.GeoJson;
import com.solneto.xbqmaputils.geojson.MultiPolygon;
import com.solneto.xbqmaputils.geojson.Point;
import com.solneto.xbqmaputils.geojson.Polygon;
import com.solneto.xbqsdk.XbqSdk;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

@RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class MiscHelper implements LifecycleListener, ObjectFactory, ShapeDrawableStyleable, TextColorStyleable, UMCrashCallback {

    /**
     * Takes a duration in nanoseconds and rounds it half away from zero to whole s, ms or µs, then
     * left-pads the result to six characters. Each threshold sits just below a boundary, so a
     * value that would round up to 1000 moves to the next unit. For example, 999499 gives
     * (999499+500)/1000 = 999 µs, 999500 gives (999500+500000)/1000000 = 1 ms, and -1500 gives
     * (-1500-500)/1000 = -2 µs. The seconds suffix carries a trailing space so every unit takes
     * two characters.
     */
    public static String formatDuration(long duration) {
        return StringUtils.format(
                "%6s",
                duration <= -999500000 ? ((duration - 500000000) / 1000000000) + " s " :
                        duration <= -999500 ? ((duration - 500000) / 1000000) + " ms" :
                                duration <= 0 ? ((duration - 500) / 1000) + " µs" :
                                        duration < 999500 ? ((duration + 500) / 1000) + " µs" :
                                                duration < 999500000 ? ((duration + 500000) / 1000000) + " ms" :
                                                        ((duration + 500000000) / 1000000000) + " s ");
    }

    /**
     * Returns the name of the first boundary feature whose geometry contains the point, counting a
     * point on an edge as inside, or an empty string when none does. appContext must be set before
     * the first call, since the resource is opened through it.
     */
    public static String findProvinceName(double latitude, double longitude) {
        // GeoJSON order is longitude first, so the arguments are swapped here.
        Point p = Point.fromLngLat(longitude, latitude);
        String boundary_json = "";

        // The class lock makes concurrent first calls load the resource only once, and every later
        // call reuses the cached text. If reading throws, the error is printed, the cache stays
        // empty and the next call tries again.
        synchronized (MiscHelper.class) {
            if (cached_boundary_json.length() <= 0) {
                InputStream is = null;
                ByteArrayOutputStream os = null;

                try {
                    is = appContext.getResources().openRawResource(com.solneto.xbqmaputils.R.raw.china_boundary);
                    os = new ByteArrayOutputStream();
                    byte[] bytes = new byte[1024];

                    int len;
                    // Copies the raw resource in 1024-byte chunks until read reports end of stream
                    // with -1.
                    while ((len = is.read(bytes, 0, 1024)) != -1) {
                        os.write(bytes, 0, len);
                    }

                    // The bytes are decoded as UTF-8 and cached only after the whole stream has
                    // been read without error.
                    boundary_json = os.toString("utf-8");
                    cached_boundary_json = boundary_json;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Both streams are closed in finally whether or not the read failed; a stream
                    // that was never opened is still null and closeQuietly skips it.
                    closeQuietly(os);
                    closeQuietly(is);
                }
            } else {
                boundary_json = cached_boundary_json;
            }
        }

        // The JSON is parsed again on every call; only the text is cached, not the parsed
        // collection.
        FeatureCollection featureCollection = FeatureCollection.fromJson(boundary_json);
        List<Feature> features = featureCollection.features();

        // Features are tried in file order and the first match returns, so overlapping boundaries
        // resolve to whichever comes first.
        for (Feature feature : features) {
            boolean isIn = false;
            // A bounding box, when present, is a cheap reject before the ring test; a feature
            // without one goes straight to its geometry.
            if (feature.bbox() != null) {
                isIn = isInBoundingBox(p, feature.bbox());
                if (!isIn) {
                    continue;
                }
            }

            final GeoJson geometry = feature.geometry();
            if (geometry == null) {
                continue;
            }

            if (geometry.bbox() != null) {
                isIn = isInBoundingBox(p, geometry.bbox());
                if (!isIn) {
                    continue;
                }
            }

            String type = geometry.type();
            boolean is = false;

            // The type string and the Java class must agree, otherwise the feature is skipped. A
            // result of 1 (inside) or 0 (on an edge) counts as a hit. An unclosed ring throws out
            // of this method, since this branch has no catch.
            if ("Polygon".equals(type)) {
                if (!(geometry instanceof Polygon)) {
                    continue;
                }

                final Polygon polygon = (Polygon) geometry;
                final List<List<Point>> coordinates = polygon.coordinates();
                final int wn = windingNumber(p.coordinates(), coordinates);
                is = wn == 1 || wn == 0;
            } else if ("MultiPolygon".equals(type)) {
                if (!(geometry instanceof MultiPolygon)) {
                    continue;
                }

                MultiPolygon multiPolygon = (MultiPolygon) geometry;
                final List<Polygon> polygons = multiPolygon.polygons();

                // Stops at the first member polygon that contains the point. An exception from one
                // polygon, such as an unclosed ring, is logged with the feature name, and the loop
                // moves on to the next polygon.
                for (Polygon v : polygons) {
                    final List<List<Point>> coordinates = v.coordinates();

                    try {
                        final int wn = windingNumber(p.coordinates(), coordinates);
                        is = wn == 1 || wn == 0;
                        if (is) {
                            break;
                        }
                    } catch (Throwable t) {
                        Log.e("lhp", t.getMessage());
                        String name = feature.getStringProperty("name");
                        Log.e("lhp", "name=" + name);
                    }
                }
            }

            // Geometries other than Polygon and MultiPolygon leave is false and are skipped.
            if (!is) {
                continue;
            }

            final String level = feature.getStringProperty("level");
            String name = feature.getStringProperty("name");
            // Any level other than province, including a missing one, replaces the feature's name
            // with this fixed literal.
            if (!"province".equals(level)) name = "中国";
            return name;
        }

        // Reached when no feature contains the point.
        return "";
    }

    private final static int WINDING_NUMBER_IN_POLYGON = 1;
    private final static int WINDING_NUMBER_ON_EDGE = 0;
    private final static int WINDING_NUMBER_OUT_POLYGON = -1;
    /**
     * Empty means the boundary resource has not been loaded yet; findProvinceName reads and writes
     * it only under the MiscHelper class lock.
     */
    public static String cached_boundary_json = "";
    /**
     * Application context used to open the raw boundary resource; findProvinceName needs it set
     * before its first call.
     */
    public static Context appContext;
    public static Method getOplusHansKitManager;
    public static final Symbol NULL_SENTINEL = new Symbol("NULL");


    /**
     * All four comparisons are inclusive, so a point exactly on the box border passes the screen.
     */
    public static boolean isInBoundingBox(final Point p, final BoundingBox boundingBox) {
        return p.longitude() >= boundingBox.west()
                && p.longitude() <= boundingBox.east()
                && p.latitude() >= boundingBox.south()
                && p.latitude() <= boundingBox.north();
    }

    /**
     * Tests a point against the rings of a polygon by counting edge crossings.
     * Returns 1 when the point is inside, 0 when it lies on an edge and -1 when it is outside.
     */
    public static int windingNumber(List point, List polygon) {
        // The point list is [longitude, latitude] as boxed Doubles; polygon is a list of rings,
        // each a list of Points.
        final double x = (double) point.get(0);
        final double y = (double) point.get(1);

        int wn = 0;
        // Crossings from every ring, outer and holes, go into one counter, so a point inside a
        // hole ends with an even count and is reported outside.
        for (int i = 0; i < polygon.size(); i++) {
            // the last point of a ring repeats the first one
            final int nverts = ((List) polygon.get(i)).size() - 1;
            final List currentPolygon = (List) polygon.get(i);

            //最后一个坐标和第一个坐标必须相等
            if (!Objects.equals(((List<Double>)((Point)currentPolygon.get(0)).coordinates()).get(0), ((List<Double>)((Point)currentPolygon.get(nverts)).coordinates()).get(0))
                || !Objects.equals(((List<Double>)((Point)currentPolygon.get(0)).coordinates()).get(1), ((List<Double>)((Point)currentPolygon.get(nverts)).coordinates()).get(1))) {
                // An unclosed ring is rejected before any crossing is counted.
                throw new RuntimeException("First and last coordinates in a ring must be the same");
            }

            // (v0, v1) is the previous vertex and (v3, v2) the current vertex, both relative to
            // the point. The test ray runs from the point toward +x.
            double v0 = ((List<Double>)((Point)currentPolygon.get(0)).coordinates()).get(0) - x;
            double v1 = ((List<Double>)((Point)currentPolygon.get(0)).coordinates()).get(1) - y;

            for (int j = 0; j < nverts; j++) {
                List<Double> currentPoint = ((Point)currentPolygon.get(j + 1)).coordinates();
                double v2 = currentPoint.get(1) - y;

                // An edge wholly above or wholly below the ray's line cannot cross it, so only the
                // previous vertex is advanced.
                if ((v1 < 0 && v2 < 0) || (v1 > 0 && v2 > 0)) {
                    v1 = v2;
                    v0 = currentPoint.get(0) - x;
                    continue;
                }

                double v3 = currentPoint.get(0) - x;

                // the sign of the cross product tells on which side of the edge the point lies
                if (v2 > 0 && v1 <= 0) {
                    // side equals the x where the edge meets the ray's line, times (v2 - v1). For
                    // this upward edge, a positive side means the crossing lies right of the
                    // point, and zero means it is the point itself. Example: for the unit square
                    // ring and point (0.5, 0.5), edge (1,0)->(1,1) has v0 = 0.5, v1 = -0.5, v2 =
                    // 0.5, v3 = 0.5, so side = 0.25 + 0.25 = 0.5 and it counts once. The other
                    // edges add nothing, and the odd total gives inside.
                    double side = v0 * v2 - v1 * v3;

                    if (side > 0) {
                        ++wn;
                    } else if (side == 0) {
                        return WINDING_NUMBER_ON_EDGE;
                    }
                }
                else if (v1 > 0 && v2 <= 0) {
                    // For a downward edge v2 - v1 is negative, so a crossing right of the point
                    // shows up as a negative side.
                    double side = v0 * v2 - v1 * v3;

                    if (side < 0) {
                        ++wn;
                    } else if (side == 0) {
                        return WINDING_NUMBER_ON_EDGE;
                    }
                }
                else if (v2 == 0 && v1 < 0) {
                    // An edge ending on the line from below is never counted; only an edge that
                    // starts on the line and goes up counts, through v1 <= 0 in the first branch.
                    // Here side = -v1*v3 is zero only when the point is that end vertex.
                    double side = v0 * v2 - v1 * v3;

                    if (side == 0) {
                        return WINDING_NUMBER_ON_EDGE;
                    }
                }
                else if (v1 == 0 && v2 < 0) {
                    // An edge starting on the line and going down is not counted either; side =
                    // v0*v2 is zero only when the point is the start vertex.
                    double side = v0 * v2 - v1 * v3;

                    if (side == 0) {
                        return WINDING_NUMBER_ON_EDGE;
                    }
                }
                else if (v1 == 0 && v2 == 0) {
                    // A horizontal edge on the ray's line contains the point exactly when the
                    // point's x lies between its two ends, in either direction. Example: point
                    // (0.5, 0) on edge (0,0)->(1,0) gives v0 = -0.5 and v3 = 0.5, so the method
                    // returns 0.
                    if (v3 <= 0 && v0 >= 0) {
                        return WINDING_NUMBER_ON_EDGE;
                    } else if (v0 <= 0 && v3 >= 0) {
                        return WINDING_NUMBER_ON_EDGE;
                    }
                }

                // The current vertex becomes the previous one for the next edge.
                v1 = v2;
                v0 = v3;
            }
        }

        // Only the parity of the crossing count is used, so this is an even-odd test rather than a
        // signed winding number.
        return wn % 2 == 0 ? WINDING_NUMBER_OUT_POLYGON : WINDING_NUMBER_IN_POLYGON;
    }

    /**
     * A null argument is ignored, and an IOException from close is printed rather than thrown, so
     * a call in a finally block cannot replace an exception already in flight.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null){
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Zero elements return the shared EmptySet and one returns an immutable singleton. More
     * elements fill a LinkedHashSet sized with MapsKt.mapCapacity, which keeps first-seen order
     * and drops duplicates, so setOf(a, b, a) holds a then b. Only this last case gives a mutable
     * set.
     */
    public static final Set setOf(Object... objects) {
        Set set;
        if (objects.length > 0) {
            int i = objects.length;
            switch (i) {
                default: {
                    set = new LinkedHashSet(MapsKt.mapCapacity(objects.length));
                    for (Object object : objects) {
                        set.add(object);
                    }
                    break;
                }
                case 0: {
                    set = EmptySet.INSTANCE;
                    break;
                }
                case 1: {
                    set = Collections.singleton(objects[0]);
                    Intrinsics.checkNotNullExpressionValue(set, "singleton(element)");
                    break;
                }
            }
        } else {
            set = EmptySet.INSTANCE;
        }
        return set;
    }

    public static int hashOf(Object object) {
        // A null object hashes as 0, and scrambleHash(0) is 0 because multiplying and rotating
        // zero keeps zero, so null maps to 0.
        return MiscHelper.scrambleHash(object == null ? 0 : object.hashCode());
    }

    // mixes the bits of a hash code by multiplying and rotating
    public static int scrambleHash(int n) {
        // The first multiply wraps on int overflow; the second is done in long and cast back,
        // which keeps the same low 32 bits an int multiply would.
        return (int) ((long)Integer.rotateLeft((int) (-862048943 * n), 15) * 461845907L);
    }

    /**
     * Starts the coroutine and resumes it with Unit; if that fails, the completion is
     * resumed with the error and the error is rethrown.
     */
    public static void resumeCatching(Function2 function, Object object, Continuation continuation) {
        try {
            // The coroutine is created without a dispatcher and then wrapped by intercepted, so
            // its first resume goes through the context's dispatcher.
            final Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function, object, continuation));
            final Object success = Result.constructor_impl(Unit.INSTANCE);
            // Resuming with a successful Unit result is what starts the coroutine body.
            DispatchedContinuationKt.resumeCancellableWith(intercepted, success, null);
        } catch (Throwable t) {
            final Object r = ResultKt.createFailure(t);
            final Object failure = Result.constructor_impl(r);
            continuation.resumeWith(failure);

            // The caller also sees the failure, after the completion has received it.
            throw t;
        }
    }

    public static final String getTrimmedText(AppCompatEditText appCompatEditText) {
        CharSequence charSequence = ((TextView)appCompatEditText).getText();
        Intrinsics.checkNotNullExpressionValue(charSequence, "this.text");
        // Kotlin's trim drops leading and trailing whitespace characters, so text such as two
        // spaces, abc, a newline becomes abc.
        return kotlin.text.StringsKt.trim(charSequence).toString();
    }

    public static final void logFine(Task task, TaskQueue taskQueue, String message) {
        String queueName = taskQueue.name;
        Logger logger = TaskRunner.logger;
        StringBuilder stringBuilder = new StringBuilder();
        // The message is left-justified and padded to 22 characters so task names line up; a
        // longer message is kept whole. For example, queue Q1, message scheduled and task T log
        // Q1, then scheduled plus 13 spaces, then ": T".
        String paddedMessage = String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1));
        Intrinsics.checkNotNullExpressionValue(paddedMessage, "java.lang.String.format(format, *args)");
        stringBuilder.append(queueName + " " + paddedMessage);
        stringBuilder.append(": " + task.name);
        // Logged at FINE level on TaskRunner's shared logger, so it appears only when that logger
        // has FINE enabled.
        logger.fine(stringBuilder.toString());
    }

    /**
     * Each getter of this kind returns an index into the ShapeTextView styleable array from the
     * shape library's R, telling the shape code which attribute to read. The three checked-color
     * getters return 0 instead of such an index.
     */
    @Override
    public int getTextDisabledColorStyleable() {
        return R.styleable.ShapeTextView_shape_textDisabledColor;    }

    @Override
    public int getGradientTypeStyleable() {
        return R.styleable.ShapeTextView_shape_gradientType;
    }

    @Override
    public int getHeightStyleable() {
        return R.styleable.ShapeTextView_shape_height;
    }

    @Override
    public int getLineGravityStyleable() {
        return R.styleable.ShapeTextView_shape_lineGravity;
    }

    @Override
    public int getAngleStyleable() {
        return R.styleable.ShapeTextView_shape_angle;
    }

    @Override
    public int getSolidDisabledColorStyleable() {
        return R.styleable.ShapeTextView_shape_solidDisabledColor;
    }

    @Override
    public int getBottomRightRadiusStyleable() {
        return R.styleable.ShapeTextView_shape_bottomRightRadius;
    }

    @Override
    public int getTopRightRadiusStyleable() {
        return R.styleable.ShapeTextView_shape_topRightRadius;

    }

    @Override
    public int getSolidPressedColorStyleable() {
        return R.styleable.ShapeTextView_shape_solidPressedColor;

    }

    @Override
    public int getSolidCheckedColorStyleable() {
        return 0;
    }

    @Override
    public int getRadiusStyleable() {
        return R.styleable.ShapeTextView_shape_radius;
    }

    @Override
    public int getTextGradientOrientationStyleable() {
        return R.styleable.ShapeTextView_shape_textGradientOrientation;
    }

    public Intent vpnPermissionIntent(@NonNull Context context, @NonNull String permission) {
        // Only BIND_VPN_SERVICE gets special handling. VpnService.prepare returns the system
        // consent intent, or null when consent is already given. If
        // PermissionUtils.hasActivityIntent rejects that intent, the settings intent without a
        // permission list is used instead.
        if (PermissionUtils.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")) {
            Intent intent = VpnService.prepare(context);

            if (!PermissionUtils.hasActivityIntent(context, intent)) {
                // no activity can handle the VPN consent intent
                intent = PermissionIntentUtils.getSettingsIntent(context, null);
            }
            return intent;
        }
        // Every other permission opens the settings intent built for that single permission.
        return PermissionIntentUtils.getSettingsIntent(context, Collections.singletonList(permission));
    }

    @Override
    public int getTextEndColorStyleable() {
        return R.styleable.ShapeTextView_shape_textEndColor;
    }

    @Override
    public int getStrokeCheckedColorStyleable() {
        return 0;
    }

    @Override
    public int getShadowColorStyleable() {
        return R.styleable.ShapeTextView_shape_shadowColor;

    }

    @Override
    public int getDashWidthStyleable() {
        return R.styleable.ShapeTextView_shape_dashWidth;
    }

    public boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        // Permissions other than BIND_VPN_SERVICE always report granted here; the VPN one counts
        // as granted only when prepare returns null, meaning no consent dialog is needed.
        return !PermissionUtils.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE") || VpnService.prepare(context) == null;
    }

    @Override
    public int getStrokeColorStyleable() {
        return R.styleable.ShapeTextView_shape_strokeColor;    }

    @Override
    public int getStrokeCenterColorStyleable() {
        return R.styleable.ShapeTextView_shape_strokeCenterColor;
    }

    @Override
    public int getShadowOffsetXStyleable() {
        return R.styleable.ShapeTextView_shape_shadowOffsetX;
    }

    @Override
    public int getEndColorStyleable() {
        return R.styleable.ShapeTextView_shape_endColor;
    }

    @Override
    public int getStrokePressedColorStyleable() {
        return R.styleable.ShapeTextView_shape_strokePressedColor;
    }

    @Override
    public int getSolidColorStyleable() {
        return R.styleable.ShapeTextView_shape_solidColor;
    }

    @Override
    public int getTextFocusedColorStyleable() {
        return R.styleable.ShapeTextView_shape_textFocusedColor;
    }

    @Override
    public int getGradientRadiusStyleable() {
        return R.styleable.ShapeTextView_shape_gradientRadius;
    }

    @Override
    public int getDashGapStyleable() {
        return R.styleable.ShapeTextView_shape_dashGap;
    }

    @Override
    public int getTextStrokeSizeStyleable() {
        return R.styleable.ShapeTextView_shape_textStrokeSize;
    }

    @Override
    public int getStrokeSelectedColorStyleable() {
        return R.styleable.ShapeTextView_shape_strokeSelectedColor;
    }

    @Override
    public int getThicknessStyleable() {
        return R.styleable.ShapeTextView_shape_thickness;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner2 owner) {
    }

    @Override
    public int getUseLevelStyleable() {
        return R.styleable.ShapeTextView_shape_useLevel;
    }

    @Override
    public int getStrokeDisabledColorStyleable() {
        return R.styleable.ShapeTextView_shape_strokeDisabledColor;
    }

    @Override
    public int getTextCenterColorStyleable() {
        return R.styleable.ShapeTextView_shape_textCenterColor;
    }

    @Override
    public int getBottomLeftRadiusStyleable() {
        return R.styleable.ShapeTextView_shape_bottomLeftRadius;
    }

    @Override
    public int getStrokeFocusedColorStyleable() {
        return R.styleable.ShapeTextView_shape_strokeFocusedColor;
    }

    @Override
    public void onStop(@NonNull LifecycleOwner2 owner) {
        // The stop event is forwarded to the owner itself, while onStart above does nothing.
        owner.onStop();
    }

    @Override
    public int getTextStartColorStyleable() {
        return R.styleable.ShapeTextView_shape_textStartColor;
    }

    @Override
    public int getTextStrokeColorStyleable() {
        return R.styleable.ShapeTextView_shape_textStrokeColor;
    }

    @Override
    public int getThicknessRatioStyleable() {
        return R.styleable.ShapeTextView_shape_thicknessRatio;
    }

    @Override
    public int getStartColorStyleable() {
        return R.styleable.ShapeTextView_shape_startColor;
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty TreeMap that orders entries by the keys' natural
        // ordering.
        return new TreeMap();
    }

    @Override
    public int getTextPressedColorStyleable() {
        return R.styleable.ShapeTextView_shape_textPressedColor;
    }

    @Override
    public int getStrokeWidthStyleable() {
        return R.styleable.ShapeTextView_shape_strokeWidth;
    }

    @Override
    public int getTextCheckedColorStyleable() {
        return 0;
    }

    @Override
    public int getCenterYStyleable() {
        return R.styleable.ShapeTextView_shape_centerY;
    }

    @Override
    public int getShadowSizeStyleable() {
        return R.styleable.ShapeTextView_shape_shadowSize;
    }

    @Override
    public int getTextSelectedColorStyleable() {
        return R.styleable.ShapeTextView_shape_textSelectedColor;
    }

    @Override
    public int getShadowOffsetYStyleable() {
        return R.styleable.ShapeTextView_shape_shadowOffsetY;
    }

    @Override
    public int getCenterColorStyleable() {
        return R.styleable.ShapeTextView_shape_centerColor;
    }

    @Override
    public int getShapeStyleable() {
        return R.styleable.ShapeTextView_shape;
    }

    @Override
    public String onCallback() {
        // The crash-report callback receives a fixed label followed by the SDK's inner version.
        return "inner version: " + XbqSdk.innerVersion;
    }

    @Override
    public int getTextColorStyleable() {
        return R.styleable.ShapeTextView_shape_textColor;
    }

    @Override
    public int getSolidFocusedColorStyleable() {
        return R.styleable.ShapeTextView_shape_solidFocusedColor;
    }

    @Override
    public int getSolidSelectedColorStyleable() {
        return R.styleable.ShapeTextView_shape_solidSelectedColor;
    }

    @Override
    public int getCenterXStyleable() {
        return R.styleable.ShapeTextView_shape_centerX;
    }

    @Override
    public int getStrokeStartColorStyleable() {
        return R.styleable.ShapeTextView_shape_strokeStartColor;
    }

    @Override
    public int getWidthStyleable() {
        return R.styleable.ShapeTextView_shape_width;
    }

    @Override
    public int getTopLeftRadiusStyleable() {
        return R.styleable.ShapeTextView_shape_topLeftRadius;
    }

    @Override
    public int getStrokeEndColorStyleable() {
        return R.styleable.ShapeTextView_shape_strokeEndColor;
    }

    @Override
    public int getInnerRadiusRatioStyleable() {
        return R.styleable.ShapeTextView_shape_innerRadiusRatio;
    }

    @Override
    public int getInnerRadiusStyleable() {
        return R.styleable.ShapeTextView_shape_innerRadius;
    }

}
