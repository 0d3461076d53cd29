// Stand-in for the app's R8-renamed measurement script context, which script calls are made in.
package analytics;

public final class ExecutionContext {
}
