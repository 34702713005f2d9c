/*
 * Sets the default preference values by letting each provider from MCUPreferencesRegistry write
 * its own defaults into this plugin's single preference store. If the registry does not exist yet,
 * this call creates it and loads the extensions.
 */
package com.st.stm32cube.common.preferences.properties;

import com.st.stm32cube.common.preferences.MCUPreferencesPlugin;
import com.st.stm32cube.common.preferences.registry.IMCUPreferencePageProvider;
import com.st.stm32cube.common.preferences.registry.MCUPreferencesRegistry;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Initializer for STM32Cube F/W plugins preferences.
 *
 */
public class MCUPreferenceInitializer extends AbstractPreferenceInitializer {

	@Override
	public void initializeDefaultPreferences() {
		IPreferenceStore store = MCUPreferencesPlugin.getDefault().getPreferenceStore();
		for ( IMCUPreferencePageProvider preferencePageProvider : MCUPreferencesRegistry.getInstance().getPreferencePageProviderSet() ) {
			preferencePageProvider.initDefaults(store);
		}
	}

}
