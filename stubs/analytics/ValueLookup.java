// Stand-in for the app's R8-renamed Phenotype flag loader interface: a stored raw value by flag name.
package analytics;

public interface ValueLookup {
    Object lookup(String flagName);
}
