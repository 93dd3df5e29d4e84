package unnamed;

/**
 * Activity-scoped bindings; the activity itself is handed to ActivityComponentImpl.
 */
public final class ActivityModule {
}
