/*
 * Turns file-protocol URLs into local files, and copies a URL's file to a chosen destination by
 * reading all its bytes and writing them there.
 */
package com.belbelio.util;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;

/** Resolves URLs into local files. */
public final class URLResolver {
  public static File resolve(final URL url) throws UnsupportedProtocolException {
    if (!"file".equals(url.getProtocol())) {
      throw new UnsupportedProtocolException(url.getProtocol());
    }
    try {
      return new File(url.toURI());
    }
    catch (final Exception e) {
      // When toURI or new File(URI) fails, the URL path is used as is, without percent-decoding.
      return new File(url.getPath());
    }
  }

  public static File resolve(final URL url, final File file) throws IOException, UnsupportedProtocolException {
    Files.write(file.toPath(), Files.readAllBytes(resolve(url).toPath()));
    return file;
  }
}
