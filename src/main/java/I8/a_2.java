/*
 * Declares a single accessor through which an implementer returns its SerialDescriptor.
 */
package I8;

import J8.SerialDescriptor;

public interface a_2 {
  SerialDescriptor getDescriptor();
}
