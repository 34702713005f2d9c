/*
 * Checks, inside a running Eclipse, that the activator has started the bundle and that the
 * plug-in's static accessors agree with it. The symbolic name must match both the identifier and
 * the constant, debugging must be off, image lookup must resolve bundle paths, and the category
 * page id must match. It then writes a key through the plug-in's store and reads the same key back
 * from the instance-scope node named after the bundle.
 */
package com.st.stm32cube.common.preferences;

import static org.junit.jupiter.api.Assertions.*;

import com.st.stm32cube.common.preferences.properties.MCUPreferenceCategoryPage;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.IPreferenceStore;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

class MCUPreferencesPluginTest {

	@Test
	void eclipseStartsTheBundleThroughItsActivator() {
		Bundle bundle = FrameworkUtil.getBundle(MCUPreferencesPlugin.class);
		MCUPreferencesPlugin plugin = MCUPreferencesPlugin.getDefault();
		assertEquals(Bundle.ACTIVE, bundle.getState());
		assertSame(bundle, plugin.getBundle());
		assertEquals(bundle.getSymbolicName(), MCUPreferencesPlugin.getUniqueIdentifier());
		assertEquals(bundle.getSymbolicName(), MCUPreferencesConstants.PLUGIN_ID);
		assertFalse(MCUPreferencesPlugin.isDebuggingStatic());
		// An existing bundle entry gives a descriptor whatever its content, while a path the
		// bundle lacks gives null.
		assertNotNull(MCUPreferencesPlugin.getImageDescriptor("plugin.xml"));
		assertNull(MCUPreferencesPlugin.getImageDescriptor("icons/none.png"));
		assertEquals(MCUPreferenceCategoryPage.PAGE_ID, MCUPreferencesPlugin.getSTM32CubePreferenceCategoryId());

		IPreferenceStore store = plugin.getPreferenceStore();
		store.setValue("test.key", "stored");
		assertEquals("stored", InstanceScope.INSTANCE.getNode(bundle.getSymbolicName()).get("test.key", null));
		// Removes the value again so other tests that share this store start without it.
		store.setToDefault("test.key");
	}
}
