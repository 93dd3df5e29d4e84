/*
 * Builds chains of fallback intents by storing each one in the extras of the last, then starts a
 * chain by trying one link after another. attachSubIntent walks to the end of the chain with
 * findInnermostIntent and appends there. The try methods catch any exception from a start, read
 * that intent's nested one, and recurse, returning true at the first start that does not throw.
 * The starter wrappers let the same walk drive an activity, a platform fragment or a support
 * fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

// Intents can carry a fallback intent under "sub_intent_key", tried when the outer one fails to start.
public final class NestedIntents {

    public interface ResultStarter {
        void startForResult(@NonNull Intent intent, int i);
    }

    /**
     * If main is null and sub is present, sub is returned. If sub is null, main is returned as is,
     * so two nulls give null. Attaching C to the chain A→B stores C inside B, giving A→B→C.
     */
    public static Intent attachSubIntent(@Nullable Intent main, @Nullable Intent sub) {
        if (main == null && sub != null) {
            return sub;
        }
        if (sub == null) {
            return main;
        }
        // Both intents are non-null here, and the returned main now carries sub at the chain's
        // end.
        findInnermostIntent(main).putExtra("sub_intent_key", sub);
        return main;
    }

    /**
     * The method recurses one nested extra per level and returns the intent itself once it carries
     * none.
     */
    public static Intent findInnermostIntent(@NonNull Intent intent) {
        Intent subIntent = getSubIntent(intent);
        if (subIntent != null) {
            return findInnermostIntent(subIntent);
        }
        return intent;
    }

    public static Intent getSubIntent(@NonNull Intent intent) {
        // When VersionUtils.isAndroid13() is true, the class-typed getParcelableExtra overload is
        // used; otherwise the untyped one is used.
        if (VersionUtils.isAndroid13()) {
            return (Intent) intent.getParcelableExtra("sub_intent_key", Intent.class);
        }
        return (Intent) intent.getParcelableExtra("sub_intent_key");
    }

    /**
     * This uses the support fragment's plain startActivity, with no result request. For A→B→C
     * where A and B throw, it returns true once C starts, or false if C throws too.
     */
    public static boolean tryStartActivity(@NonNull SupportFragmentStarter starter, @NonNull Intent target) {
        Intent subIntent;
        try {
            starter.startActivity(target);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            subIntent = getSubIntent(target);
            if (subIntent != null) {
                return tryStartActivity(starter, subIntent);
            }
            return false;
        }
    }

    /**
     * The chain walk is the same, but every fallback is started with the same requestCode.
     */
    public static boolean tryStartActivityForResult(@NonNull ResultStarter starter, @NonNull Intent target, int requestCode) {
        Intent subIntent;
        try {
            starter.startForResult(target, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            subIntent = getSubIntent(target);
            if (subIntent != null) {
                return tryStartActivityForResult(starter, subIntent, requestCode);
            }
            return false;
        }
    }

    public static final class ActivityStarter implements ResultStarter {
        public final Activity activity;

        public ActivityStarter(Activity activity) {
            this.activity = activity;
        }

        @Override
        public final void startForResult(@NonNull Intent intent, int i) {
            this.activity.startActivityForResult(intent, i);
        }
    }

    public static final class LegacyFragmentStarter implements ResultStarter {
        public final android.app.Fragment fragment;

        public LegacyFragmentStarter(android.app.Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void startForResult(@NonNull Intent intent, int i) {
            this.fragment.startActivityForResult(intent, i);
        }
    }

    public static final class SupportFragmentStarter implements ResultStarter {
        public final Fragment fragment;

        public SupportFragmentStarter(Fragment fragment) {
            this.fragment = fragment;
        }

        public final void startActivity(@NonNull Intent intent) {
            this.fragment.startActivity(intent);
        }

        @Override
        public final void startForResult(@NonNull Intent intent, int i) {
            this.fragment.startActivityForResult(intent, i);
        }
    }
}
