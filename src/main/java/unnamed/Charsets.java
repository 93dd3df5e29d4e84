/*
 * Resolves the SJIS charset once at class load and exposes it as shiftJis; an unsupported name
 * fails class initialization.
 */
package unnamed;

import java.nio.charset.Charset;

public final class Charsets {

    public static final Charset shiftJis;

    static {
        Charset defaultCharset = Charset.defaultCharset();

        shiftJis = Charset.forName("SJIS");

        Charset.forName("GB2312");
        Charset eucJp = Charset.forName("EUC_JP");
        if (!shiftJis.equals(defaultCharset)) {
            eucJp.equals(defaultCharset);
        }
    }
}
