/*
 * Boots an Equinox framework, installs a temp directory as a bundle by reference, and checks that
 * BundleURLResolver maps that bundle's resource URL to the original file, its path and a byte
 * copy.
 */
package com.belbelio.commons.eclipse;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.eclipse.core.internal.runtime.Activator;
import org.eclipse.osgi.launch.Equinox;
import org.junit.Test;

/** Runs BundleURLResolver in Equinox. */
public class BundleURLResolverTest {
  @Test
  public void resolvesBundleResource() throws Exception {
    // The space in the prefix makes the directory's file URI carry a percent escape.
    final Path dir = Files.createTempDirectory("bundle ");
    final File file = Files.writeString(dir.resolve("a.txt"), "A").toFile();
    final Equinox equinox = new Equinox(Map.of("org.osgi.framework.storage", dir + "-osgi"));
    equinox.start();
    final Field field = Activator.class.getDeclaredField("bundleContext");
    field.setAccessible(true);
    field.set(null, equinox.getBundleContext());
    // The reference: location keeps the bundle in place, so its resource should be the same file
    // on disk.
    final URL url = equinox.getBundleContext().installBundle("reference:" + dir.toUri()).getResource("a.txt");
    assertEquals(file, com.belbelio.util.URLResolver.resolve(file.toURI().toURL()));
    final BundleURLResolver resolver = new BundleURLResolver();
    assertEquals(file, resolver.resolve(url));
    assertEquals(file.getPath(), resolver.getPhysicalPath(url));
    assertEquals("A", Files.readString(resolver.resolve(url, new File(dir + ".copy")).toPath()));
  }
}
