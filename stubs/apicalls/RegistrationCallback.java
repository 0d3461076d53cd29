// Stand-in for the app's R8-renamed Play services registration callback; DEFAULT does nothing more.
package apicalls;

public class RegistrationCallback {
    public static final RegistrationCallback DEFAULT = new RegistrationCallback();
}
