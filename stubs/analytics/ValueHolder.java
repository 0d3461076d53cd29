// Stand-in for the app's R8-renamed Phenotype flag-group interface (no flag read through it here).
package analytics;

public interface ValueHolder {
}
