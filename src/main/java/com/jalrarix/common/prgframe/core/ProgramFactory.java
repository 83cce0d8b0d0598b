package com.jalrarix.common.prgframe.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.DBConnectionService;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.prgframe.bean.AbstractProgram;
import com.jalrarix.common.prgframe.bean.ProgramInfo;
import com.jalrarix.common.prgframe.bean.ProgramParam;
import com.jalrarix.common.prgframe.dao.ParamDefinitionDAObject;
import com.jalrarix.common.prgframe.dao.ProgramInfoDAObject;
import com.jalrarix.common.prgframe.dao.ProgramParamDAObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;

import java.lang.reflect.Constructor;
import java.sql.Connection;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * <p>Program Factory for instantiating Programs Objects and passing Program Parameters to their Constructors.</p>
 * <p>The settings from the <b>ProgramInfoDAObject</b>, <b>ParamDefinitionDAObject</b>, and <b>ProgramParamDAObject</b>
 * will be concentrated at one place first. These information will be searched in the <b>Hashtable programsInfo</b> for
 * every Program Object requested. This will reduce the number of hitting the DB for all the Programs Object requested.
 * The hitting will be done only if the programsInfo is null.</p>
 * <p>If the program cannot be found, the error is logged and an ApplicationException is thrown.</p>
 */
public class ProgramFactory {
    protected static Log log = new LogFactoryImpl().getInstance(loadClass(decodeString(prepareChars(""))));

    private static Hashtable programsInfo = null;

    private static boolean loading = false;
    private static Calendar lastLoaded = null;

    /**
    * Calling this method will load and reload the Program Info from the Settings. Any errors will set the
    * <b>programsInfo Hashtable</b> to null, and thus, will force a reload next time.
    *
    * @param sessionContext The contextual information about the current session/user.
    * @param con The database connection that will be used to grab application settings.
    * @throw ApplicationException If something happened during initialization.
    */
    public static final synchronized void loadProgramSettings(SessionContext sessionContext, Connection con) throws ApplicationException
    {
        if (!loading)
        {
            log.debug(encodedStrings[51]);

            log.debug(encodedStrings[42] + sessionContext.getUserName() + encodedStrings[47]);

            try
            {
                loading = true;

                ProgramInfoDAObject progInfoDAO = new ProgramInfoDAObject(con);
                ParamDefinitionDAObject paramDefDAO = new ParamDefinitionDAObject(con);
                ProgramParamDAObject pgParamDAO = new ProgramParamDAObject(con);

                // Get settings from DB. The table is published once its parameter types are attached.
                Hashtable loadedInfo = progInfoDAO.getProgramsInfo();

                Hashtable paramDefinitions = paramDefDAO.getParamDefinitions();
                Hashtable programParams = pgParamDAO.getProgramParams();

                log.debug(encodedStrings[50] + programParams);

                // ProgramInfo is returned with its paramType, but doesn't have
                // the parameter type classes yet. Those parameter types will
                // be attached by attachParamTypes().
                ProgramInfo programInfo = null;
                Enumeration programInfoValues = loadedInfo.elements();

                while (programInfoValues.hasMoreElements())
                {
                    // Go through all program settings, fix them and replace
                    // whatever needs to be replaced. "fixing" is by adding
                    // the parameter types to programInfo...
                    programInfo = (ProgramInfo)programInfoValues.nextElement();

                    log.debug(encodedStrings[41] + programInfo);

                    programInfo = attachParamTypes(programInfo, paramDefinitions, programParams);
                    loadedInfo.put(programInfo.getKey(), programInfo);
                }
                programsInfo = loadedInfo;
            }
            catch (ApplicationException ae)
            {
                loading = false;
                programsInfo = null;

                throw ae; // throw to caller...
            }
            catch (Exception e)
            {
                loading = false;
                programsInfo = null; // must be reset.

                log.error(e, e);
                throw new ApplicationException(encodedStrings[44]);
            }

            log.debug(encodedStrings[54]);
            log.debug(encodedStrings[51]);
        }
        else
        {
            try
            {
                int sleepInterval = Resource.getPropertyInt(encodedStrings[53]);

                while(loading)
                {
                    log.warn(encodedStrings[55] + sleepInterval + encodedStrings[49]);

                    Thread.sleep(sleepInterval);
                }

                if (programsInfo == null) // then exception occured during loading in other Programs.
                {
                    log.error(encodedStrings[52]);
                    log.error(encodedStrings[46]);
                    log.error(encodedStrings[45] + sessionContext.getUserName());
                    log.error(encodedStrings[52]);

                    throw new ApplicationException(encodedStrings[48]);
                }
            }
            catch (ApplicationException ae)
            {
                throw ae;
            }
            catch (Exception e)
            {
                log.error(e, e);
                throw new ApplicationException(encodedStrings[43]);
            }
        }

        lastLoaded = Calendar.getInstance();
        loading = false; // once all done... reset to default
    }

