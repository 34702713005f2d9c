package com.st.stm32cube.common.preferences.build.views;

import com.st.stm32cube.common.preferences.MCUPreferencesConstants;
import com.st.stm32cube.common.preferences.MCUPreferencesPlugin;
import com.st.stm32cube.common.preferences.registry.IMCUPreferencePageProvider;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.IntegerFieldEditor;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Build views options preference page.
 *
 */
public class BuildViewsOptionPreferencePage
extends FieldEditorPreferencePage
implements 
IWorkbenchPreferencePage,
IMCUPreferencePageProvider{

	/** Preference page unique identifier */
	public static final String PAGE_ID = "com.st.stm32cube.ide.mcu.build.views.page1"; //$NON-NLS-1$
	private RadioGroupFieldEditor radioGroupFieldEditor;
		
	public BuildViewsOptionPreferencePage() {
		//layout of the page
		super(FieldEditorPreferencePage.GRID);
	}

	/**
	 * Needs the plugin started; getDefault is null otherwise.
	 */
	@Override
	public void init(IWorkbench workbench) {
		//get the handled preference store
		setPreferenceStore(MCUPreferencesPlugin.getDefault().getPreferenceStore());
		//set the page title
		setDescription("Build Views Options");
	}

	@Override
	protected void createFieldEditors() {
		//Main area
		Composite mainArea = new Composite(getFieldEditorParent(), SWT.NONE);
		mainArea.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		mainArea.setLayout(new GridLayout(1, false));
		//refresh mode for built views
		Group refreshModeGroup = new Group(mainArea, SWT.NONE);
		refreshModeGroup.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		refreshModeGroup.setLayout(new GridLayout(1, false));
		refreshModeGroup.setText("Build Views Refresh Mode");
		// The second entries are the stored values; the default "1" selects "On request".
		String[][] labelAndValues = new String[][] {{"Auto", "0"}, {"On request", "1"}};
		radioGroupFieldEditor = new RadioGroupFieldEditor(MCUPreferencesConstants.BUILD_VIEW_REFRESH_MANUAL, "", 1, labelAndValues, refreshModeGroup);
		addField(radioGroupFieldEditor);
		// Loads the stored value right away. The page also loads every added field after this
		// method returns.
		radioGroupFieldEditor.setPreferenceStore(getPreferenceStore());
		radioGroupFieldEditor.load();
		//Cyclomatic complexity filter
		Group filterGroup = new Group(mainArea, SWT.NONE);
		filterGroup.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		filterGroup.setLayout(new GridLayout(1, false));
		filterGroup.setText(Messages.CyclomaticComplexityViewName);
		// Key and default are shared with MCUPreferencesConstants.FILTER. IntegerFieldEditor
		// accepts 0 through Integer.MAX_VALUE by default.
		addField(new IntegerFieldEditor(MCUPreferencesConstants.FILTER, Messages.CyclomaticComplexityView_ComplexityCeiling +":", filterGroup)); //$NON-NLS-1$
	}

	@Override
	public String getPrimaryCategoryHyperLinkLabelSuffix() {
		return Messages.CyclomaticComplexityViewName;
	}

	@Override
	public String getPreferencePageId() {
		return PAGE_ID;
	}

	/**
	 * MCUPreferenceInitializer calls this on each registered provider instance. Refresh mode is
	 * stored as a string to match the radio values.
	 */
	@Override
	public void initDefaults(IPreferenceStore store) {
		//set default field values
		super.performDefaults();
		//put value for filter level in the store
		store.setDefault(MCUPreferencesConstants.FILTER,
				MCUPreferencesConstants.DEFAULT_FILTER_VALUE);
		//put value for refresh mode for build views in the store
		store.setDefault(MCUPreferencesConstants.BUILD_VIEW_REFRESH_MANUAL, Integer.toString(MCUPreferencesConstants.DEFAULT_BUILD_VIEW_REFRESH_MANUAL_VALUE));
	}
	
	/**
	 * Field editors are reset first. Then the refresh-mode default is written again into this
	 * page's store.
	 */
	@Override
	protected void performDefaults() {
		//reload default values in the field editors
		super.performDefaults();
		//set the default refresh mode in the preference store
		getPreferenceStore().setDefault(MCUPreferencesConstants.BUILD_VIEW_REFRESH_MANUAL, Integer.toString(MCUPreferencesConstants.DEFAULT_BUILD_VIEW_REFRESH_MANUAL_VALUE));
	}
}
