/*
 * Scans target/classes for top-level classes under com.jalrarix, then parses struts-config.xml,
 * web.xml, each TLD that web.xml declares, and quartz_jobs.xml with plain DOM, collecting class
 * names from element text or attributes. Those names are loaded and checked for the expected
 * supertype and for not being abstract. In the other direction, the public concrete Action and
 * ActionForm subtypes found by the scan are compared with the names mapped in struts-config. The
 * shared list of compiled classes is filled once by the BeforeClass method before any test reads
 * it.
 */
package com.jalrarix.common.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.Filter;
import javax.servlet.Servlet;
import javax.servlet.ServletContextListener;
import javax.servlet.jsp.tagext.JspTag;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.junit.BeforeClass;
import org.quartz.Job;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Checks that the web configuration joins the compiled classes: every concrete Action and ActionForm
 * is mapped in struts-config.xml, and every class that struts-config.xml, web.xml and the TLD name
 * loads and has the right supertype. Classes are loaded without initialising them.
 */
public class WebConfigTest {

    /**
     * A relative path, like target/classes, so the tests assume the project root as working
     * directory and compiled main classes.
     */
    private static final File WEB_INF = new File("src/main/webapp/WEB-INF");

    /**
     * Filled by scanClasses and only read afterwards, by concrete.
     */
    private static List compiled = new ArrayList();

    @BeforeClass
    public static void scanClasses() throws Exception {
        File root = new File("target/classes");
        collect(new File(root, "com/jalrarix"), "com.jalrarix.");
        // An empty scan would let everyActionAndFormIsMapped pass without checking anything, so
        // the run stops here instead.
        assertTrue("no compiled classes under target/classes", !compiled.isEmpty());
    }

    private static void collect(File dir, String prefix) throws Exception {
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++) {
            String name = files[i].getName();
            if (files[i].isDirectory()) {
                collect(files[i], prefix + name + ".");
            } else if (name.endsWith(".class") && name.indexOf('$') < 0) {
                // Names containing '$' are nested or anonymous classes and are skipped; the last 6
                // characters are ".class", so web/Foo.class under prefix "com.jalrarix." gives
                // "com.jalrarix.web.Foo".
                compiled.add(load(prefix + name.substring(0, name.length() - 6)));
            }
        }
    }

    private static Class load(String name) throws ClassNotFoundException {
        // Passing false loads the class without running its static initialisers; trim removes
        // whitespace around names taken from XML text.
        return Class.forName(name.trim(), false, WebConfigTest.class.getClassLoader());
    }

    private static Document parse(String file) throws Exception {
        return parse(new File(WEB_INF, file));
    }

    private static Document parse(File file) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setValidating(false);
        // DTD validation is off and the external DTD is not fetched, so a DOCTYPE whose DTD cannot
        // be reached does not stop parsing.
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        return builder.parse(file);
    }

    /**
     * With a null attribute the element's trimmed text is taken, as for servlet-class; otherwise
     * the attribute value, which DOM gives as the empty string when the element lacks it.
     */
    private static List values(Document doc, String tag, String attribute) {
        List result = new ArrayList();
        NodeList nodes = doc.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) {
            Element e = (Element) nodes.item(i);
            result.add(attribute == null ? e.getTextContent().trim() : e.getAttribute(attribute));
        }
        return result;
    }

    /**
     * Each name must load, be a subtype of type and not be abstract; the first failing name ends
     * the test with its class name in the message.
     */
    private static void assertLoads(List names, Class type) throws Exception {
        for (int i = 0; i < names.size(); i++) {
            Class c = load((String) names.get(i));
            assertTrue(c.getName() + " is not a " + type.getName(), type.isAssignableFrom(c));
            assertTrue(c.getName() + " cannot be instantiated", !Modifier.isAbstract(c.getModifiers()));
        }
    }

    /**
     * Public, concrete, non-interface subtypes of type among the scanned classes, as class names
     * to compare with the XML values.
     */
    private static Set concrete(Class type) {
        Set result = new HashSet();
        for (int i = 0; i < compiled.size(); i++) {
            Class c = (Class) compiled.get(i);
            if (type.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers()) && !c.isInterface()
                    && Modifier.isPublic(c.getModifiers())) {
                result.add(c.getName());
            }
        }
        return result;
    }

    @Test
    public void everyActionAndFormIsMapped() throws Exception {
        Document config = parse("struts-config.xml");
        Set mappedActions = new HashSet(values(config, "action", "type"));
        Set mappedForms = new HashSet(values(config, "form-bean", "type"));
        Set missing = concrete(Action.class);
        // removeAll leaves the classes that no action element names; comparing with an empty set
        // makes the failure message list them.
        missing.removeAll(mappedActions);
        assertEquals("actions missing from struts-config.xml", new HashSet(), missing);
        missing = concrete(ActionForm.class);
        missing.removeAll(mappedForms);
        assertEquals("forms missing from struts-config.xml", new HashSet(), missing);
    }

    @Test
    public void strutsConfigNamesLoadableClasses() throws Exception {
        Document config = parse("struts-config.xml");
        assertLoads(values(config, "action", "type"), Action.class);
        assertLoads(values(config, "form-bean", "type"), ActionForm.class);
        Set beanNames = new HashSet(values(config, "form-bean", "name"));
        List names = values(config, "action", "name");
        for (int i = 0; i < names.size(); i++) {
            String name = (String) names.get(i);
            // An action without a name attribute yields the empty string from values, which is
            // accepted as an action with no form bean.
            assertTrue("action names undeclared form bean " + name, name.length() == 0 || beanNames.contains(name));
        }
    }

    @Test
    public void webXmlAndTldNameLoadableClasses() throws Exception {
        Document web = parse("web.xml");
        List servlets = values(web, "servlet-class", null);
        // Both front servlets must be declared, not merely loadable.
        assertTrue(servlets.contains("org.apache.struts.action.ActionServlet"));
        assertTrue(servlets.contains(AppInitServlet.class.getName()));
        assertLoads(servlets, Servlet.class);
        assertLoads(values(web, "filter-class", null), Filter.class);
        assertLoads(values(web, "listener-class", null), ServletContextListener.class);
        List tlds = values(web, "taglib-location", null);
        assertTrue("no tag library declared", !tlds.isEmpty());
        for (int i = 0; i < tlds.size(); i++) {
            String location = (String) tlds.get(i);
            // Locations are written from /WEB-INF/, and that prefix is cut off to resolve them
            // against WEB_INF, so "/WEB-INF/app.tld" becomes "app.tld".
            Document tld = parse(location.substring("/WEB-INF/".length()));
            assertLoads(values(tld, "tag-class", null), JspTag.class);
        }
    }

    @Test
    public void quartzJobFileNamesLoadableJobs() throws Exception {
        // This file lies in the resources folder rather than WEB-INF, so the File overload of
        // parse is used.
        Document jobs = parse(new File("src/main/resources/quartz_jobs.xml"));
        List classes = values(jobs, "job-class", null);
        assertTrue("no job scheduled", !classes.isEmpty());
        assertLoads(classes, Job.class);
    }
}
