/*
 * Lazily built singleton that reads the preference-page extension point once, when it is first
 * constructed. It creates an object for each matching configuration element and keeps it in a set,
 * which the category page and the initializer then iterate.
 */
package com.st.stm32cube.common.preferences.registry;

import com.st.stm32cube.common.logger.MCULoggerPlugin;
import com.st.stm32cube.common.preferences.MCUPreferencesPlugin;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Registry of STM32Cube common preferences.
 *
 */
public class MCUPreferencesRegistry {

	/** The only one instance of this registry. */
	private static MCUPreferencesRegistry instance;

	/** Container of the registered preference page providers **/
	private Set<IMCUPreferencePageProvider> preferencePageProviderSet = new HashSet<>();


	/**
	 * Only the first call builds the registry and scans the extensions; later calls return the
	 * same instance and set.
	 */
	public static MCUPreferencesRegistry getInstance() {
		if (instance == null) {
			instance = new MCUPreferencesRegistry();
		}
		return instance;
	}

	/**
	 * Constructor.
	 */
	private MCUPreferencesRegistry() {
		super();
		loadExtensions();
	}

	/**
	 * Loads all the MCU Plugins Extensions.
	 */
	private void loadExtensions() {

		loadPreferencePageExtensions();
	}

	/**
	 * Loads all Preference Pages
	 */
	private void loadPreferencePageExtensions() {

		@SuppressWarnings("squid:S1192")
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint extensionPoint = registry.getExtensionPoint(MCUPreferencesRegistryConstants.EXTENSION_POINT_PROVIDER__PREFERENCE_PAGE);

		IExtension[] extensions = extensionPoint.getExtensions();

		for (int i = 0; i < extensions.length; i++) {
			IConfigurationElement[] configElements = extensions[i].getConfigurationElements();
			for (IConfigurationElement element : configElements) {
				// Elements with any other name are skipped.
				if (element.getName().equals(MCUPreferencesRegistryConstants.EXTENSION_ELEMENT__PREFERENCE_PAGE)) {
					try {
						// createExecutableExtension creates the class named in the provider
						// attribute, and the cast requires that class to implement
						// IMCUPreferencePageProvider. The HashSet keeps each created object as a
						// separate entry unless the class defines equality otherwise.
						preferencePageProviderSet.add((IMCUPreferencePageProvider) element.createExecutableExtension(MCUPreferencesRegistryConstants.EXTENSION_ELEMENT_PROVIDER__PREFERENCE_PAGE));
					} catch (CoreException e) {
						// The failure is logged and the loop goes on, so one broken contribution
						// does not stop the others from loading.
						MCULoggerPlugin.logException(MCUPreferencesPlugin.getUniqueIdentifier(), e);
					}
				}
			}
		}
	}

	/* the registered preference page providers */
	public Set<IMCUPreferencePageProvider> getPreferencePageProviderSet() {
		// Returns the registry's own set rather than a copy, and its iteration order is not
		// defined.
		return preferencePageProviderSet;
	}


}
