package com.jalrarix.common.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * A common object utilities class.
 */
public class ObjUtil {

    /**
     * Constant for determining position to add value.
     */
    public static final String POSITION_TO_ADD_VALUE_BEFORE = "";

    /**
     * Constant for determining position to add value.
     */
    public static final String POSITION_TO_ADD_VALUE_AFTER = "";

    /** Messages used in error reports. */
    private static String[] messages = new String[]{
        "", "", "", "", ""
    };


    /**
     * Check if an array is empty (when null).
     * @param  arr  Object[]
     * @return boolean
     */
    public static boolean isEmpty(Object[] arr) {
        boolean resp = true;
        if (arr != null && arr.length != 0) {
            resp = false;
        }
        return resp;
    }


    /**
     * Check if an array is empty (when null).
     * @param  arr  String[]
     * @return boolean
     */
    public static boolean isEmpty(String[] arr) {
        boolean resp = true;
        if (arr != null && arr.length != 0) {
            resp = false;
        }
        return resp;
    }


    /**
     * Check if an array is empty, i.e. contains only empty values.
     * @param  arr  String[]
     * @return boolean
     */
    public static boolean isEmptyInContent(String[] arr) {
        boolean resp = true;
        if (!isEmpty(arr)) {
            for (int i = 0; i < arr.length; i++) {
                if (!TextUtil.isEmpty(arr[i])) {
                    resp = false;
                    break;
                }
            }
        }
        return resp;
    }


    /**
     * Check if a list is empty (when null).
     * @param  list  java.util.List
     * @return boolean
     */
    public static boolean isEmpty(List list) {
        boolean resp = true;
        if (list != null && list.size() != 0) {
            resp = false;
        }
        return resp;
    }


    /**
     * Return true if a hashtable is empty (when null).
     * @param  table  Hashtable
     * @return boolean
     */
    public static boolean isEmpty(Hashtable table) {
        boolean resp = true;
        if (table != null && table.size() != 0) {
            resp = false;
        }
        return resp;
    }


    /**
     * Return true if a treemap is empty (when null).
     * @param  map  TreeMap
     * @return boolean
     */
    public static boolean isEmpty(TreeMap map) {
        boolean resp = true;
        if (map != null && map.size() != 0) {
            resp = false;
        }
        return resp;
    }


    /**
     * Return true if a hashmap is empty (when null).
     * @param  map  HashMap
     * @return boolean
     */
    public static boolean isEmpty(HashMap map) {
        boolean resp = true;
        if (map != null && map.size() != 0) {
            resp = false;
        }
        return resp;
    }


    /**
     * Return true if a set is empty (when null).
     * @param  set  Set
     * @return boolean
     */
    public static boolean isEmpty(Set set) {
        boolean resp = true;
        if (set != null && set.size() != 0) {
            resp = false;
        }
        return resp;
    }


    /**
     * Return true if a stringbuffer is empty (when null).
     * @param  sb  StringBuffer
     * @return boolean
     */
    public static boolean isEmpty(StringBuffer sb) {
        boolean resp = true;
        if (sb != null && sb.length() != 0) {
            resp = false;
        }
        return resp;
    }


    /**
     * Converts an array to a list<br>
     * Recursive implementation to support bidimensional arrays.
     * @param arr Object[]
     * @return List
     */
    public static List arrayToList(Object[] arr) {
        List list = null;
        if (arr != null) {
            list = new ArrayList();
            for (int i = 0;i < arr.length;i++) {
                if (arr[i] instanceof Object[]) {
                    list.add(arrayToList((Object[])arr[i]));
                } else {
                    list.add(arr[i]);
                }
            }
        }
        return list;
    }


    /**
     * Converts a list to an array<br>
     * Recursive implementation to support bidimensional arrays.
     * @param list List
     * @return Object[]
     */
    public static Object[] listToArray(List list) {
        Object[] arr = null;
        if (list != null) {
            arr = new Object[list.size()];
            for (int i = 0;i < list.size();i++) {
                if (list.get(i) instanceof List) {
                    arr[i] = listToArray((List)list.get(i));
                } else {
                    arr[i] = list.get(i);
                }
            }
        }
        return arr;
    }


