/*
 * Common interface for script values: conversions to string, number and boolean, copying,
 * iteration and named method calls.
 */
package analytics;

import java.util.Iterator;
import java.util.List;

public interface ScriptValue {
  /**
   * Interface fields are implicitly static and final, so each constant is one shared instance
   * created when the interface initializes.
   */
  ScriptValue UNDEFINED = new UndefinedValue();
  ScriptValue NULL = new NullValue();
  ScriptValue CONTINUE = new ControlValue("continue");
  ScriptValue BREAK = new ControlValue("break");
  ScriptValue RETURN = new ControlValue("return");
  ScriptValue TRUE = new BooleanValue(Boolean.TRUE);
  ScriptValue FALSE = new BooleanValue(Boolean.FALSE);
  ScriptValue EMPTY_STRING = new StringValue("");

  String getStringValue();

  Double getNumberValue();

  Boolean getBooleanValue();

  ScriptValue copy();

  Iterator<ScriptValue> iterator2();

  ScriptValue callMethod(
      String methodName, ExecutionContext invokeInfo, List<ScriptValue> arguments);
}
