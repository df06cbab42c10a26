/*
 * Credential object written into web-service calls as an element with two children, Usuario then
 * Senha. A serializer walks its indices from 0 to getPropertyCount() - 1.
 */
package raldelio.com.br;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * Credencial enviada aos webservices (pCredencial com Usuario e Senha)
 */
public class SegurancaClientes implements KvmSerializable {

	private String usuario;
	private String senha;

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public Object getProperty(int index) {
		// The index order must match getPropertyInfo: 0 is the user and 1 the password. Any other
		// index gives null.
		switch (index) {
		case 0:
			return usuario;
		case 1:
			return senha;
		}
		return null;
	}

	public int getPropertyCount() {
		return 2;
	}

	/**
	 * Fills only the name and type. An index outside 0..1 leaves info untouched.
	 */
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Usuario";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Senha";
			break;
		default:
			break;
		}
	}

	public void setProperty(int index, Object value) {
	}
}
