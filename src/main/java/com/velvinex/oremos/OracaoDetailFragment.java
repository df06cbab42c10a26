package com.velvinex.oremos;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvinex.oremos.dados.ConteudoOracao;

/**
 * Uma fragment representando uma oração individual dentro de uma activity do
 * tipo *OracaoListActivity *.
 */
public class OracaoDetailFragment extends Fragment {

	
	/**
	 * Chave do argumento que contém o ID da oração mostrada neste fragmento.
	 */
	public static final String ARG_ITEM_ID = "item_id";

	/**
	 * O conteúdo Oração específica ficará nesse fragmento.
	 */
	private ConteudoOracao.OracaoItem mItem;

	/**
	 * Obrigatório Construtor vazio para o  fragment.
	 */
	public OracaoDetailFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both creators of this fragment set arguments, and getArguments() is not null-checked
		// here. An ID absent from ITEM_MAP leaves mItem null.
		if (getArguments().containsKey(ARG_ITEM_ID)) {
			// Carrega a oração correspondente ao ID recebido nos argumentos.
			mItem = ConteudoOracao.ITEM_MAP.get(getArguments().getString(
					ARG_ITEM_ID));
		}
	}

	/**
	 * With mItem null, the inflated layout is returned as is. The image is looked up by drawable
	 * name at runtime, and getIdentifier returns 0 for an unknown name, which leaves the image
	 * empty.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.fragment_oracao_detail,
				container, false);

		// Mostra título, imagem e texto da oração
		if (mItem != null) {
			
			((TextView) rootView.findViewById(R.id.oracao_titulo))
					.setText(mItem.OracaoTitulo);		
			
			// Mostra imagem
			((ImageView) rootView.findViewById(R.id.oracao_image)).setImageResource(getResources()
					.getIdentifier(mItem.OracaoPathImagem, "drawable", "com.velvinex.oremos"));
					
			// Mostra oração
			((TextView) rootView.findViewById(R.id.oracao_detail)).setText(mItem
					.OracaoTexto);	

		}
		return rootView;
	}
}
