package com.belbelio.util;

/** Thrown when a URL's protocol cannot be resolved. */
public class UnsupportedProtocolException extends Exception {
  /**
   * A null protocol produces the message "Unsupported protocol: null".
   */
  public UnsupportedProtocolException(final String protocol) {
    super("Unsupported protocol: " + protocol);
  }
}
