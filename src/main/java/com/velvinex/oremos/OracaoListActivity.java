package com.velvinex.oremos;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Uma Activity representando uma coleção de orações. Esta atividade possui
 * diferentes apresentações para dispositivos de tipos/tamanhos diferentes. Em um
 * celular, esta atividade é uma mera lista contendo informações das oracoes.
 * 
 * Quando o layout possui o container de detalhes, a activity mostra uma lista de
 * oração e seus respectivos detalhes no lado. Este atividade também implementa o protocolo
 * {@link OracaoListFragment.Callbacks} para indicar um item que foi 
 * selecionado. 
 */
public class OracaoListActivity extends FragmentActivity implements
		OracaoListFragment.Callbacks {

	/**
	 * Se somos ou não em um layout de dois painéis.
	 */
	private boolean mTwoPane;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_oracao_list);

		// Mostra o botão "Up" na action bar.
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// mTwoPane is set only here, so it follows whichever layout variant was inflated for the
		// current configuration. It stays false when the container is absent.
		if (findViewById(R.id.oracao_detail_container) != null) {
			// If the detail container view is present, then the
			// activity should be in two-pane mode.
			mTwoPane = true;

			// Em modo de DOIS-PAINEL, configura o atributo de ativação de itens
			// de detalhes
			((OracaoListFragment) getSupportFragmentManager().findFragmentById(
					R.id.oracao_list)).setActivateOnItemClick(true);
		}
	}

	/**
	 * Metodo de resposta(callback) para quando um item está selecionado.
	 */
	@Override
	public void onItemSelected(String id) {
		// replace, not add, so each selection swaps out the previous detail fragment instead of
		// piling them up in the container.
		if (mTwoPane) {
			// Em modo DOIS-PAINÉIS, mostra o fragmento de detalhes  na
			// substituição do conteúdo do container de detalhes.
			Bundle arguments = new Bundle();
			arguments.putString(OracaoDetailFragment.ARG_ITEM_ID, id);
			OracaoDetailFragment fragment = new OracaoDetailFragment();
			fragment.setArguments(arguments);
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.oracao_detail_container, fragment).commit();
		} else {
			// Em modo de painel simples, inicia a detail activity
			// cujo um ID é fornecido.
			Intent detailIntent = new Intent(this, OracaoDetailActivity.class);
			// Same key the detail activity reads and copies into its fragment arguments. Both
			// paths end with the fragment receiving the ID under ARG_ITEM_ID.
			detailIntent.putExtra(OracaoDetailFragment.ARG_ITEM_ID, id);
			startActivity(detailIntent);
		}
	}
}
