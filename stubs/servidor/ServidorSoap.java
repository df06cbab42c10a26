/*
 * Substituto dos dois serviços SOAP que o Oremos chama em soap-service.example e que não se
 * podem ter aqui: o do Oremos (/wsoremosvseg/Service.asmx: RegistraDispositivo,
 * RetornaSantoDoDia) e o de banners (/wsbanner/service.asmx: ListarBannerCategorizado,
 * RegistrarEventoBanner). O de banners é um serviço de anúncios: aqui, um stand-in simples. A
 * credencial é recebida, não verificada. Responde em SOAP 1.1 ou 1.2, como veio a chamada.
 *
 * Dados: santos.txt e banners.txt (veja stubs/servidor/dados). Responde em HTTPS, com a chave
 * e o certificado de soap-service.example que o build gera em target/servidor.p12. O app chega
 * aqui pelo proxy HTTPS da JVM (-Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=<porta>): a porta
 * atende só CONNECT e leva cada túnel ao servidor HTTPS. O app confia no certificado com
 * -Djavax.net.ssl.trustStore=target/servidor.p12 -Djavax.net.ssl.trustStorePassword=oremos.
 */
package servidor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * The constructor loads both record files, with each image already read and Base64-encoded, then
 * starts the HTTPS server on a free loopback port and the proxy thread. atender takes the method
 * from the first element inside Body, maps its child elements by local name to their trimmed text,
 * and routes it by path and method name to one of four handlers that write into the Result
 * element. Any exception, such as an unknown method or a missing parameter, replaces the buffered
 * reply with a SOAP fault and status 500. Device records and banner event counts live only in
 * concurrent in-memory maps, which dispositivo and eventos read back.
 */
public class ServidorSoap {
	static final String NS = "http://soap-service.example/";
	static final String SOAP11 = "http://schemas.xmlsoap.org/soap/envelope/";
	static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";
	static final char[] SENHA = "oremos".toCharArray();

	private final HttpsServer https;
	private final ServerSocket proxy;
	/** índice, data, nome, período de vida, observação, texto, imagem */
	private final List<String[]> santos;
	/** ID, tipo, categoria, sistema, URI, imagem */
	private final List<String[]> banners;
	private final Map<String, Map<String, String>> dispositivos = new ConcurrentHashMap<>();
	private final Map<String, Integer> eventos = new ConcurrentHashMap<>();

