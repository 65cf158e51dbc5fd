// Stand-in for okhttp's Protocol: the ALPN names.
package protocols;

public enum Protocol {
    HTTP_1_0("http/1.0"), HTTP_1_1("http/1.1"), SPDY_3("spdy/3.1"), HTTP_2("h2"), H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"), QUIC("quic"), HTTP_3("h3");

    public final String protocolName;

    Protocol(String protocolName) {
        this.protocolName = protocolName;
    }
}
