/*
 * Opens JDBC connections through DriverManager. It uses a driver class name and a URL prefix held
 * in settings, plus a URL tail. That tail is built once at class load from two configuration
 * properties read via Resource, interleaved with decoded literals. Callers pair getConnection with
 * closeConnection in a finally block. The two private helpers turn the stored char sequences back
 * into strings before use.
 */
package com.jalrarix.claims.uhcdatainquiry.util;

import com.jalrarix.common.Resource;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class UHCConnectionManager
{
    private static String url;
    /**
     * Index 0 is the driver class name that getConnection loads, and index 1 is the prefix placed
     * in front of url.
     */
    private static String[] settings = new String[] {decodeString(toXorChars("")), decodeString(toXorChars(""))} ;
    static 
    {
        url = new StringBuffer()
        .append(decodeString(toXorChars("")))
        .append(Resource.getProperty(decodeString(toXorChars(""))))
        .append(decodeString(toXorChars("")))
        .append(Resource.getProperty(decodeString(toXorChars("")))).toString();
    }
 
    /**
     * Loads the driver class on every call, then joins settings[1] and url into the connection
     * string. Failures propagate as ClassNotFoundException or SQLException.
     */
    public static Connection getConnection() throws ClassNotFoundException, SQLException
    {
        Class.forName(settings[0]);
        return DriverManager.getConnection(new StringBuffer().append(settings[1]).append(url).toString());
    }

    public static synchronized void closeConnection(Connection con)
    {
        try 
        {
            // Any exception from close is swallowed, including the NullPointerException when con
            // is null because getConnection failed. Assigning null only clears this parameter,
            // which is why callers also null their own variable.
            con.close();
            con = null;
        } 
        catch(Exception _ex) 
        {
            con = null;
        } 
        finally 
        {
            con = null;
        }
    }

    /**
     * A single-character input has its first char XORed with 0x4c before decoding. Longer input
     * passes through as its char array.
     */
    private static char[] toXorChars(String pwd)
    {
        char szPwd[] = pwd.toCharArray();
        if(szPwd.length < 2)
            szPwd[0] ^= 0x4c;
        return szPwd;
    }

    /**
     * XORs each char in place with a key picked by index mod 5 (6, 33, 0x78, 41, 0x4c). For
     * example, index 7 gives 7 % 5 = 2, so key 0x78. The array passed in is modified.
     */
    private static String decodeString(char pwd[])
    {
        int i, n;
        for(i = 0; i < (n = pwd.length); i++)
            switch(i % 5)
            {
            case 0:
                pwd[i] ^= 6;
                break;

            case 1:
                pwd[i] ^= 33;
                break;

            case 2:
                pwd[i] ^= 0x78;
                break;

            case 3:
                pwd[i] ^= 41;
                break;

            default:
                pwd[i] ^= 0x4c;
                break;
            }

        return (new String(pwd)).intern();
    }

}
