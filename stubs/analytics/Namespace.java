// Stand-in for the app's R8-renamed Phenotype namespace: the content uri of a flag namespace.
package analytics;

import android.net.Uri;

public final class Namespace {
    public static Uri of(String namespace) {
        return new Uri.Builder().scheme("content").authority("flags").appendPath(namespace).build();
    }
}
