package unnamed;

/**
 * These marker types carry no members, only type identity.
 */
public interface Marker2 {

    interface Tag {
    }
}
