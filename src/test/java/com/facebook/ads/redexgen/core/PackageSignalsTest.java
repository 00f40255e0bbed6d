/*
 * Installs a package under the app's own name through Robolectric's package manager, with chosen
 * permissions, activities and services. Signal tasks then read it through a SignalDataSource and
 * their JSON is compared with expected strings. collect runs each task twice and requires
 * identical output, so every assertion also checks that collection repeats. The second test leaves
 * the lists null, or points the source at a package name that is not installed, and expects each
 * tested signal to report DATA_UNAVAILABLE.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageSignalsTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Reuses the app's package name so that the source built at the end reads this entry; a null
   * array leaves its field unset, which the unavailable cases depend on.
   */
  private SignalDataSource install(String[] permissions, String[] activities, String[] services) {
    PackageInfo info = new PackageInfo();
    info.packageName = context.getPackageName();
    info.versionName = "1.2.3";
    info.requestedPermissions = permissions;
    if (activities != null) {
      info.activities = new ActivityInfo[activities.length];
      for (int i = 0; i < activities.length; i++) {
        info.activities[i] = new ActivityInfo();
        info.activities[i].name = activities[i];
        info.activities[i].packageName = info.packageName;
      }
    }
    if (services != null) {
      info.services = new ServiceInfo[services.length];
      for (int i = 0; i < services.length; i++) {
        info.services[i] = new ServiceInfo();
        info.services[i].name = services[i];
        info.services[i].packageName = info.packageName;
      }
    }
    shadowOf(context.getPackageManager()).installPackage(info);
    return new SignalDataSource(context, new SignalConfig(2));
  }

  /**
   * Both runs must give the same JSON text, and the first is returned for comparison.
   */
  private static Object collect(SignalTask task) throws Exception {
    Object first = task.collectSignals().toJson().toString();
    assertEquals(first, task.collectSignals().toJson().toString());
    return first;
  }

  @Test
  public void signalsReadThePackageData() throws Exception {
    SignalDataSource source = install(new String[] {"p.one", "p.two", "p.three"},
        new String[] {"c.Main", "a.Main", "b.Main"}, new String[] {"s.One", "s.Two"});

    // Of three requested permissions, only the first two appear, in request order, matching the 2
    // given to SignalConfig.
    assertEquals("{\"list\":[\"p.one\",\"p.two\"]}", collect(new AppNameListSignal(source)));
    // Activities c.Main, a.Main and b.Main give a.Main and c.Main: the first two are kept and then
    // sorted, so b.Main is dropped even though it sorts before c.Main.
    assertEquals("{\"list\":[\"a.Main\",\"c.Main\"]}", collect(new SortedAppNameSignal(source)));
    assertEquals("{\"value\":\"1.2.3\"}", collect(new VersionNameSignal(source)));
    // The expected hash is rebuilt from the two service names, joined by a decoded separator and
    // encoded with a decoded string passed to getBytes as a charset name.
    String joined = "s.One" + SignatureHashSignal.decodeString(0, 1, 91) + "s.Two";
    byte[] signatures = joined.getBytes(SignatureHashSignal.decodeString(1, 5, 69));
    assertEquals("{\"value\":\"" + SignalUtils.hash(signatures, HashType.DIGEST) + "\"}",
        collect(new SignatureHashSignal(source)));

    // Reinstalling with one service renamed must yield a different hash; the test expects source
    // to still report its first result while the new source reads the changed package.
    SignalDataSource changed = install(null, null, new String[] {"s.One", "s.Other"});
    assertNotEquals(collect(new SignatureHashSignal(source)),
        collect(new SignatureHashSignal(changed)));
  }

  @Test
  public void missingDataIsUnavailable() throws Exception {
    String unavailable = "{\"status\":\"DATA_UNAVAILABLE\"}";
    SignalDataSource empty = install(null, null, null);
    assertEquals(unavailable, collect(new AppNameListSignal(empty)));
    assertEquals(unavailable, collect(new SortedAppNameSignal(empty)));
    assertEquals(unavailable, collect(new SignatureHashSignal(empty)));

    // The wrapper reports a package name with no PackageInfo, so even the version name is
    // unavailable.
    Context other = new ContextWrapper(context) {
      @Override
      public String getPackageName() {
        return "not.installed";
      }
    };
    SignalDataSource missing = new SignalDataSource(other, new SignalConfig(2));
    assertEquals(unavailable, collect(new VersionNameSignal(missing)));
    assertEquals(unavailable, collect(new AppNameListSignal(missing)));
  }
}
