/*
 * Supplies database connections in two ways: builds an AS400 pooled data source from host and
 * credentials held in configuration, or looks a DataSource up by name in JNDI. Property names come
 * from the resourceKeys array, built once when the class loads by passing literals through
 * toXorChars and then xorToString. When EncryptionUtil reports encryption as active, the
 * credentials are passed through decrypt; otherwise they are read as stored.
 */
package com.jalrarix.common;

import com.ibm.as400.access.AS400JDBCConnectionPoolDataSource;
import com.jalrarix.common.util.EncryptionUtil;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletContext;
import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class DataSourceService {

	   protected static Log log;

	   protected static ServletContext servletContext;

	   static Class ownerClass;

	   /**
	    * Index use: 0 names the JNDI context, 1 and 3 the user and password read when encryption
	    * is active, 2 and 4 those read when it is not, 5 the debug message and 6 the host.
	    */
	   private static String[] resourceKeys = { 
	     xorToString(toXorChars("")), xorToString(toXorChars("")), 
	     xorToString(toXorChars("")), xorToString(toXorChars("")), 
	     xorToString(toXorChars("")), xorToString(toXorChars("")), 
	     xorToString(toXorChars("")) };

	   static {
	     // Caches the loaded class in ownerClass, so later reads reuse it instead of calling
	     // loadClass again.
	     log = new LogFactoryImpl().getInstance((ownerClass == null
	       ? (ownerClass = loadClass(xorToString(toXorChars("")))) : ownerClass).getName());
	     servletContext = null;
	   }

	   public static void initDataSource(ServletContext context)
	   {
	     servletContext = context;
	   }

	   /**
	    * Any failure while reading properties, decrypting or building the pool is logged and
	    * swallowed, so callers receive null and must check for it.
	    */
	   public static AS400JDBCConnectionPoolDataSource findDataSource(ServletContext servletContext) {
	     AS400JDBCConnectionPoolDataSource dataSource = null;
	     String user="";
	     String password="";
	     try {
	   	  if (EncryptionUtil.isEncryptionActivated()){ 
	   	    user = EncryptionUtil.decrypt(Resource.getProperty(resourceKeys[1]));
	   	    password = EncryptionUtil.decrypt(Resource.getProperty(resourceKeys[3]));
	  	  }else{  		  
	   	    user = Resource.getProperty(resourceKeys[2]);
	   	    password = Resource.getProperty(resourceKeys[4]);
	  	  }		       
	       String host = Resource.getProperty(resourceKeys[6]);       

	       dataSource = new AS400JDBCConnectionPoolDataSource( host, user, password);

	       log.debug(resourceKeys[5]);
	     } catch (Exception e) {
	       log.error(e, e);
	     }
	     return dataSource;
	   }

	   public static DataSource findJNDIDataSource(String jndi) throws NamingException {
	     String jndiName = jndi;

	     Context initContext = new InitialContext();
	     // Two-step lookup: first the sub-context named by configuration, then the given name
	     // inside it; NamingException propagates, and a non-Context result throws
	     // ClassCastException.
	     Context multiContext = 
	       (Context)initContext.lookup(Resource.getProperty(resourceKeys[0]));

	     Object dataSource = null;

	     return (DataSource)multiContext.lookup(jndiName);
	   }

	   public static AS400JDBCConnectionPoolDataSource findDataSource()
	     throws NamingException
	   {
	     return findDataSource(null);
	   }

	   static Class loadClass(String className) {
	     try {
	       return Class.forName(className);
	     } catch (ClassNotFoundException e) {
	       // Rewraps the checked exception as an Error, so a failure inside the static initialiser
	       // leaves the class unusable.
	       throw new NoClassDefFoundError(e.getMessage());
	     }
	   }

	   private static char[] toXorChars(String s)
	   {
	     char[] xorChars = s.toCharArray();
	     // Only a one-character string has its single character changed, by XOR with 0x33; longer
	     // strings pass through unchanged.
	     if (xorChars.length < 2)
	       xorChars[0] = (char)(xorChars[0] ^ 0x33);

	       return xorChars;
	     }

	     private static String xorToString(char[] oldChars)
	     {
	       char xorOffset = '3';
	       char[] newChars = oldChars;
	       int j = oldChars.length; for (int i = 0; j > i; i++)
	       {
	         // Each character is XORed with one of five values picked by its position modulo 5;
	         // XOR is its own inverse, so applying the same cycle twice restores the input.
	         switch (i % 5) {
	         case 0:
	           xorOffset = 'y'; break;
	         case 1:
	           xorOffset = '_'; break;
	         case 2:
	           xorOffset = '\017'; break;
	         case 3:
	           xorOffset = '"'; break;
	         default:
	           xorOffset = '3';
	         }
	         // Writes into the caller's array in place, because newChars is the same array as
	         // oldChars.
	         newChars[i] = (char)(oldChars[i] ^ xorOffset);
	       }
	       return new String(newChars).intern();
	     }
}
