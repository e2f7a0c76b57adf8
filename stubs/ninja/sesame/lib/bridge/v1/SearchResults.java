// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1), which no registry serves:
// the results of one search. Only the fields the launcher fills and reads.
package ninja.sesame.lib.bridge.v1;

import java.util.ArrayList;
import java.util.List;

public class SearchResults {
    public int iter;
    public String queryTerm;
    public final List<SesameShortcut> appResults = new ArrayList<>();
    public final List<SesameShortcut> shortcutResults = new ArrayList<>();
    public final List<SesameShortcut> quickSearchResults = new ArrayList<>();
    public final List<SesameShortcut> suggestResults = new ArrayList<>();
}
