/*
 * Defers a call on an Integration: a() passes it to one of two static Smartlook methods chosen by
 * kind and returns the string.
 */
package smartlook.bridge;

import com.smartlook.lf;
import com.smartlook.sdk.smartlook.Smartlook;
import com.smartlook.sdk.smartlook.integration.model.Integration;

public final class IntegrationNameProvider implements lf.b_2 {

    public final Integration integration;
    public final int kind;

    public IntegrationNameProvider(Integration integration, int kind) {
        this.kind = kind;
        this.integration = integration;
    }

    @Override
    public final String a() {
        // Kind 0 calls E0; all other kinds call H0.
        switch (kind) {
            case 0:
                return Smartlook.E0(integration);
            default:
                return Smartlook.H0(integration);
        }
    }
}
