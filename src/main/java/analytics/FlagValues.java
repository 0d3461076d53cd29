/*
 * Six boolean queries supplied by FlagSupplier; its evaluate() reads isDelta.
 */
package analytics;

public interface FlagValues {
    boolean isAlpha();

    boolean isBeta();

    boolean isDelta();

    boolean isEpsilon();

    boolean isGamma();

    boolean isZeta();
}
