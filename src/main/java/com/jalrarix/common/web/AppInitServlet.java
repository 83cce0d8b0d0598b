/*
 * Initialises the application when the servlet container starts the servlet. init creates an
 * ApplicationContext and passes it first to Resource.init and then to SystemUtil.initIgebSystem.
 * The class's static logger is named after a class loaded by name from a decryptString result.
 */
package com.jalrarix.common.web;

import com.jalrarix.common.ApplicationContext;
import com.jalrarix.common.Resource;
import com.jalrarix.common.util.SystemUtil;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class AppInitServlet extends HttpServlet {
    
    static Class logClass;
    protected static Log log;

    static {
        // Runs at class load. If the named class cannot be found, loadClass throws
        // NoClassDefFoundError and class initialisation fails.
        LogFactoryImpl lf = new LogFactoryImpl();
        if (logClass == null) {
            String classNameVals[] = { decryptString("".toCharArray()) };
            logClass = loadClass(classNameVals[0]);
        }
        	
        log = lf.getInstance(logClass.getName());
        
    }

    public AppInitServlet(){
        
    }
    
    public void init() throws ServletException {
        getServletConfig();
        // A single new context is handed to Resource first and then to SystemUtil.
        ApplicationContext appCtx = new ApplicationContext();
        Resource.init(null, null, appCtx);
        SystemUtil.initIgebSystem(appCtx);
    }
    
    /**
     * Releases nothing on shutdown.
     */
    public void destroy(){
    }
    
    /**
     * Dynamically load a Class.
     * classNameVal = Class to load.
     **/
    static Class loadClass(String classNameVal) {
        try {
            return Class.forName(classNameVal);
        } catch (ClassNotFoundException cnfe) {
            // Turning the checked exception into an Error lets the static initialiser call this
            // without a try block.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * XORs each character in place with a key chosen by its position modulo 5, cycling through 14,
     * 22, 33, 41 and 113, and returns the interned result.
     */
    private static String decryptString(char encryptedVal[]) {
        int cnt = encryptedVal.length;
        for(int i = 0; i < cnt; i++) {
            int c;
            switch(i % 5) {
                case 0:
                    c = 14;
                    break;

                case 1:
                    c = 22;
                    break;

                case 2:
                    c = 33;
                    break;

                case 3:
                    c = 41;
                    break;

                default:
                    c = 113;
                    break;
            }
            encryptedVal[i] = (char)(encryptedVal[i] ^ c);
        }
        return new String(encryptedVal).intern();
    }
}
