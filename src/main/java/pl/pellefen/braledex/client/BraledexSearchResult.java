package pl.pellefen.braledex.client;

import java.util.List;

import protocol.ProtocolMessage;

public final class BraledexSearchResult extends ProtocolMessage {
   public final List contacts;
   public final Integer totalCount;

   // Bit 0 of mask selects the default value 0 for the first argument.
   public BraledexSearchResult(int value, int mask) {
      this((mask & 1) != 0 ? 0 : value, null, null);
   }

   public BraledexSearchResult(int value, List contacts, Integer totalCount) {
      super(value, 5);
      this.contacts = contacts;
      this.totalCount = totalCount;
   }
}
