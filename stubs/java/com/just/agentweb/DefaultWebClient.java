// Stand-in for AgentWeb 4.0 (com.just.agentweb:agentweb, not served here): only the choice of how links to other
// apps open, which the stand-in leaves to the page's WebViewClient.
package com.just.agentweb;

public class DefaultWebClient {
    /**
     * Only ASK here; AgentWeb's enum also lets links open directly or not at all.
     */
    public enum OpenOtherPageWays {
        ASK
    }
}
