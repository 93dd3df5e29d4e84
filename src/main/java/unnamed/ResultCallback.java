/*
 * Reports whether an operation succeeded, along with the related file.
 */
package unnamed;

import java.io.File;

public interface ResultCallback {
    void result(boolean success, File file);
}
