/*
 * Builds the banner list from a response element, one TBannerInfo per child, in the children's
 * order.
 */
package raldelio.com.br.wsBanner;

import java.util.Vector;

import org.ksoap2.serialization.SoapObject;

/**
 * Lista de banners devolvida pelo serviço: um TBannerInfo por filho do resultado
 */
public class VectorTBannerInfo extends Vector<TBannerInfo> {

	private static final long serialVersionUID = 1L;

	public VectorTBannerInfo(SoapObject lista) {
		// Every child must be an element, because a text child fails the SoapObject cast.
		for (int i = 0; i < lista.getPropertyCount(); i++)
			add(new TBannerInfo((SoapObject) lista.getProperty(i)));
	}
}
