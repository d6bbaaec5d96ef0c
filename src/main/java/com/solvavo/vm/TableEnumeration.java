/*
 * Walks a LuaTable's keys with one shared 1-based cursor, index: first the array positions 1 to
 * table.list.size() as Doubles, then the entries of keys in order; reset rewinds it.
 */
package com.solvavo.vm;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

public class TableEnumeration implements Serializable, Enumeration {

	public static final long serialVersionUID = 8980316118785864039L;
	
	public LuaTable table;

	public int	index = 1;
	public Vector keys = new Vector(10);

	
	public TableEnumeration(LuaTable table) {
		
		this.table = table;
	}

	
	public boolean hasMoreElements(){
		return index <= table.size()+keys.size();
	}

	public Object nextElement() throws java.util.NoSuchElementException {
		if(index<=table.list.size()){
			return new Double(index++);
		}
		else{
			// With a list of 3 entries, index 4 gives delta 1 and returns keys element 0; index is
			// advanced even when no key exists.
			int delta=index-table.list.size();
			index++;
			if(delta<=keys.size()){
				return keys.elementAt(delta-1);
			}
		}
		throw new NoSuchElementException();
	}
	
	
	public void reset(){
		index=1;
	}

	
}
