/*
 * Two static helpers: one appends a URL made by UMLogUtils.makeUrl to the caller's builder and
 * returns the builder's whole contents, the other returns an iterator over a fixed one-element
 * provider list.
 */
package unnamed;

import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ServiceLoaderUtils {

    public static String appendUrl(String s, StringBuilder builder)
    {
        builder.append(UMLogUtils.makeUrl(s));
        return builder.toString();
    }

    /**
     * Returns an iterator over the built-in providers.
     */
    public static Iterator load()
    {
        try
        {
            return Arrays.asList(new SpiProvider[] {
                new DefaultSpiProvider()
            }).iterator();
        }
        catch(Throwable throwable)
        {
            // Any failure building the list surfaces as ServiceConfigurationError, as
            // ServiceLoader iteration reports errors.
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }
}