    /**
    * Adds the paramTypes in the programInfo itself, and returns the
    * new program info. The types added in the form of
    * Class[], Class[], Class[] ... depends on how many param types found.
    *
    * @param programInfo The program information that will be added the paramTypes (in a Class[]).
    * @param paramDefinitions Definition of the different parameter types that should exist.
    * @param programParams Parameter information of all the programs.
    */
    private static ProgramInfo attachParamTypes(ProgramInfo programInfo, Hashtable paramDefinitions, Hashtable programParams)
            throws ApplicationException
    {
        log.debug(encodedStrings[6] + programInfo.getParamID());

        String[] paramCombinations = TextUtil.splitString(programInfo.getParamID(),"");
        List programParameters = null;
        Class[] paramTypes = null;
        ProgramParam programParam = null;

        String paramType = null;
        String paramID = "";

        for (int x = 0; x < paramCombinations.length; x++)
        {
            programParam = null;
            paramID = paramCombinations[x];

            log.debug(encodedStrings[8] + paramID);

            programParameters = (List) programParams.get(paramID);

            log.debug(encodedStrings[9] + programParameters);

            if (ObjUtil.isEmpty(programParameters)) // If no params found for this program...
              throw new ApplicationException(encodedStrings[7]);

            paramTypes = new Class[programParameters.size()];
            Object newObj = null;

            log.debug(encodedStrings[15] + programParameters);

            try
            {
                for (int y = 0; y < programParameters.size(); y++)
                {
                    programParam = (ProgramParam) programParameters.get(y);
                    paramType = (String) paramDefinitions.get(programParam.getParamType());

                    if (TextUtil.isEmpty(paramType))
                    {
                        log.error(encodedStrings[14]);
                        log.error(encodedStrings[0]);
                        log.error(encodedStrings[13]);
                        log.error(encodedStrings[11] + programParam.getID() + "");
                        log.error(encodedStrings[3] + programParam.getOrdering() + "");
                        log.error(encodedStrings[12] + programParam.getParamType() + "");
                        log.error(encodedStrings[1]);

                        throw new ApplicationException(encodedStrings[5]);
                    }

                    paramTypes[programParam.getOrdering().intValue()] = Class.forName(paramType);
                }
            }
            catch (Exception e)
            {
                log.error(e, e);
                throw new ApplicationException(encodedStrings[4]);
            }

            for (int z = 0; z < paramTypes.length; z++)
                log.debug(encodedStrings[2] + z + encodedStrings[10] + paramTypes[z]);

            // Store the classes in the programInfo.
            programInfo.putParamTypes(paramID, paramTypes);
        }

        return programInfo;
    }

    /**
    * Returns a new instance of the selected Program. The program settings are loaded first if they
    * aren't loaded yet.
    *
    * @param companyID Not used; the login company and branch of the session context are used instead.
    * @param moduleName Module Name of the Program
    * @param programName Program Name of the Program
    * @param systemName System Name of the Program
    * @param sessionContext The contextual information about the current session/user.
    * @param param Parameter values that will be used by the selected program.
    * @param paramID Index of the paramteres that will be selected.
    * @throw ApplicationException If something happened while loading the selected Program.
    * @return The Program that was selected and was filled with the given parameters.
    */
    public static final AbstractProgram getProgram(Integer companyID, String moduleName, String programName,
            String systemName, SessionContext sessionContext, Object[] param, String paramID)
            throws ApplicationException
    {
        // Check if program info is loaded... if not, load them...
        if (programsInfo == null)
        {
            Connection con = null;

            try
            {
                con = DBConnectionService.getConnection(encodedStrings[25]);
                loadProgramSettings(sessionContext, con);
            }
            catch (ApplicationException ae)
            {
                throw ae; // throw to caller...
            }
            finally
            {
                try { DBConnectionService.closeConnection(con); } catch (Exception e) {}
            }
        }

        ProgramInfo searchProgramInfo = new ProgramInfo();
        searchProgramInfo.setRegionCompany(sessionContext.getLoginCompany());
        searchProgramInfo.setRegionBranch(sessionContext.getLoginBranch());
        searchProgramInfo.setSystemName(systemName);
        searchProgramInfo.setModuleName(moduleName);
        searchProgramInfo.setProgramName(programName);

        ProgramInfo programInfo = (ProgramInfo) programsInfo.get(searchProgramInfo.getKey());

        if (programInfo == null) // not found...
        {
            log.error(encodedStrings[14]);
            log.error(encodedStrings[20]);
            log.error(encodedStrings[24] + sessionContext.getLoginCompany() + "");
            log.error(encodedStrings[18] + sessionContext.getLoginBranch() + "");
            log.error(encodedStrings[22] + systemName + "");
            log.error(encodedStrings[19] + moduleName + "");
            log.error(encodedStrings[21] + programName + "");
            log.error(encodedStrings[1]);

            throw new ApplicationException(encodedStrings[28]);
        }

        AbstractProgram program = null;
        Class clazz = null;
        Constructor constructor = null;

        try
        {
            clazz = Class.forName(programInfo.getClassPathAndName());
            constructor = clazz.getConstructor(programInfo.getParamTypes(paramID));
            program = (AbstractProgram)constructor.newInstance(param);
        }
        catch (ClassNotFoundException cnf)
        {
            log.error(encodedStrings[14]);
            log.error(encodedStrings[29]);

            logProgramFailure(programInfo, paramID);

            throw new ApplicationException(encodedStrings[23],programInfo.getClassPathAndName());
        }
        catch (NoSuchMethodException nsme)
        {
            log.error(encodedStrings[14]);
            log.error(encodedStrings[27]);

            logProgramFailure(programInfo, paramID);

            throw new ApplicationException(encodedStrings[16],programInfo.getClassPathAndName());
        }
        catch (Exception e)
        {
            log.error(e, e);
            log.error(encodedStrings[14]);
            log.error(encodedStrings[17]);

            logProgramFailure(programInfo, paramID);

            throw new ApplicationException(encodedStrings[26],programInfo.getClassPathAndName());
        }

        return program;
    }

