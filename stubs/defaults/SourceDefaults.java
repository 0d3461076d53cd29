// Stand-in for the app's R8-renamed firebase-components OptionalProvider.NOOP_HANDLER: a listener that does nothing.
package defaults;

import source.SourceValue;
import util.callback.Source;

public final class SourceDefaults {
    public static final Source.Listener<Object> listener = new Source.Listener<Object>() {
        @Override
        public void onResult(SourceValue<Object> result) {
        }
    };
}