    /**
     * Converts a list to a String[] array.
     * @param list List
     * @return String
     */
    public static String[] listToStringArray(List list) {
        String[] arr = null;
        if (list != null) {
            arr = new String[list.size()];
            for (int i = 0;i < list.size();i++) {
                arr[i] = list.get(i).toString();
            }
        }
        return arr;
    }


    /**
     * Converts a String to a String[] array.
     * @param s String
     * @return array
     */
    public static String[] stringToStringArray(String s) {
        String[] arr;
        arr = TextUtil.splitString(s, "");
        return arr;
    }

    /**
     * Converts a list to a String.<br>
     * Values in the list are separated by a delimiter.
     * @param list List
     * @return String
     */
    public static String listToString(List list) {
        StringBuffer sb = new StringBuffer();
        if (!ObjUtil.isEmpty(list)) {
            for (int i = 0;i < list.size();i++) {
                String value = (String)list.get(i);
                sb.append(value);
                sb.append("");
            }
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();
    }


    /**
     * Return true if an object is null.
     * @param  obj  Object
     * @return boolean
     */
    public static boolean isNull(Object obj) {
        boolean resp = false;
        if (obj == null) {
            resp = true;
        }
        return resp;
    }


    /**
     * Return a List of the result of requesting, to each object of a list,
     * an attribute / or an attribute of an attribute.<br>
     * Example: obj1.obj2.attr<br>
     * Used to retrieve a list of values for a specific attribute on a list of objects.
     * @param  list  List
     * @return List
     */
    public static List getListProperty(Collection list, String att) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        return getPropertyList(list, att);
    }


