/*
 * ArrayList that also carries paging figures: the begin and end positions of the held rows and the
 * total count. The setters store values as given and do not check them against the list size or
 * each other.
 */
package com.jalrarix.common;

import java.io.Serializable;
import java.util.ArrayList;

public class DataList extends ArrayList implements Serializable {

	private int begin;
	private int end;
	private int total;
	
	public DataList() {}

	public int getBegin() {
		return begin;
	}

	public void setBegin(int begin) {
		this.begin = begin;
	}


	public int getEnd() {
		return end;
	}


	public void setEnd(int end) {
		this.end = end;
	}


	public int getTotal() {
		return total;
	}


	public void setTotal(int total) {
		this.total = total;
	}

}
