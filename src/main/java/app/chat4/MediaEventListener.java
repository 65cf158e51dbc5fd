/*
 * Declares no members beyond those it inherits from EmotListener.
 */
package app.chat4;

import melvebex.EmotListener;

public interface MediaEventListener extends EmotListener {
}
