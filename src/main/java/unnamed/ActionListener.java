/*
 * Single-method callback contract: execute takes no arguments and returns nothing.
 */
package unnamed;

public interface ActionListener {
    void execute();
}