    /**
     * Set to all the objects on a list the value for an attribute / or an attribute of an attribute.<br>
     * Example: obj1.obj2.attr<br>
     * Used to modify a certain attribute for all objects of a list.
     * @param  list  List
     * @param  att   String
     * @param  obj   Object
     * @return Collection
     */
    public static Collection setPropertyCollection(Collection list, String att, Object obj) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        List resp = new ArrayList();
        if (list == null) {
            return resp;
        }
        Object objFromList = null;
        Iterator it = list.iterator();
        while(it.hasNext()) {
            objFromList = it.next();
            if (objFromList != null) {
                PropertyUtils.setProperty(objFromList, att, obj);
            }
        }
        return list;
    }


    /**
     * Set to all the objects on a list the value for an attribute / or an attribute of an attribute.<br>
     * Example: obj1.obj2.attr<br>
     * Used to modify a certain attribute for all objects of a list.<br>
     * Only for integer values.<br>
     * Can be used to increment, decrement, etc, certain attribute for all objects of a list.
     * @param  list  List
     * @param  att   String
     * @param  val   int
     * @return Collection
     */
    public static Collection setIntegerPropertyCollection(Collection list, String att, int val) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        List resp = new ArrayList();
        if (list == null) {
            return resp;
        }
        Integer intOriginal = null;
        Object objFromList = null;
        Iterator it = list.iterator();
        while(it.hasNext()) {
            objFromList = it.next();
            if (objFromList != null) {
                intOriginal = (Integer)PropertyUtils.getProperty(objFromList, att);
                PropertyUtils.setProperty(objFromList, att, new Integer(intOriginal.intValue() + val));
            }
        }
        return list;
    }


    /**
     * Set to all the objects on a list the value for an attribute / or an attribute of an attribute.<br>
     * Example: obj1.obj2.attr<br>
     * Used to modify a certain attribute for all objects of a list.<br>
     * Only for boolean values.<br>
     * @param  list  List
     * @param  att   String
     * @param  val   boolean
     * @return Collection
     */
    public static Collection setBooleanPropertyCollection(Collection list, String att, boolean val) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        List resp = new ArrayList();
        if (list == null) {
            return resp;
        }
        Object objFromList = null;
        Iterator it = list.iterator();
        while(it.hasNext()) {
            objFromList = it.next();
            if (objFromList != null) {
                PropertyUtils.setProperty(objFromList, att, val);
            }
        }
        return list;
    }


    /**
     * Set to all the objects on a list the value for an attribute / or an attribute of an attribute.<br>
     * Example: obj1.obj2.attr<br>
     * Used to modify a certain attribute for all objects of a list.<br>
     * Only for string values.<br>
     * Pads the attribute with the given value before or after it.
     * @param  list  List
     * @param  att   String
     * @param  val   String
     * @param  pos   String
     * @param  len   int
     * @return Collection
     */
    public static Collection setStringPropertyCollection(Collection list, String att, String val,
                                                         String pos, int len) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, ApplicationException {
        List resp = new ArrayList();
        if (list == null) {
            return resp;
        }
        Object objFromList = null;
        Iterator it = list.iterator();
        String strOriginal = null;

        if (pos.equals(POSITION_TO_ADD_VALUE_BEFORE)) {
            while(it.hasNext()) {
                objFromList = it.next();
                if (objFromList != null) {
                    strOriginal = (String)PropertyUtils.getProperty(objFromList, att);
                    if (strOriginal != null && len > 0) {
                        if (strOriginal.length() < len) {
                            strOriginal = TextUtil.leftPadString(strOriginal, len, val);
                        }
                    } else {
                        strOriginal = val + strOriginal;
                    }
                    PropertyUtils.setProperty(objFromList, att, strOriginal);
                }
            }
        } else if (pos.equals(POSITION_TO_ADD_VALUE_AFTER)) {
            while(it.hasNext()) {
                objFromList = it.next();
                if (objFromList != null) {
                    strOriginal = (String)PropertyUtils.getProperty(objFromList, att);
                    if (strOriginal != null && len > 0) {
                        if (strOriginal.length() < len) {
                            strOriginal = TextUtil.rightPadString(strOriginal, len, val);
                        }
                    } else {
                        strOriginal = strOriginal + val;
                    }
                    PropertyUtils.setProperty(objFromList, att, strOriginal);
                }
            }
        } else {
                throw new ApplicationException(messages[0]);
        }

        return list;
    }


    /**
     * Execute TextUtil.safeParseString(String value, null) with all the objects on a list
     * passed as param and for a string attribute / or an attribute of an attribute.<br>
     * Example: obj1.obj2.attr<br>
     * @param  list  List
     * @param  att   String
     * @return Collection
     */
    public static Collection trimStringPropertyCollection(Collection list, String att) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        List resp = new ArrayList();
        if (list == null) {
            return resp;
        }
        Object objFromList = null;
        Iterator it = list.iterator();
        while(it.hasNext()) {
            objFromList = it.next();
            if (objFromList != null) {
                PropertyUtils.setProperty(objFromList, att, TextUtil.safeParseString((String)PropertyUtils.getProperty(objFromList, att), null));
            }
        }
        return list;
    }



    /**
     * Set to all the objects on a hashtable the value for an attribute / or an attribute of an attribute.<br>
     * Example: obj1.obj2.attr<br>
     * Used to modify a certain attribute for all objects of a hashtable.
     * @param  table Hashtable
     * @param  att   String
     * @param  obj   Object
     * @return Hashtable
     */
    public static Hashtable setPropertyHashtable(Hashtable table,
                                                 String att, Object obj) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        if (table == null) {
            return table;
        }
        Object objFromTable = null;
        Enumeration en = table.elements();
        while(en.hasMoreElements()) {
            objFromTable = en.nextElement();
            if (objFromTable != null) {
                PropertyUtils.setProperty(objFromTable, att, obj);
            }
        }
        return table;
    }


    /**
     * Set to all the objects on a hashtable the value for an attribute / or an attribute of an attribute.<br>
     * Example: obj1.obj2.attr<br>
     * Used to modify a certain attribute for all objects of a hashtable.<br>
     * Only for integer values.<br>
     * Can be used to increment, decrement, etc, certain attribute for all objects of a hashtable.
     * @param  table Hashtable
     * @param  att   String
     * @param  val   int
     * @return Hashtable
     */
    public static Hashtable setIntegerPropertyHashtable(Hashtable table,
                                                        String att, int val) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        if (table == null) {
            return table;
        }
        Integer intOriginal = null;
        Object objFromTable = null;
        Enumeration en = table.elements();
        while(en.hasMoreElements()) {
            objFromTable = en.nextElement();
            if (objFromTable != null) {
                intOriginal = (Integer)PropertyUtils.getProperty(objFromTable, att);
                PropertyUtils.setProperty(objFromTable, att, new Integer(intOriginal.intValue() + val));
            }
        }
        return table;
    }


    /**
     * Get all the values for a certain attribute / or an attribute of an attribute
     * for all of the objects contained on a list.<br>
     * Returns a list with the values.
     * @param  list  Collection
     * @param  att   String
     * @return List
     */
    public static List getPropertyList(Collection list, String att) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        List attValues = new ArrayList();
        if (list == null) {
            return attValues;
        }
        Object objFromList = null;
        Iterator it = list.iterator();
        while(it.hasNext()) {
            objFromList = it.next();
            if (objFromList != null) {
                attValues.add(PropertyUtils.getProperty(objFromList, att));
            }
        }
        return attValues;
    }


    /**
     * Get all the values for a certain attribute / or an attribute of an attribute
     * for all of the objects contained on a list.<br>
     * Returns a Set with the values.
     * @param  list  Collection
     * @param  att   String
     * @return Set
     */
    public static Set getPropertySet(Collection list, String att) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        Set attValues = new HashSet();
        if (list == null) {
            return attValues;
        }
        Object objFromList = null;
        Iterator it = list.iterator();
        while(it.hasNext()) {
            objFromList = it.next();
            if (objFromList != null) {
                attValues.add(PropertyUtils.getProperty(objFromList, att));
            }
        }
        return attValues;
    }


    /**
     * Get a array with all the values for a certain attribute / or an attribute of an attribute
     * for all of the objects contained on a list.<br>
     * Returns a array with the values.
     * @param  list  Collection
     * @param  att   String
     * @param  attSample  Object[]
     * @return Object[]
     */
    public static Object[] getPropertyArray(Collection list, String att, Object[] attSample) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        List attValues = getPropertyList(list, att);
        return attValues.toArray(attSample);
    }
    public static Object[] getPropertyArray(Collection list, String att) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        Object[] obj = new Object[]{};
        List attValues = getPropertyList(list, att);
        return attValues.toArray(obj);
    }


    /**
     * Get a HashMap with all the values for a certain attribute / or an attribute of an attribute
     * for all the objects contained on a list - and having such attribute as the object key.<br>
     * Returns a HashMap with all those values as the key for that object.
     * @param  list  Collection
     * @param  att   String
     * @return Map
     */
    public static Map getPropertyMap(Collection list, String att) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        Map attValues = new HashMap();
        if (list != null) {
            Object objFromList = null;
            Iterator it = list.iterator();
            Object attValue = null;
            while(it.hasNext()) {
                objFromList = it.next();
                if (objFromList != null) {
                    attValue = PropertyUtils.getProperty(objFromList, att);
                    if (attValue != null) {
                        attValues.put(attValue, objFromList);
                    }
                }
            }
        }
        return attValues;
    }


    /**
     * Get a HashMap with all the values for a certain attribute / or an attribute of an attribute
     * for all the objects contained on a list - and having such attribute as the object key.<br>
     * Returns a HashMap with all those values as the key for a list of objects.<br>
     * Useful when attribute used as key values belong to more than one object.
     * @param  list  Collection
     * @param  att   String
     * @return Map
     */
    public static Map getPropertyMapList(Collection list, String att) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        Map attValues = new HashMap();
        if (list != null) {
            Object objFromList = null;
            Iterator it = list.iterator();
            List objFromHash = null;
            Object attValue = null;
            while(it.hasNext()) {
                objFromList = it.next();
                if (objFromList != null) {
                    attValue = PropertyUtils.getProperty(objFromList, att);
                    if (attValue != null) {
                        objFromHash = (List)attValues.get(attValue);
                        if (objFromHash == null) {
                            objFromHash = new ArrayList();
                        }
                        objFromHash.add(objFromList);
                        attValues.put(attValue, objFromHash);
                    }
                }
            }
        }
        return attValues;
    }




    /**
     * Return a string list of values in col separated by a delimiter.
	 * Values should be of type String.<br>    
     * @param  col  Collection
     * @return String
     */
    public static String getStringFromColToSql(Collection col) {
		String delimiter = "";
		String stringDelimiter = "";
		StringBuffer sb2 = new StringBuffer("");
        Iterator it = col.iterator();
        while(it.hasNext()) {
            sb2.append(stringDelimiter).append(it.next().toString().trim()).append(stringDelimiter).append(delimiter);
        }
		System.out.println(sb2.substring(0, sb2.lastIndexOf(delimiter)).toString());
        return sb2.substring(0, sb2.lastIndexOf(delimiter)).toString();
    }


    /**
     * Return a string list of distinct values in a list separated by a delimiter.
     * @param  list  List
     * @return String
     */
    public static String getStringFromList(List list) {
		String delimiter = "";
		String stringDelimiter = "";
        
        StringBuffer value = new StringBuffer();
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < list.size(); i++){
		    value.append(stringDelimiter)
                 .append((String)list.get(i))
                 .append(stringDelimiter);
		    if(sb.indexOf(value.toString()) == -1){
                sb.append(value).append(delimiter);
            }
		    value.setLength(0);
		}
		if (sb.length()>0){
            sb.setLength(sb.length()-1);
        }
		return sb.toString();
    }


    /**
     * Get a List with all the String values contained inside a string between two delimiters.
     * @param  st  String
     * @param  d1  String delimiter
     * @param  d2  String delimiter
     * @return List
     */
    public static List getListOfStringBetweenDelimiters(String st, String d1, String d2) {
        List resp = new ArrayList();
        int pos1 = 0;
        int pos2 = 0;
        int diff = 0;
        if (st != null && d1 != null & d2 != null) {
            try {
                StringBuffer sb = new StringBuffer(st);
                diff = d2.length();
                while(sb.indexOf(d1, pos2) != -1) {
                    pos1 = sb.indexOf(d1, pos2);
                    pos2 = sb.indexOf(d2, pos1 + d1.length());
                    resp.add(sb.substring(pos1 + d1.length(), pos2));
                    pos2 = pos2 + diff;
                }
            } catch (Exception e) {
                System.err.println(messages[3] + e);
                e.printStackTrace();
            }
        }
        return resp;
    }


    /**
     * Converts all the String values contained inside a List to lower case.<br>
     * @param  list  List
     * @return List
     */
    public static List toLowerCase(List list) {
        String obj = "";
		if (!isEmpty(list)) {
            try {
                String aux = "";
                for(int i = 0; i < list.size(); i++) {
                    obj = (String)list.get(i);
                    aux = obj.toLowerCase();
                    list.remove(i);
                    list.add(i, aux);
                }
            } catch (Exception e) {
                System.err.println(messages[1] + e);
            }
        }
        return list;
    }


    /**
     * Returns a List of String objects containing a certain String pattern.
     * @param  list  List
     * @param  pat  String
     * @return List
     */
    public static List getListOfStringContainingSelectedPattern(List list, String pat) {
        String obj = "";
		if (!isEmpty(list)) {
            try {
                String aux = "";
                for(int i = 0; i < list.size(); i++) {
                    aux = (String)list.get(i);
                    if (aux.indexOf(pat) == -1) {
                        list.remove(i--);
                    }
                }
            } catch (Exception e) {
                System.err.println(messages[2] + e);
            }
        }
        return list;
    }


    /**
     * Returns a List of String objects containing a part of their content before a certain String pattern.
     * @param  list  List
     * @param  pat  String
     * @return List
     */
    public static List getListOfStringBeforeGivenPattern(List list, String pat) {
        String obj = "";
		if (!isEmpty(list)) {
            try {
                String aux = "";
                for(int i = 0; i < list.size(); i++) {
                    aux = (String)list.get(i);
                    if (aux.indexOf(pat) > 1) {
                        list.set(i, aux.substring(0, aux.indexOf(pat) - 1));
                    }
                }
            } catch (Exception e) {
                System.err.println(messages[2] + e);
            }
        }
        return list;
    }


    /**
     * Converts a array of chars to a array of strings.
     * @param  arr  char[]
     * @return String[]
     */
    public static String[] charArrayToStringArray(char[] arr) {
        String[] str = null;
        if (arr != null) {
            str = new String[arr.length];
            for (int i = 0;i < arr.length;i++) {
                str[i] = String.valueOf(arr[i]);
            }
        }
        return str;
    }


    /**
     * Remove all objects contained on a given Collection based on one of attributes of
     * objects from another Collection passed as param.<br>
     * Not implemented: always throws NoSuchMethodException.
     * @param  mainList   Collection object where removal should happen.
     * @param  listToCompare  List of objects with properties which should be compared
     *                        to the ones on main List.
     * @param  att        Attribute on main List to be compared to listToCompare values
     * @return Collection
     */
    public static Collection removePropertyList(Collection mainList, List listToCompare, String att) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        System.err.println(messages[4]);
        throw new NoSuchMethodException();
    }


    /**
     * Indicates if a String exists on a String array.
     * @param  value  String value to compare to the array
     * @param  values String[]
     * @return boolean
     */
    public static boolean stringExistsInArray(String value, String[] values) {
        if (value == null) {
            return false;
        }
        value = TextUtil.safeParseString(value, null);
        if (!isEmpty(values)) {
            for (int i = 0; i < values.length; i++) {
                if (value.equals(
                TextUtil.safeParseString(values[i], null))) {
                    return true;
                }
            }
        } else {
            return false;
        }
        return false;
    }


    /**
     * Indicates if a String exists on a List.
     * @param  value   String value to compare to the array
     * @param  values  List
     * @return boolean
     */
    public static boolean stringExistsInList(String value, List values) {
        if (value == null) {
            return false;
        }
        value = TextUtil.safeParseString(value, null);
        if (!isEmpty(values)) {
            for (int i = 0; i < values.size(); i++) {
                if (value.equals(
                TextUtil.safeParseString((String)values.get(i), null))) {
                    return true;
                }
            }
        } else {
            return false;
        }
        return false;
    }


    /**
     * Convert a String[] to a BigDecimal[] array.
     * @param  values String[]
     * @return BigDecimal[]
     */
    public static BigDecimal[] convertStringArrayToBigDecimalArray(String[] values) {
		BigDecimal[] bds = null;
		if (!ArrayUtil.isEmpty(values)) {
    		bds = new BigDecimal[values.length];
    		String value = null;
    		for (int i = 0; i < bds.length; i++){
    		    value = values[i];
    			if (!TextUtil.isEmpty(value)) {
    				bds[i] = new BigDecimal(value);
    			}
            }
        }
        return bds;
    }


     /**
     * Convert a Double[] to a String[] array.<br>
     * Null values are left null.
     * @param  values  Double[]
     * @return String[]
     */
    public static String[] convertDoubleArrayToStringArray(Double[] values) {
        String[] str = null;
        if (!ArrayUtil.isEmpty(values)) {
            str = new String[values.length];
            Double value = null;
            for (int i = 0; i < str.length; i++){
                value = values[i];
                if (value != null) {
                    str[i] = TextUtil.formatDouble(value, CoreConstant.DB_DEFAULT_DOUBLE);
                }
            }
        }
        return str;
    }


}
