package com.jalrarix.report.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * JRDataSource over a collection of beans, each field read from the bean property of its name. It
 * keeps only a copy of the collection and builds the JasperReports bean data source on the first
 * read, so that report beans holding it as a sub-report data source stay Serializable (as
 * AbstractBaseObject.clone needs).
 */
public class JRBeanCollectionDataSourceWrapper implements JRDataSource, Serializable {

    private final Collection beans;

    private transient JRBeanCollectionDataSource dataSource = null;

    /**
     * @param beans the beans of the report, one record each
     */
    public JRBeanCollectionDataSourceWrapper(Collection beans) {
        this.beans = new ArrayList(beans);
    }

    public boolean next() throws JRException {
        if (dataSource == null) {
            dataSource = new JRBeanCollectionDataSource(beans);
        }
        return dataSource.next();
    }

    public Object getFieldValue(JRField field) throws JRException {
        return dataSource.getFieldValue(field);
    }
}
