/*
 * Tests the singleton that builds preference-page providers from the extension registry. The first
 * test expects a single Build Views provider and the same set on repeated calls. The second adds
 * an extension naming a class that does not exist and clears the singleton by reflection so the
 * set is rebuilt. It then checks that the bad entry is logged as an error carrying a CoreException
 * while the good provider still loads. Finally it removes that extension and clears the singleton
 * again, so later tests rebuild from the clean registry.
 */
package com.st.stm32cube.common.preferences.registry;

import static org.junit.jupiter.api.Assertions.*;

import com.st.stm32cube.common.preferences.MCUPreferencesPlugin;
import com.st.stm32cube.common.preferences.build.views.BuildViewsOptionPreferencePage;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ContributorFactoryOSGi;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.junit.jupiter.api.Test;

class MCUPreferencesRegistryTest {

	@Test
	void holdsOneInstanceOfEachContributedProvider() {
		Set<IMCUPreferencePageProvider> providers = MCUPreferencesRegistry.getInstance().getPreferencePageProviderSet();
		assertEquals(1, providers.size());
		assertInstanceOf(BuildViewsOptionPreferencePage.class, providers.iterator().next());
		// assertSame shows the set is built once and cached rather than rebuilt on each call.
		assertSame(providers, MCUPreferencesRegistry.getInstance().getPreferencePageProviderSet());
	}

	@Test
	void providerThatCannotBeCreatedIsLoggedAndSkipped() throws Exception {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// A plugin.xml fragment with one element under the provider extension point whose provider
		// attribute is no.such.Provider.
		String contribution = "<plugin><extension point=\"" + MCUPreferencesRegistryConstants.EXTENSION_POINT_PROVIDER__PREFERENCE_PAGE
				+ "\"><" + MCUPreferencesRegistryConstants.EXTENSION_ELEMENT__PREFERENCE_PAGE + " "
				+ MCUPreferencesRegistryConstants.EXTENSION_ELEMENT_PROVIDER__PREFERENCE_PAGE + "=\"no.such.Provider\"/></extension></plugin>";
		// A null token is accepted because the test runtime sets eclipse.registry.nulltoken.
		assertTrue(registry.addContribution(new ByteArrayInputStream(contribution.getBytes(StandardCharsets.UTF_8)),
				ContributorFactoryOSGi.createContributor(MCUPreferencesPlugin.getDefault().getBundle()), false, null, null, null));
		List<IStatus> logged = new ArrayList<>();
		ILogListener listener = (status, plugin) -> logged.add(status);
		// The listener is attached before the reset so the error written while the set is rebuilt
		// is captured.
		Platform.addLogListener(listener);
		try {
			resetRegistry();
			Set<IMCUPreferencePageProvider> providers = MCUPreferencesRegistry.getInstance().getPreferencePageProviderSet();
			assertEquals(1, providers.size());
			assertInstanceOf(BuildViewsOptionPreferencePage.class, providers.iterator().next());
			assertTrue(logged.stream().anyMatch(status -> status.getSeverity() == IStatus.ERROR
					&& MCUPreferencesPlugin.PLUGIN_ID.equals(status.getPlugin()) && status.getException() instanceof CoreException));
		} finally {
			Platform.removeLogListener(listener);
			// Only the added extension is removed, matched on its attribute value, so the
			// plug-in's own contribution stays registered.
			for (IExtension extension : registry.getExtensionPoint(MCUPreferencesRegistryConstants.EXTENSION_POINT_PROVIDER__PREFERENCE_PAGE).getExtensions()) {
				if ("no.such.Provider".equals(extension.getConfigurationElements()[0].getAttribute(
						MCUPreferencesRegistryConstants.EXTENSION_ELEMENT_PROVIDER__PREFERENCE_PAGE))) {
					registry.removeExtension(extension, null);
				}
			}
			resetRegistry();
		}
	}

	/**
	 * Sets the private static field named instance to null so the next getInstance call builds a
	 * fresh registry; this depends on that field name.
	 */
	private static void resetRegistry() throws ReflectiveOperationException {
		Field instance = MCUPreferencesRegistry.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}
}
