/*
 * Sets two boolean parameters on a given platform MediaParser by their string keys, changing only
 * the parser passed in.
 */
package unnamed;

import android.media.MediaParser;

public final class MediaParserParams {
    public static void setExposeChunkIndex(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", value);
    }

    public static void setIgnoreAvcStream(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", value);
    }
}
