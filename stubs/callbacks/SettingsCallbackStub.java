// Stand-in for the app's R8-renamed Play services settings callback: hands the settings result on.
package callbacks;

import com.google.android.gms.location.LocationSettingsResult;

import apicalls.ResultListener;

public final class SettingsCallbackStub {
    public final ResultListener<Object> listener;

    public SettingsCallbackStub(ResultListener<Object> listener) {
        this.listener = listener;
    }

    public void onLocationSettingsResult(LocationSettingsResult result) {
        listener.onResult(result);
    }
}
