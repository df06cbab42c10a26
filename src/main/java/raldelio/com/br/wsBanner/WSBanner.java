/*
 * Client for a banner SOAP 1.1 service. ListarBanner fetches banners filtered by type, GUID,
 * categories and OS, and RegistrarEventoBanner reports a banner event with a credential. Each
 * operation has a blocking form, which builds a fresh HttpTransportSE from the current url and
 * timeOut fields, and an Async form that runs the blocking form on an AsyncTask worker thread.
 * Overloads without headers pass null, which selects the plain call. Errors, including SOAP faults
 * converted into exceptions, are printed and reported as null or false.
 */
package raldelio.com.br.wsBanner;

import android.os.AsyncTask;

import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WSBanner {

	// Configurações de acesso ao WS
	public String NAMESPACE = "http://soap-service.example/";
	public String url = "https://soap-service.example/wsbanner/service.asmx";
	/**
	 * Timeout for each call in milliseconds, where 60000 is one minute.
	 */
	public int timeOut = 60000;

	/**
	 * Set o Timeout de conexão com o WS
	 * 
	 * @param seconds Tempo em segundos
	 */
	public void setTimeOut(int seconds) {
		// Converts seconds to milliseconds; for example, 30 gives 30000. Values above 2147483
		// seconds overflow int.
		timeOut = seconds * 1000;
	}

	/**
	 * Define a uri de conexão com o WS
	 * 
	 * @param value uri
	 */
	public void setUrl(String value) {
		// Takes effect on the next call, because every call creates its own transport from this
		// field.
		url = value;
	}

	/**
	 * Lista todos os banners criados no web services<br>
	 * Estes banners poderão ser listados por categoria, plataforma
	 * 
	 * @param pBannerTipo Tipo do banner
	 * @param pBannerGUID GUID do banner
	 * @param pCategorias Categorias dos banners
	 * @param pSO         Sistema operacional
	 */
	public void ListarBannerAsync(int pBannerTipo, String pBannerGUID, final String pCategorias, String pSO) throws Exception {
		ListarBannerAsync(pBannerTipo, pBannerGUID, pCategorias, pSO, null);
	}

	/**
	 * Lista todos os banners criados no web services<br>
	 * Estes banners poderão ser listados por categoria, plataforma
	 * 
	 * @param pBannerTipo Tipo do banner
	 * @param pBannerGUID GUID do banner
	 * @param pCategorias Categorias dos banners
	 * @param pSO         Sistema operacional
	 */
	public void ListarBannerAsync(final int pBannerTipo, final String pBannerGUID, final String pCategorias, final String pSO, final List<HeaderProperty> headers) throws Exception {

		// Returns at once. AsyncTask must be started from the UI thread, and onPostExecute does
		// not pass the fetched list back to the caller.
		new AsyncTask<Void, Void, VectorTBannerInfo>() {

			// can use UI thread here
			protected void onPreExecute() {

			}

			// automatically done on worker thread (separate from UI thread)
			protected VectorTBannerInfo doInBackground(final Void... args) {

				return ListarBanner(pBannerTipo, pBannerGUID, pCategorias, pSO, headers);
			}

			// can use UI thread here
			protected void onPostExecute(final VectorTBannerInfo result) {
			}
		}.execute();

	}

	/**
	 * Lista todos os banners criados no web services<br>
	 * Estes banners poderão ser listados por categoria, plataforma
	 * 
	 * @param pBannerTipo Tipo do banner
	 * @param pBannerGUID GUID do banner
	 * @param pCategorias Categorias dos banners
	 * @param pSO         Sistema operacional
	 * @return Um array de banners
	 */
	public VectorTBannerInfo ListarBanner(int pBannerTipo, String pBannerGUID, String pCategorias, String pSO) {
		return ListarBanner(pBannerTipo, pBannerGUID, pCategorias, pSO, null);
	}

	/**
	 * Lista todos os banners criados no web services<br>
	 * Estes banners poderão ser listados por categoria, plataforma
	 * 
	 * @param pBannerTipo Tipo do banner
	 * @param pBannerGUID GUID do banner
	 * @param pCategorias Categorias dos banners
	 * @param pSO         Sistema operacional
	 * @return Um array de banners
	 */
	public VectorTBannerInfo ListarBanner(int pBannerTipo, String pBannerGUID, String pCategorias, String pSO,
			List<HeaderProperty> headers) {
		VectorTBannerInfo retornoServidor = null;
		String METHOD_NAME = "ListarBannerCategorizado";
		String SOAP_ACTION = "http://soap-service.example/ListarBannerCategorizado";
		SoapObject soapReq = new SoapObject("http://soap-service.example/", METHOD_NAME);
		// Uses SOAP 1.1, unlike WSOremos, which uses 1.2. The envelope version must match what the
		// endpoint accepts.
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		soapEnvelope.implicitTypes = true;
		soapEnvelope.dotNet = true;
		SoapObject j;
		Object obj;
		Object bodyIn;
		soapReq.addProperty("pBannerTipo", pBannerTipo);
		soapReq.addProperty("pBannerGUID", pBannerGUID);
		soapReq.addProperty("pCategorias", pCategorias);
		soapReq.addProperty("pSO", pSO);
		soapEnvelope.setOutputSoapObject(soapReq);
		final HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);
		try {
			// Extra HTTP headers are sent only when a list is supplied.
			if (headers != null) {
				httpTransport.call(SOAP_ACTION, soapEnvelope, headers);
			} else {
				httpTransport.call(SOAP_ACTION, soapEnvelope);
			}

			bodyIn = soapEnvelope.bodyIn;
			// A fault body is rethrown so that it follows the same print-and-return path as
			// transport errors.
			if (bodyIn instanceof SoapFault) {
				SoapFault fault = (SoapFault) bodyIn;
				throw new Exception(fault.faultstring);
			} else {
				SoapObject result = (SoapObject) bodyIn;
				// The first child of the response is taken as the banner list node and wrapped in
				// VectorTBannerInfo. An empty response returns null, and so does any failure.
				if (result.getPropertyCount() > 0) {
					obj = result.getProperty(0);
					j = (SoapObject) obj;
					retornoServidor = new VectorTBannerInfo(j);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return retornoServidor;
	}

	/**
	 * Registra a execução de um evento de Clique ou Exibição deste banner.
	 * 
	 * @param pCredencial Credencial de acesso
	 * @param pBannerID   ID do banner exibido ou clicado
	 * @param pEventoTipo Tipo do evento
	 */
	public void RegistrarEventoBannerAsync(final String pCredencial, final int pBannerID, final String pEventoTipo) {
		RegistrarEventoBannerAsync(pCredencial, pBannerID, pEventoTipo, null);
	}

	/**
	 * Registra a execução de um evento de Clique ou Exibição deste banner.
	 * 
	 * @param pCredencial Credencial de acesso
	 * @param pBannerID   ID do banner exibido ou clicado
	 * @param pEventoTipo Tipo do evento
	 */
	public void RegistrarEventoBannerAsync(final String pCredencial, final int pBannerID, final String pEventoTipo,
			final List<HeaderProperty> headers) {
		// Follows the same pattern as ListarBannerAsync: RegistrarEventoBanner runs on a worker
		// thread, and its boolean outcome is not reported back.
		new AsyncTask<Void, Void, Boolean>() {

			// can use UI thread here
			protected void onPreExecute() {

			}

			// automatically done on worker thread (separate from UI thread)
			protected Boolean doInBackground(final Void... args) {

				return RegistrarEventoBanner(pCredencial, pBannerID, pEventoTipo, headers);
			}

			// can use UI thread here
			protected void onPostExecute(final Boolean result) {
			}
		}.execute();
	}

	/**
	 * Registra a execução de um evento de Clique ou Exibição deste banner.
	 * 
	 * @param pCredencial Credencial de acesso
	 * @param pBannerID   ID do banner exibido ou clicado
	 * @param pEventoTipo Tipo do evento
	 * 
	 * @return true se OK ou false se algum erro tenha ocorrido
	 */
	public boolean RegistrarEventoBanner(String pCredencial, int pBannerID, String pEventoTipo) {
		return RegistrarEventoBanner(pCredencial, pBannerID, pEventoTipo, null);
	}

	/**
	 * Registra a execução de um evento de Clique ou Exibição deste banner.
	 * 
	 * @param pCredencial Credencial de acesso
	 * @param pBannerID   ID do banner exibido ou clicado
	 * @param pEventoTipo Tipo do evento
	 * 
	 * @return true se OK ou false se algum erro tenha ocorrido
	 */
	public boolean RegistrarEventoBanner(String pCredencial, int pBannerID, String pEventoTipo,
			List<HeaderProperty> headers) {
		boolean retornoServidor = false;
		String METHOD_NAME = "RegistrarEventoBanner";
		String SOAP_ACTION = "http://soap-service.example/RegistrarEventoBanner";
		SoapObject soapReq = new SoapObject("http://soap-service.example/", METHOD_NAME);
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		soapEnvelope.implicitTypes = true;
		soapEnvelope.dotNet = true;
		SoapPrimitive j;
		Object obj;
		Object bodyIn;
		// Here the credential is a plain String, unlike WSOremos, which sends a SegurancaClientes
		// object.
		soapReq.addProperty("pCredencial", pCredencial);
		soapReq.addProperty("pBannerID", pBannerID);
		soapReq.addProperty("pEventoTipo", pEventoTipo);
		soapEnvelope.setOutputSoapObject(soapReq);
		final HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (headers != null) {
				httpTransport.call(SOAP_ACTION, soapEnvelope, headers);
			} else {
				httpTransport.call(SOAP_ACTION, soapEnvelope);
			}
			bodyIn = soapEnvelope.bodyIn;
			if (bodyIn instanceof SoapFault) {
				SoapFault fault = (SoapFault) bodyIn;
				throw new Exception(fault.faultstring);
			} else {
				SoapObject result = (SoapObject) bodyIn;
				if (result.getPropertyCount() > 0) {
					obj = result.getProperty(0);
					// The answer may be a SoapPrimitive whose text is parsed, where only "true" in
					// any letter case gives true, or a Boolean that is already typed. Anything
					// else, an empty response or a failure leaves the result false.
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						j = (SoapPrimitive) obj;
						retornoServidor = Boolean.parseBoolean(j.toString());
					} else if (obj != null && obj instanceof Boolean) {
						retornoServidor = (Boolean) obj;
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return retornoServidor;
	}

}
