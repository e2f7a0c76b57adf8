// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1), which no registry serves:
// the callback told whether the Sesame app's service connected. Only the members the launcher calls.
package ninja.sesame.lib.bridge.v1;

public interface SesameInitOnComplete {
    void onConnect();

    void onDisconnect();
}
