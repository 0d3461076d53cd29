// Stand-in for Volley's Network, which RequestDispatchQueue only holds.
package network.queue;

public interface Network {
}
