// Stand-in for the app's R8-renamed Play services settings callback: the service would hand it the settings
// result; none is bound here.
package callbacks;

import apicalls.ResultListener;

public final class SettingsCallbackStub {
    public SettingsCallbackStub(ResultListener<Object> listener) {
    }
}
