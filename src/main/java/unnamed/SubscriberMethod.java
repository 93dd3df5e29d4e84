/*
 * Describes one event subscriber method: its event type, thread mode, priority and sticky flag.
 * Instances compare equal by a signature string, built on demand, made of the declaring class, the
 * method name and the event type.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;

    public final int priority;

    public final boolean sticky;

    /**
     * Stays null until buildMethodString runs; equals builds it on both sides before comparing.
     */
    public String methodString;

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Synchronized and guarded by the null check so the string is built at most once. For example,
     * a method onEvent of class Foo taking Bar gives "Foo#onEvent(Bar", with no closing
     * parenthesis.
     */
    public synchronized void buildMethodString() {
        if (this.methodString == null) {
            StringBuilder sb = new StringBuilder(64);
            sb.append(this.method.getDeclaringClass().getName());
            sb.append('#');
            sb.append(this.method.getName());
            sb.append('(');
            sb.append(this.eventType.getName());
            this.methodString = sb.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SubscriberMethod)) {
            return false;
        }
        buildMethodString();
        SubscriberMethod otherSubscriberMethod = (SubscriberMethod) other;
        otherSubscriberMethod.buildMethodString();
        return this.methodString.equals(otherSubscriberMethod.methodString);
    }

    @Override
    public int hashCode() {
        // Hashes the Method alone. Equal signatures imply the same declaring class and method
        // name, which is what Method.hashCode combines, so equal objects get equal hashes.
        return this.method.hashCode();
    }
}