    /**
    * Prints, in logs, key Program information provided if error occurs.
    *
    * @param programInfo The program information...
    * @param paramID Index of parameter ID.
    */
    private static void logProgramFailure(ProgramInfo programInfo, String paramID)
    {
        log.error(encodedStrings[33] + programInfo.getRegionID() + "");
        log.error(encodedStrings[36] + programInfo.getRegionCompany() + "");
        log.error(encodedStrings[39] + programInfo.getRegionBranch() + "");
        log.error(encodedStrings[32] + programInfo.getSystemName() + "");
        log.error(encodedStrings[40] + programInfo.getModuleName() + "");
        log.error(encodedStrings[34] + programInfo.getProgramName() + "");
        log.error(encodedStrings[38] + programInfo.getClassPathAndName() + "");
        log.error(encodedStrings[37] + programInfo.getParamID() + "");
        log.error(encodedStrings[35] + paramID + "");
        log.error(encodedStrings[1]);
    }

    /**
    * Returns a tree of program settings, if this class could find it.
    *
    * @return Hashtable containing the whole Program Settings. Can be null if the
    *         settings weren't loaded yet, maybe due to an error.
    */
    public static Hashtable getProgramsInfo()
    {
        return (programsInfo == null) ? null : (Hashtable)programsInfo.clone();
    }

    /**
    * Returns the time when the last load was taken.
    *
    * @return Time in String of when the program settings were last loaded.
    */
    public static String getLastLoadedTime()
    {
        return (lastLoaded != null) ? DateUtil.formatDate( lastLoaded.getTime(), encodedStrings[30])
                                     : Resource.getMessage(encodedStrings[31], CoreConstant.DEFAULT_LOCALE);
    }

    /**
    * Returns the last time program settings were loaded.
    *
    * @return Java Calendar object representation of the last loaded date.
    */
    public static Calendar getLastLoadedTimeInCalendar()
    {
        return lastLoaded;
    }

    //======================================================================================
    // UTILITY METHODS
    //======================================================================================
    /**
    * Utility method for loading the class. Changes the checked exception to an error.
    *
    * @param className Name of the class to load.
    */
    static Class loadClass( String className )
    {
       try
       {
           return Class.forName( className );
       }
       catch ( ClassNotFoundException x )
       {
           throw new NoClassDefFoundError( x.getMessage() );
       }
    }

    //======================================================================================
    // DECODER METHODS for hiding the messages...
    //======================================================================================
    static private char[] prepareChars( String input )
    {
        char ch[] = input.toCharArray();
        if ( ch.length < 2 ) ch[0] ^= 0x43;

        return ch;
    }

    static private String decodeString( char ch[] )
    {
        for ( int i = -1, limit = ch.length ; ++i < limit ;)
            ch[i] ^= i % 5 == 0 ? 0x25 : i % 5 == 1 ? 0x74 : i % 5 == 2 ? 0x4a : i % 5 == 3 ? 0x6c : 0x43;
        return new String( ch ).intern();
    }

    //======================================================================================
    // ENCODED MESSAGES
    // The messages are referenced by index, so their order must not change.
    //======================================================================================
    static private String[] encodedStrings = {
    decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
    decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
    decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
    decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
    decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
    decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
    decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
    decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
    decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
    decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
    decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
    decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
    decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
    decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")) };
}
