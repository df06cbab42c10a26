/*
 * Carries one day's saint entry as filled by WSOremos.RetornaSantoDoDia: day index, date text,
 * name, text, life period, notes and decoded JPEG bytes. Fields the service did not return stay
 * null or 0, because the filler copies only the properties present in the reply.
 */
package com.velvinex.oremos.dados;

public class TSantoDoDia  {
	
	//PROPRIEDADES TSANTODODIA
	private int Index;
	/**
	 * The date is kept as the text the service sent and is not parsed here.
	 */
	private String Data;
	private String Nome;
	private String Texto;
	private String periodoVida;
	private String Observacao;
	private String Imagem;
	/**
	 * Raw image bytes decoded from Base64 by WSOremos. The setter stores the array reference as
	 * given.
	 */
	private byte[] imagemJPG;
	
	public TSantoDoDia(){
		
	}
	
	public int getIndex() {
		return Index;
	}
	public void setIndex(int index) {
		Index = index;
	}
	public String getData() {
		return Data;
	}
	public void setData(String data) {
		Data = data;
	}
	public String getNome() {
		return Nome;
	}
	public void setNome(String nome) {
		this.Nome = nome;
	}
	public String getTexto() {
		return Texto;
	}
	public void setTexto(String texto) {
		this.Texto = texto;
	}
	public String getPeriodoVida() {
		return periodoVida;
	}
	public void setPeriodoVida(String periodoVida) {
		this.periodoVida = periodoVida;
	}
	public String getObservacao() {
		return Observacao;
	}
	public void setObservacao(String observacao) {
		this.Observacao = observacao;
	}
	public String getImagem() {
		return Imagem;
	}
	public void setImagem(String imagem) {
		this.Imagem = imagem;
	}
	
	public byte[] getImagemJPG() {
		return imagemJPG;
	}
	public void setImagemJPG(byte[] imagemJPG) {
		this.imagemJPG = imagemJPG;
	}
}
