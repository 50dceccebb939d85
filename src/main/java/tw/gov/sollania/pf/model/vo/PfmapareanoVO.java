/*
 * Holds four string fields (maptype, areano, mapareano and cityname) with no validation. It
 * renders them as text through toString, as a two-value key string through getPKs, and as
 * label-value pairs for logging through getLogPropertys.
 */
package tw.gov.sollania.pf.model.vo;

import java.util.ArrayList;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.struts.util.LabelValueBean;

public class PfmapareanoVO {

	private String maptype;
	private String areano;
	private String mapareano;
	private String cityname;
	
	public PfmapareanoVO() {}

	public PfmapareanoVO(String maptype, String areano, String mapareano,
			String cityname) {
		this.maptype = maptype;
		this.areano = areano;
		this.mapareano = mapareano;
		this.cityname = cityname;
	}
	
	/**
	 * Joins maptype and areano with no space after the comma. For example, X and 01 give "MAPTYPE=
	 * X,AREANO= 01", and a null value prints as the text null.
	 */
	public String getPKs(){
		StringBuffer sPKs = new StringBuffer();
		sPKs.append("MAPTYPE= "+this.getMaptype()+",");
		sPKs.append("AREANO= "+this.getAreano());

		return sPKs.toString();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("maptype", maptype)
				.append("areano", areano)
				.append("mapareano", mapareano)
				.append("cityname", cityname)
				.toString();
	}
	
	/**
	 * Lists all four fields as LabelValueBean pairs in declaration order, passing null values
	 * through unchanged.
	 */
	public ArrayList getLogPropertys(){

		ArrayList alLog = new ArrayList();
		alLog.add(new LabelValueBean("MAPTYPE",this.getMaptype()));
		alLog.add(new LabelValueBean("AREANO",this.getAreano()));
		alLog.add(new LabelValueBean("MAPAREANO",this.getMapareano()));
		alLog.add(new LabelValueBean("CITYNAME",this.getCityname()));
		return alLog;
	}
	
	public String getMaptype() {
		return maptype;
	}

	public void setMaptype(String maptype) {
		this.maptype = maptype;
	}

	public String getAreano() {
		return areano;
	}

	public void setAreano(String areano) {
		this.areano = areano;
	}

	public String getMapareano() {
		return mapareano;
	}

	public void setMapareano(String mapareano) {
		this.mapareano = mapareano;
	}

	public String getCityname() {
		return cityname;
	}

	public void setCityname(String cityname) {
		this.cityname = cityname;
	}
	
	
}
