/*
 * Shows the prayer catalogue ConteudoOracao.ITEMS as a list and reports a tapped row to the host
 * activity by the prayer's id. onAttach keeps the activity as the Callbacks listener and onCreate
 * binds the adapter. onListItemClick maps the tapped position straight back into the same ITEMS
 * list, so adapter positions and list indices must stay aligned.
 */
package com.velvinex.oremos;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velvinex.oremos.dados.ConteudoOracao;

/**
 * Uma lista de orações. A activity que contém esta fragment deve implementar
 * {@link Callbacks}, que é avisada quando uma oração é tocada.
 */
public class OracaoListFragment extends ListFragment {

	/**
	 * A activity avisada quando uma oração é selecionada.
	 */
	public interface Callbacks {
		public void onItemSelected(String id);
	}

	private Callbacks mCallbacks;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Cada linha mostra o título da oração (OracaoItem.toString)
		setListAdapter(new ArrayAdapter<ConteudoOracao.OracaoItem>(getActivity(),
				android.R.layout.simple_list_item_activated_1,
				android.R.id.text1, ConteudoOracao.ITEMS));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException at attach time if the host activity does not implement
		// Callbacks.
		mCallbacks = (Callbacks) activity;
	}

	@Override
	public void onListItemClick(ListView listView, View view, int position, long id) {
		super.onListItemClick(listView, view, position, id);
		mCallbacks.onItemSelected(ConteudoOracao.ITEMS.get(position).id);
	}

	/**
	 * Em modo de dois painéis, a linha tocada fica ativada.
	 */
	public void setActivateOnItemClick(boolean activateOnItemClick) {
		// Must run after the list view exists, since getListView fails before the content view is
		// created. Single choice keeps the tapped row checked.
		getListView().setChoiceMode(activateOnItemClick ? ListView.CHOICE_MODE_SINGLE
				: ListView.CHOICE_MODE_NONE);
	}
}
