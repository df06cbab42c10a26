/*
 * Robolectric tests of the prayer screens. On a normal screen the list shows the catalogue and
 * opens the detail as a new activity; on a large screen it opens the detail as a fragment beside
 * the list. An unknown id leaves the detail blank.
 */
package com.velvinex.oremos;

import static com.velvinex.oremos.Apoio.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class OracaoTest {

	/**
	 * R.id.oracao_list must identify the list fragment in the activity. Otherwise the lookup gives
	 * null and getListView throws.
	 */
	static ListView lista(OracaoListActivity tela) {
		return ((OracaoListFragment) tela.getSupportFragmentManager().findFragmentById(R.id.oracao_list))
				.getListView();
	}

	static String texto(View tela, int id) {
		return ((TextView) tela.findViewById(id)).getText().toString();
	}

	@Test
	public void listaAs42OracoesEToqueAbreODetalhe() throws Exception {
		OracaoListActivity tela = Apoio
				.<OracaoListActivity>iniciar(new Intent("com.velvinex.oremos.OracaoListActivity")).get();
		ListView lista = lista(tela);
		assertEquals(42, lista.getAdapter().getCount());
		assertEquals("A Jesus Misericordioso", lista.getAdapter().getItem(0).toString());
		assertEquals("Alma de Cristo", lista.getAdapter().getItem(1).toString());

		// Position 1 is the second row, "Alma de Cristo". On a normal screen the tap starts
		// OracaoDetailActivity, so the test builds that activity from the started intent itself.
		shadowOf(lista).performItemClick(1);
		Intent intent = shadowOf(tela).getNextStartedActivity();
		assertEquals(OracaoDetailActivity.class.getName(), intent.getComponent().getClassName());
		OracaoDetailActivity detalhe = Robolectric.buildActivity(OracaoDetailActivity.class, intent).setup().get();
		assertEquals("Alma de Cristo", texto(detalhe.getWindow().getDecorView(), R.id.oracao_titulo));
		assertTrue(texto(detalhe.getWindow().getDecorView(), R.id.oracao_detail).startsWith("Alma de Cristo, santificai-me."));
		ImageView imagem = (ImageView) detalhe.findViewById(R.id.oracao_image);
		// The picture must be created from the ora002 drawable resource for this prayer.
		assertEquals(R.drawable.ora002, shadowOf(imagem.getDrawable()).getCreatedFromResId());

		// Up é tratado (volta para a lista)
		assertTrue(shadowOf(detalhe).clickMenuItem(android.R.id.home));
	}

	@Test
	@Config(qualifiers = "large")
	public void telaGrandeTrocaODetalheAoLadoDaLista() throws Exception {
		OracaoListActivity tela = Apoio
				.<OracaoListActivity>iniciar(new Intent("com.velvinex.oremos.OracaoListActivity")).get();
		ListView lista = lista(tela);
		View detalhes = tela.findViewById(R.id.oracao_detail_container);
		// Two taps in a row check that the second replaces the first detail. Idling the looper
		// lets the fragment transaction commit before its text is read.
		for (int posicao : new int[] { 2, 5 }) {
			shadowOf(lista).performItemClick(posicao);
			shadowOf(android.os.Looper.getMainLooper()).idle();
			assertEquals(lista.getAdapter().getItem(posicao).toString(), texto(detalhes, R.id.oracao_titulo));
			// The checked row comes from single choice mode, which setActivateOnItemClick(true)
			// sets in two-pane mode.
			assertTrue(lista.isItemChecked(posicao));
		}
		// a lista e um só detalhe
		assertEquals(2, tela.getSupportFragmentManager().getFragments().size());
		// In two-pane mode a tap must never start a detail activity.
		assertNull(shadowOf(tela).getNextStartedActivity());
	}

	@Test
	public void idForaDoCatalogoDeixaODetalheVazio() throws Exception {
		// The id 99 names no prayer in the catalogue, so the detail receives an id it cannot find.
		Intent intent = new Intent(contexto(), OracaoDetailActivity.class)
				.putExtra(OracaoDetailFragment.ARG_ITEM_ID, "99");
		OracaoDetailActivity detalhe = Robolectric.buildActivity(OracaoDetailActivity.class, intent).setup().get();
		assertEquals("", texto(detalhe.getWindow().getDecorView(), R.id.oracao_titulo));
		assertNull(((ImageView) detalhe.findViewById(R.id.oracao_image)).getDrawable());
	}
}
