// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1), which no registry serves:
// the callback kept while the integration is being enabled. The launcher calls none of its members.
package ninja.sesame.lib.bridge.v1;

public interface IntegrationOnComplete {
}
