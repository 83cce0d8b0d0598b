/*
 * Sorts beans by one property read through commons-beanutils: each bean is wrapped with its key in
 * a BeanSorterElement, the wrappers are sorted, and the beans are taken back out in that order.
 * Descending order is the ascending result reversed. An extra mode, reached only through the
 * protected three-argument method, also orders beans that share a key by their "datime" property,
 * and every call returns a new list.
 */
package com.jalrarix.common.bean;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Sorts collections of beans by the value of a bean property.
 */
public class BeansSorter {

    public static final int SORT_ASCENDING = 0;
    public static final int SORT_DESCENDING = 1;

    protected static List sort(Collection beans, String key) {
        return sort(beans, key, false);
    }

    /**
     * When isAuditHistory is set, beans with equal keys are additionally
     * ordered by their "datime" property.
     */
    protected static List sort(Collection beans, String key, boolean isAuditHistory) {
        if (beans == null)
            return null;
        List elements = makeUnsortedBeanList(beans, key);
        Collections.sort(elements);
        ArrayList sortedBeans = new ArrayList(beans.size());
        // Keys arrive sorted, so beans sharing a key are consecutive; each run is gathered in
        // unsortedDates and emitted sorted by datime when the key changes, and the last run is
        // emitted after the loop. For keys X, X, Y with X datimes 10:05 then 10:00, the output is
        // the 10:00 X, the 10:05 X, then Y.
        if (isAuditHistory) {
            Comparable prevKey = null;
            ArrayList unsortedDates = new ArrayList();
            for (Iterator i = elements.iterator(); i.hasNext(); ) {
                BeanSorterElement element = (BeanSorterElement) i.next();
                // A null prevKey never closes a run, so beans with null keys join the run of the
                // key that follows them.
                if ((prevKey != null) && (prevKey.compareTo((Comparable) element.getKey()) != 0)) {
                    List datimes = makeUnsortedBeanList(unsortedDates, "datime");
                    Collections.sort(datimes);
                    for (Iterator j = datimes.iterator(); j.hasNext(); ) {
                        BeanSorterElement tmp = (BeanSorterElement) j.next();
                        sortedBeans.add(tmp.getBean());
                    }
                    unsortedDates.clear();
                }
                unsortedDates.add(element.getBean());
                prevKey = (Comparable) element.getKey();
            }
            List datimes = makeUnsortedBeanList(unsortedDates, "datime");
            Collections.sort(datimes);
            for (Iterator j = datimes.iterator(); j.hasNext(); ) {
                BeanSorterElement tmp = (BeanSorterElement) j.next();
                sortedBeans.add(tmp.getBean());
            }
        } else {
            for (Iterator i = elements.iterator(); i.hasNext(); ) {
                BeanSorterElement element = (BeanSorterElement) i.next();
                sortedBeans.add(element.getBean());
            }
        }
        return sortedBeans;
    }

    public static List sort(Collection beans, String key, int order) {
        ArrayList v = new ArrayList(beans);
        return sort(v, key, order);
    }

    public static List sortAscending(Collection beans, String key) {
        return sort(beans, key, SORT_ASCENDING);
    }

    public static List sortDescending(Collection beans, String key) {
        return sort(beans, key, SORT_DESCENDING);
    }

    public static List sort(List beans, String key, int order) {
        if (beans == null)
            return null;
        // Collections.sort is stable, so beans with equal keys keep their input order; any order
        // other than SORT_ASCENDING reverses the whole list, e.g. keys B1, A, B2 give A, B1, B2
        // ascending and B2, B1, A descending.
        List v = sort(beans, key);
        if (order == SORT_ASCENDING)
            return v;
        Collections.reverse(v);
        return v;
    }

    public static List sortAscending(List beans, String key) {
        return sort(beans, key, SORT_ASCENDING);
    }

    public static List sortDescending(List beans, String key) {
        return sort(beans, key, SORT_DESCENDING);
    }

    protected static List makeUnsortedBeanList(Collection beans, String key) {
        // Prints the property name to standard output for every sort except the datime pass.
        if (!"datime".equals(key))
            System.out.println("Attribute to sort in BeanSorter:" + key);
        ArrayList v = new ArrayList(beans.size() * 2);
        for (Iterator i = beans.iterator(); i.hasNext(); ) {
            Object bean = i.next();
            Object key2 = getKey(bean, key);
            v.add(new BeanSorterElement(key2, bean));
        }
        return v;
    }

    protected static Object getKey(Object bean, String key) {
        // A null property name uses the bean itself as its key, so the beans must then be
        // Comparable.
        if (key == null)
            return bean;
        Object key2 = null;
        try {
            key2 = PropertyUtils.getProperty(bean, key);
        } catch (IllegalAccessException e) {
            // Reflection failures become UnsupportedOperationException carrying only the original
            // message.
            throw new UnsupportedOperationException(e.getMessage());
        } catch (InvocationTargetException e) {
            throw new UnsupportedOperationException(e.getMessage());
        } catch (NoSuchMethodException e) {
            throw new UnsupportedOperationException(e.getMessage());
        }
        return key2;
    }

}
