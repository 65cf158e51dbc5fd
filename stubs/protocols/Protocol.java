// Stand-in (skeleton): protocols.Protocol
package protocols;

public class Protocol {
}
