/*
 * Glide request builder whose option and request methods return this subclass type, so chained
 * calls keep it. Most methods delegate to the superclass and cast the result back to
 * TypedRequestBuilder. A cast holds only if the superclass returns an instance of this class;
 * otherwise it throws ClassCastException. lock is the exception: it sets the locked flag itself
 * and returns this. Loading by image source, string or URI goes through loadModel, while a
 * resource id goes through super.loadResourceId.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class TypedRequestBuilder<TranscodeType> extends RequestBuilder {
    public TypedRequestBuilder(@NonNull com.bumptech.glide.a glide, @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Class cls, @NonNull Context context) {
        super(glide, requestManagerTreeNode, cls, context);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestOptions applyOptions(@NonNull RequestOptions requestOptions) {
        // applyOptions and apply both forward to super.apply, so either name produces the same
        // chain.
        return (TypedRequestBuilder) super.apply(requestOptions);
    }

    @Override
    @CheckResult
    public final Object clone() {
        // clone, cloneOptions and cloneRequest all call super.cloneRequest, giving one behaviour
        // under three names.
        return (TypedRequestBuilder) super.cloneRequest();
    }

    @Override
    @CheckResult
    public final RequestOptions cloneOptions() {
        return (TypedRequestBuilder) super.cloneRequest();
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestOptions asClass(@NonNull Class cls) {
        return (TypedRequestBuilder) super.asClass(cls);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestOptions autoClone() {
        return (TypedRequestBuilder) super.autoClone();
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestOptions centerCrop() {
        return (TypedRequestBuilder) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestOptions centerInside() {
        return (TypedRequestBuilder) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestOptions decode(@NonNull CacheKey cacheKey) {
        return (TypedRequestBuilder) super.decode(cacheKey);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestOptions dontAnimate() {
        return (TypedRequestBuilder) super.dontAnimate();
    }

    @Override
    @NonNull
    public final RequestOptions lock() {
        // Sets the flag directly instead of delegating, and returns this same object.
        this.locked = true;
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (TypedRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestOptions error(@DrawableRes int i) {
        return (TypedRequestBuilder) super.error(i);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestOptions fitCenter() {
        return (TypedRequestBuilder) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestOptions override(int width, int height) {
        // Width and height go straight to the superclass; no range check happens here.
        return (TypedRequestBuilder) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestOptions placeholder(@DrawableRes int i) {
        return (TypedRequestBuilder) super.placeholder(i);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestOptions priority(@NonNull Priority priority) {
        return (TypedRequestBuilder) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestOptions set(@NonNull Option option, @NonNull Object value) {
        return (TypedRequestBuilder) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestOptions transform(@NonNull CacheStrategy cacheStrategy) {
        // This overload calls the one-argument super.transform, unlike transitionWith below.
        return (TypedRequestBuilder) super.transform(cacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder addListener(@Nullable RequestListener requestListener) {
        return (TypedRequestBuilder) super.addListener(requestListener);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder apply(@NonNull RequestOptions requestOptions) {
        return (TypedRequestBuilder) super.apply(requestOptions);
    }

    @Override
    @CheckResult
    public final RequestBuilder cloneRequest() {
        return (TypedRequestBuilder) super.cloneRequest();
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder load(@Nullable ImageSource imageSource) {
        // Image sources, strings and URIs all share loadModel; the annotation allows a null model.
        return (TypedRequestBuilder) loadModel(imageSource);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder loadResourceId(@DrawableRes @Nullable @RawRes Integer num) {
        // A resource id instead uses the superclass's own loadResourceId.
        return (TypedRequestBuilder) super.loadResourceId(num);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder loadString(@Nullable String str) {
        return (TypedRequestBuilder) loadModel(str);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder loadUri(@Nullable Uri uri) {
        return (TypedRequestBuilder) loadModel(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestOptions transitionWith(@NonNull ImageTransformation imageTransformation) {
        // Passes true as transform's second argument; what that flag does is decided by the
        // superclass.
        return (TypedRequestBuilder) transform(imageTransformation, true);
    }
}
