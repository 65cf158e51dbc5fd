/*
 * Protocol message passing value and kind unchanged to ProtocolMessage.
 */
package pl.pellefen.braledex.client;

import protocol.ProtocolMessage;

public final class BraledexStatusRequest extends ProtocolMessage {
   public BraledexStatusRequest(int value, int kind) {
      super(value, kind);
   }
}
