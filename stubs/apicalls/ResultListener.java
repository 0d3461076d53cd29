// Stand-in for the app's R8-renamed Play services ResultHolder: receives a call's result.
package apicalls;

public interface ResultListener<R> {
    void onResult(R result);
}
