/*
 * Sets the contract for a resolver of one protocol, mapping its URLs to files or physical paths
 * and copying them.
 */
package com.belbelio.util.libs;

import java.io.File;
import java.io.IOException;
import java.net.URL;

/** Resolves the URLs of one protocol to files. */
public abstract class AbstractURLResolver {
  public abstract String getSupportedProtocol();

  public abstract File resolve(URL url) throws IOException;

  public abstract File resolve(URL url, File file) throws IOException;

  public abstract String getPhysicalPath(URL url) throws IOException;

  protected void checkSupportedProtocol(final URL url) throws IOException {
    if (!this.getSupportedProtocol().equals(url.getProtocol())) {
      // The protocol error is wrapped in an IOException so the abstract methods' throws clauses
      // cover it.
      throw new IOException(new com.belbelio.util.UnsupportedProtocolException(url.getProtocol()));
    }
  }
}
