/*
 * Fallback handler that accepts every request and fails it through onError; hunt rethrows that
 * error, so run sends message 6.
 */
package app.adapter;

import callbacks.AppSetIdClient;

public final class UnrecognizedRequestHandler extends RequestHandler {
  @Override
  public final boolean canHandle(Request data) {
    return true;
  }

  @Override
  public final void load(Picasso picasso, Request request,
      AppSetIdClient callback) {
    callback.onError(new IllegalStateException("Unrecognized type of request: " + request));
  }
}
