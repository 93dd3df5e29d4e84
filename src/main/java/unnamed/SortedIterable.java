package unnamed;

import java.util.Comparator;

/**
 * Extension of {@code Iterable} that adds a method to get the {@link java.util.Comparator} used for
 * iteration ordering.
 */
public interface SortedIterable<T> extends Iterable<T> {

  /**
   * Returns the comparator by which this iterable's elements are ordered.
   */
  Comparator<? super T> comparator();
}
