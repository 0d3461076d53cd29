/*
 * Memberless type, parameterised by a MessageInfo container type and a value type.
 */
package analytics;

public final class ExtensionDescriptor<ContainingType extends MessageInfo, Type> {
}
