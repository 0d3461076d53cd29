// Stand-in for the app's R8-renamed protobuf-lite Internal charsets.
package analytics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
