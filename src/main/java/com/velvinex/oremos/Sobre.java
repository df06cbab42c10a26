/*
 * Activity that only shows the activity_sobre layout and has no logic of its own.
 */
package com.velvinex.oremos;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/**
 * Tela com o nome do app e o que ele oferece
 */
public class Sobre extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sobre);
	}
}
