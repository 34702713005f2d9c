/*
 * Helpers the UI tests share. They open the Preferences dialog on a page without blocking, search
 * a widget tree for controls of a type, and fire a selection on a control. Tests open a dialog
 * first, then search under its shell or page control, then click.
 */
package com.st.stm32cube.common.preferences;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.dialogs.PreferencesUtil;

/**
 * Opens the workbench Preferences dialog and finds and clicks its widgets, for the tests.
 *
 */
public class Widgets {

	private Widgets() {}

	public static PreferenceDialog openPreferences(String pageId) {
		PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(null, pageId, null, null);
		dialog.setBlockOnOpen(false);
		dialog.open();
		// readAndDispatch returns false once no event is pending, so the loop drains the layout
		// and paint work queued by open and then hands control back to the test.
		while (dialog.getShell().getDisplay().readAndDispatch()) {
			// lets the dialog lay out its page
		}
		return dialog;
	}

	public static <T extends Control> List<T> find(Control root, Class<T> type, Predicate<T> filter) {
		List<T> found = new ArrayList<>();
		// The search is depth-first with a parent before its children, so callers that take get(0)
		// get the first match in tree order.
		if (type.isInstance(root) && filter.test(type.cast(root))) {
			found.add(type.cast(root));
		}
		if (root instanceof Composite composite) {
			for (Control child : composite.getChildren()) {
				found.addAll(find(child, type, filter));
			}
		}
		return found;
	}

	public static void click(Control control) {
		// Only the listeners run; the control's own state, such as a radio button's selection, is
		// left unchanged, so callers must set it first.
		control.notifyListeners(SWT.Selection, new Event());
	}
}
