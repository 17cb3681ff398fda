package com.galsanix.ballerburgfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * The game's own Android helpers: screen density and a text entry dialog.
 */
class SystemAndroid{
	static AlertDialog m_dialog;
	static String m_input="";
	public static int GetAndroid_Dpi(){
		return BBGame.Game().GetActivity().getResources().getDisplayMetrics().densityDpi;
	}
	/**
	 * Opens a dialog with the text to edit. OK takes the edited text; closing it otherwise keeps the
	 * text it was given.
	 */
	public static void showEditDialog(String t_text){
		Activity t_activity=BBGame.Game().GetActivity();
		final EditText t_edit=new EditText(t_activity);
		t_edit.setSingleLine();
		t_edit.setText(t_text);
		t_edit.setSelection(t_text.length());
		m_input=t_text;
		m_dialog=new AlertDialog.Builder(t_activity).setView(t_edit).setPositiveButton("OK",(t_d,t_which)->m_input=t_edit.getText().toString()).create();
		m_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		m_dialog.show();
	}
	public static boolean inputIsVisible(){
		return m_dialog!=null && m_dialog.isShowing();
	}
	public static String getInputString(){
		return m_input;
	}
}
