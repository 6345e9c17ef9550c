package com.android.hzjziot.host;
import dalvik.system.DexFile;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
/** Host stand-in for Android's dex files under Robolectric: on the JVM the app's "dex" is its compiled classes directories, so ARouter finds its route roots there as it does on a device. */
@Implements(DexFile.class)
public class ShadowDexFile {
  /**
   * Ignores fileName; unlike Android, entries() lists class-path directories, not that dex.
   */
  @Implementation protected void __constructor__(String fileName) {}
  @Implementation protected Enumeration<String> entries() {
    List<String> names = new ArrayList<>();
    for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
      File root = new File(entry);
      if (root.isDirectory()) collect(root, root, names);
    }
    return Collections.enumeration(names);
  }
  @Implementation protected void close() {}
  private static void collect(File root, File f, List<String> out) {
    File[] kids = f.listFiles();
    if (kids == null) return;
    for (File k : kids) {
      if (k.isDirectory()) collect(root, k, out);
      else if (k.getName().endsWith(".class")) {
        String rel = root.toURI().relativize(k.toURI()).getPath();
        out.add(rel.substring(0, rel.length() - 6).replace('/', '.'));
      }
    }
  }
}
