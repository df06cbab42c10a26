/*
 * Represents one banner record exchanged with the banner SOAP service through ksoap2's
 * KvmSerializable contract. The SoapObject constructor reads ID, Imagem and URI from a response
 * node. getPropertyCount, getProperty and getPropertyInfo describe the same three properties by
 * index 0 to 2 for serialization, so the index order must stay the same across all three methods.
 */
package raldelio.com.br.wsBanner;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class TBannerInfo implements KvmSerializable {

	public int iD;
	public VectorByte imagem;
	public String uRI;

	public TBannerInfo() {
	}

	public TBannerInfo(SoapObject node) {
		// A null node gives an object with iD 0 and with imagem and uRI null.
		if (node == null)
			return;
		Object obj;
		if (node.hasProperty("ID")) {
			obj = node.getProperty("ID");
			// The ID may arrive as SoapPrimitive text, parsed as an int, or already as a boxed
			// number. Any other type leaves iD at 0. Non-numeric text throws NumberFormatException
			// to the caller.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				iD = Integer.parseInt(j.toString());
			} else if (obj != null && obj instanceof Number) {
				iD = (Integer) obj;
			}
		}
		if (node.hasProperty("Imagem")) {
			// Imagem is cast directly to SoapPrimitive, so a value of another type throws
			// ClassCastException. The primitive is then handed to VectorByte.
			SoapPrimitive j = (SoapPrimitive) node.getProperty("Imagem");
			imagem = new VectorByte(j);
		}
		if (node.hasProperty("URI")) {
			obj = node.getProperty("URI");
			// URI accepts the same two shapes, SoapPrimitive text or a plain String. Otherwise uRI
			// stays null.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				uRI = j.toString();
			} else if (obj != null && obj instanceof String) {
				uRI = (String) obj;
			}
		}
	}

	public Object getProperty(int index) {
		switch (index) {
		case 0:
			return iD;
		case 1:
			// The image is sent as the string form of the VectorByte, which matches the
			// STRING_CLASS type declared for index 1.
			return imagem.toString();
		case 2:
			return uRI;
		}
		// Indexes outside 0 to 2 return null.
		return null;
	}

	public int getPropertyCount() {
		return 3;
	}

	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ID";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Imagem";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "URI";
			break;
		default:
			break;
		}
	}

	public void setProperty(int index, Object value) {
	}

}
