/*
 * Nested empty interfaces; a class takes one on by implementing it.
 */
package unnamed;

/**
 * These marker types carry no members, only type identity.
 */
public interface Marker {

    interface Tag {
    }
}
