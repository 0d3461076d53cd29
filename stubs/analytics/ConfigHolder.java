// Stand-in for the app's R8-renamed Phenotype flag-group interface: one switch.
package analytics;

public interface ConfigHolder {
    boolean get();
}
