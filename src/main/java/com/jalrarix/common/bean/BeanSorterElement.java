/*
 * Pairs a sort key with the bean it came from, so that a list of these elements can be sorted by
 * key while still carrying the beans.
 */
package com.jalrarix.common.bean;

public class BeanSorterElement implements Comparable {

    private Object key = null;
    private Object bean = null;

    public BeanSorterElement(Object key, Object bean) {
        this.key = key;
        this.bean = bean;
    }

    public Object getKey() {
        return key;
    }

    public void setKey(Object key) {
        this.key = key;
    }

    public Object getBean() {
        return bean;
    }

    public void setBean(Object bean) {
        this.bean = bean;
    }

    /**
     * Two null keys compare as equal; non-null keys must be mutually Comparable, or a
     * ClassCastException follows.
     */
    public int compareTo(Object o) {
        if (!(o instanceof BeanSorterElement)) {
            throw new ClassCastException();
        } else {
            Object key2 = ((BeanSorterElement) o).key;
            // null keys sort before non-null keys
            if (this.key == null) {
                return (key2 == null) ? 0 : -1;
            } else if (key2 == null) {
                return 1;
            } else {
                return ((Comparable) this.key).compareTo(key2);
            }
        }
    }
}
