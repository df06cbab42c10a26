package com.velvinex.oremos;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;

/**
 * Uma Activity que mostra os detalhes de uma única oração, usada quando a
 * lista e os detalhes não cabem lado a lado na tela.
 * 
 */
public class OracaoDetailActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_oracao_detail);

		// Mostra o botão "Up" na action bar.
		getActionBar().setDisplayHomeAsUpEnabled(true);
	
		// Na primeira criação, adiciona o fragment de detalhes com o ID recebido
		if (savedInstanceState == null) {
			// Only on first creation: after a restore the fragment manager re-adds the existing
			// fragment, so adding here too would stack a second copy. A missing extra is stored as
			// null under the key.
			Bundle arguments = new Bundle();
			arguments.putString(OracaoDetailFragment.ARG_ITEM_ID, getIntent()
					.getStringExtra(OracaoDetailFragment.ARG_ITEM_ID));
			OracaoDetailFragment fragment = new OracaoDetailFragment();
			fragment.setArguments(arguments);
			getSupportFragmentManager().beginTransaction()
					.add(R.id.oracao_detail_container, fragment).commit();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean tratado = false;
		int id = item.getItemId();
		// Up always starts the list activity explicitly instead of relying on the back stack.
		if (id == android.R.id.home) {
			// Esse ID representa o botão Home ou Up: navega de volta para a
			// lista de orações.
			NavUtils.navigateUpTo(this, new Intent(this,
					OracaoListActivity.class));
			tratado = true; 
		} else
			tratado = super.onOptionsItemSelected(item);
		return tratado;
	}
}
