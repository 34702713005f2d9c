/*
 * Drives the Build Views preference page through a real Preferences dialog. Each test gets a
 * freshly opened dialog, and afterwards the dialog is closed and the two keys it writes are reset
 * so values don't leak between tests. One test checks that OK stores the typed ceiling and the
 * refresh mode, and that Restore Defaults plus Apply brings back 10 and "1". The other checks that
 * a ceiling that is not a whole number disables Apply.
 */
package com.st.stm32cube.common.preferences.build.views;

import static com.st.stm32cube.common.preferences.Widgets.*;
import static org.junit.jupiter.api.Assertions.*;

import com.st.stm32cube.common.preferences.MCUPreferencesConstants;
import com.st.stm32cube.common.preferences.MCUPreferencesPlugin;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.IPersistentPreferenceStore;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BuildViewsOptionPreferencePageTest {

	/**
	 * Cast to the persistent kind so needsSaving can show that pressing OK also saved the store.
	 */
	private final IPersistentPreferenceStore store = (IPersistentPreferenceStore) MCUPreferencesPlugin.getDefault().getPreferenceStore();
	private PreferenceDialog dialog;

	@BeforeEach
	void open() {
		dialog = openPreferences(BuildViewsOptionPreferencePage.PAGE_ID);
	}

	@AfterEach
	void close() {
		dialog.close();
		store.setToDefault(MCUPreferencesConstants.FILTER);
		store.setToDefault(MCUPreferencesConstants.BUILD_VIEW_REFRESH_MANUAL);
	}

	@Test
	void okStoresTheValuesAndRestoreDefaultsBringsBackTheDefaults() {
		assertTrue(ceiling().getSize().x > 0, "the field is laid out on the page");
		type("25");
		Button auto = button("Auto");
		// The selection is set by hand because click only fires listeners, and the field editor
		// reads the selection from the button.
		auto.setSelection(true);
		click(auto);
		// The OK button is found by the id held in its data rather than by its label.
		click(find(dialog.getShell(), Button.class, button -> Integer.valueOf(IDialogConstants.OK_ID).equals(button.getData())).get(0));
		assertEquals(25, store.getInt(MCUPreferencesConstants.FILTER));
		// Choosing Auto stores "0" under the manual-refresh key, against the default "1".
		assertEquals("0", store.getString(MCUPreferencesConstants.BUILD_VIEW_REFRESH_MANUAL));
		assertFalse(store.needsSaving());

		// Opens a second dialog, since OK closed the first; close() after the test then closes
		// this one.
		open();
		assertEquals("25", ceiling().getText());
		// Labels come from JFace's own resources so the lookup matches the dialog's buttons in any
		// locale.
		click(button(JFaceResources.getString("defaults")));
		assertEquals("10", ceiling().getText());
		assertTrue(button("On request").getSelection());
		click(button(JFaceResources.getString("apply")));
		assertEquals(10, store.getInt(MCUPreferencesConstants.FILTER));
		assertEquals("1", store.getString(MCUPreferencesConstants.BUILD_VIEW_REFRESH_MANUAL));
	}

	@Test
	void ceilingThatIsNotAWholeNumberCannotBeApplied() {
		BuildViewsOptionPreferencePage page = (BuildViewsOptionPreferencePage) dialog.getSelectedPage();
		// A decimal and an empty string both fail the integer check; each must mark the page
		// invalid, set an error message and disable Apply.
		for (String value : new String[] {"1.5", ""}) {
			type(value);
			assertFalse(page.isValid());
			assertNotNull(page.getErrorMessage());
			assertFalse(button(JFaceResources.getString("apply")).isEnabled());
		}
		type("7");
		assertTrue(page.isValid());
	}

	private Control page() {
		return ((BuildViewsOptionPreferencePage) dialog.getSelectedPage()).getControl();
	}

	private Text ceiling() {
		// Takes the first text field on the page as the ceiling field.
		return find(page(), Text.class, text -> true).get(0);
	}

	/** Sets the text as typing does: the field editor checks it when a key is released. */
	private void type(String value) {
		ceiling().setText(value);
		ceiling().notifyListeners(SWT.KeyUp, new Event());
	}

	private Button button(String label) {
		return find(page(), Button.class, button -> label.equals(button.getText())).get(0);
	}
}
