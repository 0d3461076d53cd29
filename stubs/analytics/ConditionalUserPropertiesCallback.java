// Stand-in for the app's R8-renamed measurement result callback: a call's result bundle, null when none.
package analytics;

import android.os.Bundle;

public interface ConditionalUserPropertiesCallback {
    void onResult(Bundle result);
}
