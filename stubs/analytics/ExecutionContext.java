// Stand-in for the app's R8-renamed measurement script context, which script calls are made in.
package analytics;

import java.util.HashMap;
import java.util.Map;

public final class ExecutionContext {
    public final Map<String, ScriptValue> variables = new HashMap<>();
}
