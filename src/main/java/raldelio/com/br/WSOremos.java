/*
 * Calls two operations of a SOAP 1.2 web service at a fixed URL. One registers the device
 * described by a Dispositivo and returns the server's boolean answer. The other fetches the saint
 * entry for today's day of the year and maps it into a TSantoDoDia. Both attach the credential
 * from Credencial(), configure the envelope for .NET-style serialization and make a blocking HTTP
 * call, so they must run off the UI thread, where Android rejects network access. Failures are
 * logged and become false or null instead of being thrown.
 */
package raldelio.com.br;

import android.util.Base64;
import android.util.Log;

import com.velvinex.oremos.dados.Dispositivo;
import com.velvinex.oremos.dados.TSantoDoDia;

import java.util.Calendar;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalDate;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WSOremos {
    //Lista NameSpace às Urls de acesso
	private static final String NAMESPACE = "http://soap-service.example/";
	private static final String URL = "https://soap-service.example/wsoremosvseg/Service.asmx";
	
	// Método que fornece a Credencial enviada aos webservices do App
	public static SegurancaClientes Credencial(){
		// A new credential object is built on every call and is sent as the pCredencial parameter
		// of both operations.
		SegurancaClientes cred = new SegurancaClientes();
		cred.setUsuario("YOUR_CREDENTIAL_USER");
		cred.setSenha("YOUR_CREDENTIAL_PASSWORD");
		return cred;
	}
	
	// Método que registra o dispositivo no webservice
	public static Boolean RegistraDispositivo(Dispositivo infoDisp) {
		String SOAP_ACTION = "http://soap-service.example/RegistraDispositivo";
		String METHOD_NAME = "RegistraDispositivo";
		
        Boolean _rdispositivo = false;
		
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
			
		// dotNet makes ksoap2 write parameters qualified by the namespace, as ASP.NET services
		// expect. implicitTypes omits the xsi:type attributes.
		envelope.dotNet = true;
		envelope.implicitTypes = true ;
		// Maps SegurancaClientes to the pCredencial element in NAMESPACE so the envelope can
		// serialize the credential object.
		envelope.addMapping(NAMESPACE, "pCredencial", SegurancaClientes.class);
	    	
		Request.addProperty("pCredencial",Credencial()); // Credencial de acesso ao webservice

		Request.addProperty("pID",infoDisp.getDeviceID());
		Request.addProperty("pModelo",infoDisp.getModelo());
		Request.addProperty("pFabricante",infoDisp.getFabricante());
		Request.addProperty("pSO",infoDisp.getSO());
		// The same collection time and version are sent for both the REGISTRO pair and the UPDATE
		// pair.
		Request.addProperty("pDataREGISTRO",infoDisp.getDateTime());
		Request.addProperty("pVersaoAppREGISTRO",infoDisp.getVersao()); // Usado no Registro
		Request.addProperty("pDataUPDATE",infoDisp.getDateTime());
		Request.addProperty("pVersaoAppUPDATE",infoDisp.getVersao()); //Usado no Update
		
		// Registers the Date marshaller so the two Date properties can be serialized. It must be
		// registered before the call.
		new MarshalDate().register(envelope);
		
		envelope.setOutputSoapObject(Request);
		
		HttpTransportSE httpTransport = new HttpTransportSE(URL);
		try{
			httpTransport.call(SOAP_ACTION,envelope);
			SoapPrimitive rdisp =  (SoapPrimitive) envelope.getResponse();
			// Boolean.valueOf gives true only for the text "true" in any letter case. Any other
			// reply, or any exception (including a null response), leaves the result false.
			_rdispositivo = Boolean.valueOf(rdisp.toString());
			
		} catch(Exception e){
			Log.e("tag",e.toString()) ;
		}// fim do catch 	
		
		return _rdispositivo;
	}
	
	// Método que fornece a Estrutura que representa o informativo dos Santos
	public static TSantoDoDia RetornaSantoDoDia() {
		//Buscando Santo de Hoje
		String SOAP_ACTION = "http://soap-service.example/RetornaSantoDoDia";
		String METHOD_NAME = "RetornaSantoDoDia";
        
        TSantoDoDia stSantoDoDia;
		
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        
        // Get index do dia corrente do ano para localizar o Santo de hoje
        Calendar cal = Calendar.getInstance();

        // DAY_OF_YEAR runs from 1 to 366 in the device's default calendar. For example, February 1
        // sends 32.
        Request.addProperty("pDataIndex", cal.get(Calendar.DAY_OF_YEAR)); 
        
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		
		envelope.dotNet = true;
		envelope.implicitTypes = true ;
		envelope.addMapping(NAMESPACE, "pCredencial", SegurancaClientes.class);
	    	
		Request.addProperty("pCredencial",Credencial()); // Credencial de acesso ao webservice

		envelope.setOutputSoapObject(Request);
		
		HttpTransportSE httpTransport = new HttpTransportSE(URL);
		// Created before the call so that fields missing from the reply simply stay unset.
		stSantoDoDia = new TSantoDoDia();
		
		try{
			httpTransport.call(SOAP_ACTION,envelope);
			// The response wraps the entry in a child named TSantoDoDia. A missing child or a
			// reply of another type throws, and the method then returns null.
			SoapObject sod = (SoapObject) ((SoapObject) envelope.getResponse()).getProperty("TSantoDoDia");
			 
		    // Each field is copied only if it is present. A non-numeric Index throws
		    // NumberFormatException, which the catch turns into a null result.
		    if (sod.hasProperty("Index")){
		    	stSantoDoDia.setIndex(Integer.parseInt(sod.getPrimitivePropertySafely("Index").toString()));
		    }
			
			if (sod.hasProperty("Data")){
			    stSantoDoDia.setData(sod.getPrimitivePropertySafely("Data").toString());
			}
			if (sod.hasProperty("Nome")){
			    stSantoDoDia.setNome(sod.getPrimitivePropertySafely("Nome").toString());
			}
			if (sod.hasProperty("Texto")){
			    stSantoDoDia.setTexto(sod.getPrimitivePropertySafely("Texto").toString());
			}
			
			if (sod.hasProperty("PeriodoVida")){
			    stSantoDoDia.setPeriodoVida(sod.getPrimitivePropertySafely("PeriodoVida").toString());
			}
			
			if (sod.hasProperty("Observacao")){
			    stSantoDoDia.setObservacao(sod.getPrimitivePropertySafely("Observacao").toString());
			}
			
			
			 if (sod.hasProperty("ImagemJPG")){
				    // The image arrives as Base64 text. Malformed input makes Base64.decode throw
				    // IllegalArgumentException, which also ends in null.
				    byte[] imgBytea = Base64.decode(sod.getPrimitivePropertySafely("ImagemJPG").toString(),Base64.DEFAULT);
				    stSantoDoDia.setImagemJPG(imgBytea);
				}
			
		} catch(Exception er){
            Log.e("Retorna Santo: ", "Falha Retorno", er);	
            stSantoDoDia = null; // sem resposta, sem santo
        }// fim do catch 
		
		return stSantoDoDia;
	}
}// Fim da classe
