/*
 * Reads one bean from the wrapper, round-trips the wrapper through Java serialization in memory,
 * and then reads the copy to its end. The field is looked up by the name "name", which matches the
 * Row getter.
 */
package com.jalrarix.report.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import net.sf.jasperreports.engine.design.JRDesignField;

import org.junit.Test;

public class JRBeanCollectionDataSourceWrapperTest {

    /**
     * Implements Serializable so the beans can be written out together with the wrapper.
     */
    public static class Row implements java.io.Serializable {
        private final String name;

        public Row(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A wrapper held by a report bean survives serialization (as AbstractBaseObject.clone does it)
     * and then reads its beans from the start.
     */
    @Test
    public void readsBeansAfterSerialization() throws Exception {
        List rows = new ArrayList();
        rows.add(new Row("A"));
        rows.add(new Row("B"));
        JRBeanCollectionDataSourceWrapper wrapper = new JRBeanCollectionDataSourceWrapper(rows);
        JRDesignField field = new JRDesignField();
        field.setName("name");
        field.setValueClass(String.class);

        // The original is moved past its first bean before copying, so the copy starting again at
        // "A" shows its read position is not carried over.
        assertTrue(wrapper.next());
        assertEquals("A", wrapper.getFieldValue(field));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // Written to and read back from a byte array, the same round trip that a clone by
        // serialization makes.
        out.writeObject(wrapper);
        out.close();
        JRBeanCollectionDataSourceWrapper copy = (JRBeanCollectionDataSourceWrapper)
                new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertTrue(copy.next());
        assertEquals("A", copy.getFieldValue(field));
        assertTrue(copy.next());
        assertEquals("B", copy.getFieldValue(field));
        // After "B" the copy reports the end of its two beans.
        assertFalse(copy.next());
    }
}
