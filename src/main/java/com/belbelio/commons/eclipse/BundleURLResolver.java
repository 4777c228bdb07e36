package com.belbelio.commons.eclipse;

import com.belbelio.util.URLResolver;
import com.belbelio.util.UnsupportedProtocolException;
import com.belbelio.util.libs.AbstractURLResolver;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;

/**
 * A resolver for URLs that can deal with <code>bundleresource</code> URLs. These
 * are URLs defined by Eclipse that enable bundle resources to be
 * located. This works by making a call to FileLocator.
 *
 * @see URLResolver
 */
public class BundleURLResolver extends AbstractURLResolver {
  @Override
  public String getSupportedProtocol() {
    // Eclipse's scheme for resources inside a bundle.
    return "bundleresource";
  }

  /**
   * Uses the {@link FileLocator} to resolve the
   * <code>bundleresource:<br/></code> URL.
   *
   * @param url resource URL to locate
   * @return local resolved URL
   * @throws IOException if an error occurs reading the URL
   */
  private URL locate(final URL url) throws IOException {
    // FileLocator turns the bundleresource URL into a platform URL such as file: or jar:, which
    // URLResolver then handles by its own protocol.
    return FileLocator.resolve(url);
  }

  @Override
  public File resolve(final URL url) throws IOException {
    this.checkSupportedProtocol(url);
    final URL realURL = this.locate(url);
    try {
      return URLResolver.resolve(realURL);
    }
    catch (final UnsupportedProtocolException upe) {
      // Only IOException may be thrown here, so an unsupported protocol on the located URL is
      // wrapped, keeping the original as cause.
      throw new IOException(upe);
    }
  }

  @Override
  public File resolve(final URL url, final File file) throws IOException {
    this.checkSupportedProtocol(url);
    final URL realURL = this.locate(url);
    try {
      return URLResolver.resolve(realURL, file);
    }
    catch (final UnsupportedProtocolException upe) {
      // Wrapped for the same reason as in resolve(URL).
      throw new IOException(upe);
    }
  }

  @Override
  public String getPhysicalPath(final URL url) throws IOException {
    this.checkSupportedProtocol(url);
    final URL realURL = this.locate(url);
    try {
      return URLResolver.resolve(realURL).getAbsolutePath();
    }
    catch (final UnsupportedProtocolException upe) {
      // Wrapped for the same reason as in resolve(URL).
      throw new IOException(upe);
    }
  }
}
