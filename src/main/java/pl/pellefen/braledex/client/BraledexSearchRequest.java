package pl.pellefen.braledex.client;

import protocol.ProtocolMessage;

public final class BraledexSearchRequest extends ProtocolMessage {
   public final BraledexContact filter;

   // Bit 0 of mask selects the default value 0 for the first argument.
   public BraledexSearchRequest(int value, int mask) {
      // Other mask bits are ignored and the filter is always null. For example, mask 3 with value
      // 7 gives value 0.
      this((mask & 1) != 0 ? 0 : value, null);
   }

   public BraledexSearchRequest(int value, BraledexContact filter) {
      super(value, 5);
      this.filter = filter;
   }
}
