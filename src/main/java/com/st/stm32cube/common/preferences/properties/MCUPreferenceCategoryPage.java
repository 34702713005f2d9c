/*
 * Root preference page that shows one hyperlink for each provider page registered through
 * MCUPreferencesRegistry. It has no settings of its own, so it turns off the Defaults and Apply
 * buttons and only builds a column of links that open the providers' pages.
 */
package com.st.stm32cube.common.preferences.properties;

import com.st.stm32cube.common.preferences.UiMessages;
import com.st.stm32cube.common.preferences.registry.IMCUPreferencePageProvider;
import com.st.stm32cube.common.preferences.registry.MCUPreferencesRegistry;

import java.util.Map;
import java.util.TreeMap;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.dialogs.PreferenceLinkArea;
import org.eclipse.ui.preferences.IWorkbenchPreferenceContainer;

/**
 * Entry point for STM32Cube F/W preference pages.
 *
 */
public class MCUPreferenceCategoryPage
extends PreferencePage 
implements IWorkbenchPreferencePage {

	/** Preference category page ID */
	public static final String PAGE_ID = "com.st.stm32cube.common.preferences.properties.preferenceCategoryPage"; //$NON-NLS-1$


	/**
	 * Runs before the contents are built, so the buttons are never created for this page.
	 */
	@Override
	public void init(IWorkbench workbench) {
		// disable apply/restore buttons, this page is just a root
		noDefaultAndApplyButton();		
	}

	@Override
	protected Control createContents(Composite parent) {
		Composite pageArea = new Composite(parent, SWT.NONE);
		pageArea.setLayout(new GridLayout());
		pageArea.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// TreeMap keys are the lowercased label suffixes, so the links come out sorted
		// alphabetically without regard to case. Providers whose suffixes differ only in case
		// share one key, and only the last one put is kept.
		Map<String, IMCUPreferencePageProvider> hyperlinkMap = new TreeMap<String, IMCUPreferencePageProvider>();	
		for ( IMCUPreferencePageProvider preferencePageProvider : MCUPreferencesRegistry.getInstance().getPreferencePageProviderSet() ) {
			hyperlinkMap.put(preferencePageProvider.getPrimaryCategoryHyperLinkLabelSuffix().toLowerCase(), preferencePageProvider);
		}
		
		for (String hyperLink : hyperlinkMap.keySet()) {		
			IMCUPreferencePageProvider preferencePageProvider = hyperlinkMap.get(hyperLink);
			// The label passes the suffix in its original case to the prefix format string from
			// UiMessages. The cast needs this page to be shown inside a workbench preference
			// container.
			PreferenceLinkArea linkArea = new PreferenceLinkArea(pageArea, SWT.NONE, 
					preferencePageProvider.getPreferencePageId(), 
					String.format(UiMessages.PreferencePage_TopPage_PageLinkPrefix_Label, preferencePageProvider.getPrimaryCategoryHyperLinkLabelSuffix()),
					(IWorkbenchPreferenceContainer) getContainer(), null);
			linkArea.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		}
				
		// Applies the dialog font to the page area and every link in it, so they match the rest of
		// the dialog.
		Dialog.applyDialogFont(pageArea);
		return pageArea;
	}




}