	public ServidorSoap(int porta, Path arquivoSantos, Path arquivoBanners, Path chaves) throws Exception {
		santos = ler(arquivoSantos, 6);
		banners = ler(arquivoBanners, 5);
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream entrada = Files.newInputStream(chaves)) {
			ks.load(entrada, SENHA);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, SENHA);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(kmf.getKeyManagers(), null, null);
		https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(tls));
		https.createContext("/wsoremosvseg/Service.asmx", troca -> atender(troca, true));
		https.createContext("/wsbanner/service.asmx", troca -> atender(troca, false));
		https.start();
		proxy = new ServerSocket(porta, 50, InetAddress.getByName("127.0.0.1"));
		new Thread(this::aceitarTuneis, "proxy").start();
	}

	/** A porta do proxy */
	public int porta() {
		return proxy.getLocalPort();
	}

	public void parar() {
		https.stop(0);
		try {
			proxy.close();
		} catch (IOException e) {
			// já fechado
		}
	}

	private void aceitarTuneis() {
		try {
			while (true) {
				Socket cliente = proxy.accept();
				new Thread(() -> tunel(cliente)).start();
			}
		} catch (IOException e) {
			// proxy fechado
		}
	}

	/** Lê o pedido CONNECT até a linha em branco, responde 200 e liga os dois lados */
	private void tunel(Socket cliente) {
		try (Socket c = cliente; Socket servidor = new Socket("127.0.0.1", https.getAddress().getPort())) {
			InputStream entrada = c.getInputStream();
			for (int quebras = 0; quebras < 4;) {
				int b = entrada.read();
				if (b < 0)
					return;
				quebras = b == '\r' || b == '\n' ? quebras + 1 : 0;
			}
			c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
			new Thread(() -> {
				try {
					entrada.transferTo(servidor.getOutputStream());
					servidor.shutdownOutput();
				} catch (IOException e) {
					// um dos lados fechou
				}
			}).start();
			// Quando o servidor fecha, fecham-se os dois lados
			servidor.getInputStream().transferTo(c.getOutputStream());
		} catch (IOException e) {
			// um dos lados fechou
		}
	}

	/** Os dados gravados do dispositivo (os parâmetros de RegistraDispositivo), ou null */
	public Map<String, String> dispositivo(String id) {
		return dispositivos.get(id);
	}

	/** Quantos eventos "V" (exibição) ou "C" (clique) o banner teve */
	public int eventos(int bannerID, String tipo) {
		return eventos.getOrDefault(bannerID + tipo, 0);
	}

	/** Uma linha por registro, campos separados por '|'; linhas vazias ou com '#' ficam de fora */
	private static List<String[]> ler(Path arquivo, int indiceImagem) throws IOException {
		List<String[]> registros = new ArrayList<>();
		for (String linha : Files.readAllLines(arquivo, StandardCharsets.UTF_8)) {
			if (linha.isBlank() || linha.startsWith("#"))
				continue;
			String[] campos = linha.split("\\|", -1);
			campos[indiceImagem] = Base64.getEncoder().encodeToString(
					Files.readAllBytes(arquivo.resolveSibling(campos[indiceImagem].trim())));
			registros.add(campos);
		}
		return registros;
	}

	private void atender(HttpExchange troca, boolean oremos) throws IOException {
		boolean soap12 = false;
		int codigo = 200;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		try {
			DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
			fabrica.setNamespaceAware(true);
			Element envelope = fabrica.newDocumentBuilder().parse(troca.getRequestBody()).getDocumentElement();
			soap12 = SOAP12.equals(envelope.getNamespaceURI());
			Element metodo = filho(filho(envelope, "Body"), null);
			Map<String, String> p = new HashMap<>();
			for (Node n = metodo.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element)
					p.put(n.getLocalName(), n.getTextContent().trim());
			String nome = metodo.getLocalName();
			XMLStreamWriter x = inicio(saida, soap12);
			x.writeStartElement(nome + "Response");
			x.writeDefaultNamespace(NS);
			x.writeStartElement(nome + "Result");
			if (oremos && nome.equals("RetornaSantoDoDia"))
				santoDoDia(x, Integer.parseInt(p.get("pDataIndex")));
			else if (oremos && nome.equals("RegistraDispositivo"))
				x.writeCharacters(String.valueOf(registraDispositivo(p)));
			else if (!oremos && nome.equals("ListarBannerCategorizado"))
				listarBanner(x, p.get("pBannerTipo"), p.get("pCategorias"), p.get("pSO"));
			else if (!oremos && nome.equals("RegistrarEventoBanner"))
				x.writeCharacters(String.valueOf(registrarEvento(p.get("pBannerID"), p.get("pEventoTipo"))));
			else
				throw new IllegalArgumentException("Método desconhecido: " + nome);
			fim(x);
		} catch (Exception e) {
			codigo = 500;
			saida.reset();
			try {
				falha(saida, soap12, String.valueOf(e.getMessage()));
			} catch (XMLStreamException e2) {
				throw new IOException(e2);
			}
		}
		troca.getResponseHeaders().set("Content-Type",
				(soap12 ? "application/soap+xml" : "text/xml") + "; charset=utf-8");
		troca.sendResponseHeaders(codigo, saida.size());
		try (OutputStream corpo = troca.getResponseBody()) {
			saida.writeTo(corpo);
		}
	}

	private void santoDoDia(XMLStreamWriter x, int indice) throws XMLStreamException {
		for (String[] s : santos) {
			if (Integer.parseInt(s[0].trim()) != indice)
				continue;
			x.writeStartElement("TSantoDoDia");
			String[] nomes = { "Index", "Data", "Nome", "PeriodoVida", "Observacao", "Texto", "ImagemJPG" };
			for (int i = 0; i < nomes.length; i++)
				elemento(x, nomes[i], s[i].trim());
			x.writeEndElement();
			return;
		}
	}

	private boolean registraDispositivo(Map<String, String> p) {
		String id = p.get("pID");
		if (id == null || id.isEmpty())
			return false;
		p.remove("pCredencial");
		dispositivos.merge(id, p, (antigo, novo) -> {
			novo.put("pDataREGISTRO", antigo.get("pDataREGISTRO"));
			novo.put("pVersaoAppREGISTRO", antigo.get("pVersaoAppREGISTRO"));
			return novo;
		});
		return true;
	}

	private void listarBanner(XMLStreamWriter x, String tipo, String categorias, String so)
			throws XMLStreamException {
		List<String> lista = Arrays.asList(categorias.split(";"));
		for (String[] b : banners) {
			if (!b[1].trim().equals(tipo) || !b[3].trim().equals(so) || !lista.contains(b[2].trim()))
				continue;
			x.writeStartElement("TBannerInfo");
			elemento(x, "ID", b[0].trim());
			elemento(x, "Imagem", b[5]);
			elemento(x, "URI", b[4].trim());
			x.writeEndElement();
		}
	}

	private boolean registrarEvento(String bannerID, String tipo) {
		boolean conhecido = banners.stream().anyMatch(b -> b[0].trim().equals(bannerID));
		if (!conhecido || !("V".equals(tipo) || "C".equals(tipo)))
			return false;
		eventos.merge(bannerID + tipo, 1, Integer::sum);
		return true;
	}

	private static Element filho(Element pai, String nome) {
		for (Node n = pai.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && (nome == null || nome.equals(n.getLocalName())))
				return (Element) n;
		throw new IllegalArgumentException("Falta o elemento " + (nome == null ? "do método" : nome));
	}

	private static void elemento(XMLStreamWriter x, String nome, String texto) throws XMLStreamException {
		x.writeStartElement(nome);
		x.writeCharacters(texto);
		x.writeEndElement();
	}

	private static XMLStreamWriter inicio(OutputStream saida, boolean soap12) throws XMLStreamException {
		XMLStreamWriter x = XMLOutputFactory.newInstance().createXMLStreamWriter(saida, "UTF-8");
		String env = soap12 ? SOAP12 : SOAP11;
		x.writeStartDocument("UTF-8", "1.0");
		x.writeStartElement("soap", "Envelope", env);
		x.writeNamespace("soap", env);
		x.writeStartElement("soap", "Body", env);
		return x;
	}

	private static void fim(XMLStreamWriter x) throws XMLStreamException {
		x.writeEndDocument();
		x.close();
	}

	private static void falha(OutputStream saida, boolean soap12, String mensagem) throws XMLStreamException {
		XMLStreamWriter x = inicio(saida, soap12);
		String env = soap12 ? SOAP12 : SOAP11;
		x.writeStartElement("soap", "Fault", env);
		if (soap12) {
			x.writeStartElement("soap", "Code", env);
			elementoNs(x, env, "Value", "soap:Receiver");
			x.writeEndElement();
			x.writeStartElement("soap", "Reason", env);
			elementoNs(x, env, "Text", mensagem);
			x.writeEndElement();
		} else {
			elemento(x, "faultcode", "soap:Server");
			elemento(x, "faultstring", mensagem);
		}
		fim(x);
	}

	private static void elementoNs(XMLStreamWriter x, String ns, String nome, String texto)
			throws XMLStreamException {
		x.writeStartElement("soap", nome, ns);
		x.writeCharacters(texto);
		x.writeEndElement();
	}

	/** Uso: ServidorSoap [porta] [pasta dos dados] [chaves] */
	public static void main(String[] args) throws Exception {
		int porta = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
		Path dados = Paths.get(args.length > 1 ? args[1] : "stubs" + File.separator + "servidor" + File.separator + "dados");
		Path chaves = Paths.get(args.length > 2 ? args[2] : "target" + File.separator + "servidor.p12");
		ServidorSoap servidor = new ServidorSoap(porta, dados.resolve("santos.txt"), dados.resolve("banners.txt"), chaves);
		System.out.println("Servidor SOAP em 127.0.0.1:" + servidor.porta()
				+ " (no app: -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + servidor.porta() + ")");
	}
}
