/*
 * Checks that the defaults the providers contribute are already present when the plug-in's store
 * is obtained: a ceiling of 10, and "1" for manual refresh.
 */
package com.st.stm32cube.common.preferences.properties;

import static org.junit.jupiter.api.Assertions.*;

import com.st.stm32cube.common.preferences.MCUPreferencesConstants;
import com.st.stm32cube.common.preferences.MCUPreferencesPlugin;

import org.eclipse.jface.preference.IPreferenceStore;
import org.junit.jupiter.api.Test;

class MCUPreferenceInitializerTest {

	@Test
	void providersSetTheirDefaultsInThePluginStore() {
		IPreferenceStore store = MCUPreferencesPlugin.getDefault().getPreferenceStore();
		assertEquals(10, store.getDefaultInt(MCUPreferencesConstants.FILTER));
		assertEquals("1", store.getDefaultString(MCUPreferencesConstants.BUILD_VIEW_REFRESH_MANUAL));
	}
}
