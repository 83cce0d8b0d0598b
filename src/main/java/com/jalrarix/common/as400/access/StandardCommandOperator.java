package com.jalrarix.common.as400.access;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.access.QSYSObjectPathName;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Calls an AS/400 program with the parameter string of a command (AbstractCommand.getCommand),
 * passed as one input/output character parameter, through jt400's ProgramCall. The system, user
 * and password come from the properties AS400_SYSTEM_NAME, DB_USERNAME_AS400 and
 * DB_PASSWORD_AS400; a program given by name is looked up in the library of the property
 * AS400_PROGRAM_LIBRARY, a program given as an IFS path ("/QSYS.LIB/...") is called as it is.
 */
public class StandardCommandOperator {

	protected Log log = new LogFactoryImpl().getInstance(getClass());

	public static final String PROPERTY_SYSTEM_NAME = "AS400_SYSTEM_NAME";
	public static final String PROPERTY_USER = "DB_USERNAME_AS400";
	public static final String PROPERTY_PASSWORD = "DB_PASSWORD_AS400";
	public static final String PROPERTY_PROGRAM_LIBRARY = "AS400_PROGRAM_LIBRARY";

	/** Message code of a program call that failed. */
	public static final String ERR_CODE_PROGRAM_CALL_FAILED = "common.as400.E00001";

	private AbstractCommand command = null;

	public StandardCommandOperator(AbstractCommand command) {
		this.command = command;
	}

	/**
	 * Calls the program with the command's parameter string and waits for its end.
	 *
	 * @param programName name of the program in the program library, or its IFS path
	 * @throws ApplicationException when the program cannot be called or ends in error
	 */
	public void operate(String programName) throws ApplicationException {
		String parameter = command.getCommand();
		AS400 system = new AS400(Resource.getProperty(PROPERTY_SYSTEM_NAME), Resource.getProperty(PROPERTY_USER),
				Resource.getProperty(PROPERTY_PASSWORD));
		try {
			AS400Text parameterText = new AS400Text(parameter.length(), system);
			ProgramParameter[] parameters = new ProgramParameter[] {
					new ProgramParameter(parameterText.toBytes(parameter), parameter.length()) };
			ProgramCall programCall = new ProgramCall(system, getProgramPath(programName), parameters);

			log.debug("calling " + programCall.getProgram() + " with '" + parameter + "'");
			if (!programCall.run()) {
				AS400Message[] messages = programCall.getMessageList();
				StringBuffer text = new StringBuffer();
				for (int i = 0; messages != null && i < messages.length; i++) {
					log.error(programCall.getProgram() + ": " + messages[i].getID() + " " + messages[i].getText());
					text.append(messages[i].getID()).append(' ');
				}
				throw new ApplicationException(ERR_CODE_PROGRAM_CALL_FAILED,
						new String[] { programName, text.toString().trim() });
			}
			log.debug(programCall.getProgram() + " returned '"
					+ parameterText.toObject(parameters[0].getOutputData()) + "'");
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			log.error("AS/400 program " + programName + " could not be called for " + command, e);
			throw new ApplicationException(ERR_CODE_PROGRAM_CALL_FAILED, e, programName);
		} finally {
			system.disconnectAllServices();
		}
	}

	// IFS path of the program
	private String getProgramPath(String programName) {
		if (programName.startsWith("/")) {
			return programName;
		}
		return new QSYSObjectPathName(Resource.getProperty(PROPERTY_PROGRAM_LIBRARY), programName, "PGM").getPath();
	}
}
