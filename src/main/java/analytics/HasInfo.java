/*
 * Lets a type return its MessageInfo; MessageInfo itself extends this interface.
 */
package analytics;

public interface HasInfo {
    MessageInfo getInfo();
}
