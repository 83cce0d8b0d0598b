/*
 * Loads the schedule header rows of one policy and provides the hooks that its base DAO class
 * calls. A static initialiser builds four message strings by transforming character literals. One
 * of them is appended to the base select clause as the query condition, and the others are used as
 * exception texts. The four-string getListByPolicyKey builds a ScheduleHeaderVO key and passes it
 * to the object form. That form binds the four key parts in order, runs the query while holding
 * the connection's monitor, and maps each row through getResultsetValues. The session context and
 * connection must be set, by the two-argument constructor or by initVariable, before any query.
 */
package com.jalrarix.policy.schedule.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.schedule.bean.ScheduleHeaderVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ScheduleHeaderDAO extends AbstractPolicyDAObject {

    /**
     * Filled once by the static block. Index 0 is the text for SQL failures, 1 is appended to the
     * select statement, 2 is the text for other failures, and 3 is the text that deleteList
     * throws.
     */
    private static String[] messages; 
    static {
            // Each of the four blocks below follows the same steps: copy a literal into a char
            // array, XOR each character in place with a value chosen from its index, and intern
            // the result into its slot.
            messages = new String[4];
            final char[] temp0 = 
                    "".
                    toCharArray();

            
            // The bound ends equal to the array length, so the loop visits every character once.
            long max = 0;
            
            if( max < temp0.length )
            {
            max = temp0.length;
            }
            

            for( int index0 = 0; max > index0; index0++ )
            {
                    final char[] temp1 = temp0;
                    final int temp2 = index0;
                    final char[] temp3 = temp1;
                    final int temp4 = temp2;
                    final char temp5 = temp3[ temp4 ];
                    // The index modulo 5 chooses the XOR value: 0 gives 8, 1 gives 29, 2 gives
                    // 0x7F, 3 gives '^', and 4 hits the default and keeps 6. For example, index 7
                    // gives 7 % 5 = 2, so that character is XORed with 0x7F.
                    final int temp6 = index0 % 5;
                    int temp7 = 6;
                    
                    switch( temp6 )
                    {
                            case 0:
                                    temp7 = 8;
                                    break;
                            case 1:
                                    temp7 = 29;
                                    break;
                            case 2:
                                    temp7 = '\u007F';
                                    break;
                            case 3:
                                    temp7 = '^';
                                    break;
                            default:
                    }
                    
                    // The array is changed in place, so temp0 holds the transformed text once the
                    // loop ends.
                    temp3[ temp4 ] = (char)( temp5 ^ temp7 );
            }
            // intern returns the pooled instance for this text.
            messages[0] = new String( temp0 ).intern();

            // Same transform as above, producing the condition that is appended after the select
            // clause.
            final char[] temp8 = 
                    "".
                    toCharArray();

            
            long max1 = 0;
            
            if( max1 < temp8.length )
            {
            max1 = temp8.length;
            }
            

            for( int index1 = 0; max1 > index1; index1++ )
            {
                    final char[] temp9 = temp8;
                    final int temp10 = index1;
                    final char[] temp11 = temp9;
                    final int temp12 = temp10;
                    final char temp13 = temp11[ temp12 ];
                    final int temp14 = index1 % 5;
                    int temp15 = 6;
                    
                    switch( temp14 )
                    {
                            case 0:
                                    temp15 = 8;
                                    break;
                            case 1:
                                    temp15 = 29;
                                    break;
                            case 2:
                                    temp15 = '\u007F';
                                    break;
                            case 3:
                                    temp15 = '^';
                                    break;
                            default:
                    }
                    
                    temp11[ temp12 ] = (char)( temp13 ^ temp15 );
            }
            messages[1] = new String( temp8 ).intern();

            // Same transform, producing the text for failures that are not SQLExceptions.
            final char[] temp16 = "".
                    toCharArray();

            
            long max2 = 0;
            
            if( max2 < temp16.length )
            {
            max2 = temp16.length;
            }
            

            for( int index2 = 0; max2 > index2; index2++ )
            {
                    final char[] temp17 = temp16;
                    final int temp18 = index2;
                    final char[] temp19 = temp17;
                    final int temp20 = temp18;
                    final char temp21 = temp19[ temp20 ];
                    final int temp22 = index2 % 5;
                    int temp23 = 6;
                    
                    switch( temp22 )
                    {
                            case 0:
                                    temp23 = 8;
                                    break;
                            case 1:
                                    temp23 = 29;
                                    break;
                            case 2:
                                    temp23 = '\u007F';
                                    break;
                            case 3:
                                    temp23 = '^';
                                    break;
                            default:
                    }
                    
                    temp19[ temp20 ] = (char)( temp21 ^ temp23 );
            }
            messages[2] = new String( temp16 ).intern();

            // Same transform, producing the text that deleteList always throws.
            final char[] temp24 = "".
                    toCharArray();

            
            long max3 = 0;
            
            if( max3 < temp24.length )
            {
            max3 = temp24.length;
            }
            

            for( int index3 = 0; max3 > index3; index3++ )
            {
                    final char[] temp25 = temp24;
                    final int temp26 = index3;
                    final char[] temp27 = temp25;
                    final int temp28 = temp26;
                    final char temp29 = temp27[ temp28 ];
                    final int temp30 = index3 % 5;
                    int temp31 = 6;
                    
                    switch( temp30 )
                    {
                            case 0:
                                    temp31 = 8;
                                    break;
                            case 1:
                                    temp31 = 29;
                                    break;
                            case 2:
                                    temp31 = '\u007F';
                                    break;
                            case 3:
                                    temp31 = '^';
                                    break;
                            default:
                    }
                    
                    temp27[ temp28 ] = (char)( temp29 ^ temp31 );
            }
            messages[3] = new String( temp24 ).intern();
            
    }

    
    /**
     * Leaves sessionCtx and dbConn unset, so initVariable must be called before any query.
     */
    public ScheduleHeaderDAO() {
    }

    public ScheduleHeaderDAO(SessionContext args, Connection conn) {
        super(args, conn);
    }

    /**
     * Set up sessionCtx and jdbc connection.
     */
    public void initVariable(SessionContext args, Connection conn) {

        // Assigns the base-class fields directly, the same state the two-argument constructor
        // passes to super. Calling it again switches later calls to the new connection.
        sessionCtx = args;
        dbConn = conn;
    }

    protected void initDBSetting() {
        
    }

	/**
	 * The three validation hooks are empty, so every object passes before create, update or
	 * delete.
	 */
	protected void validateCreate(AbstractBaseObject obj)
			throws ApplicationException {
	}

	protected void validateUpdate(AbstractBaseObject obj)
			throws ApplicationException {
	}

	protected void validateDelete(AbstractBaseObject obj)
			throws ApplicationException {
	}

	protected synchronized AbstractBaseObject delete(AbstractBaseObject obj) throws ApplicationException {
		// Passes straight to the base delete0, while the synchronized modifier holds this DAO's
		// lock.
		return super.delete0(obj);
	}
    
    protected synchronized List deleteList(List objList) throws ApplicationException {
    	// Always throws, so objects can only be removed one at a time through delete.
    	throw new ApplicationException(messages[3]);
    }
    
	public synchronized List getListByPolicyKey(String pfx, String num, String coy, String renno) throws ApplicationException {

        try {
                // The cast requires beanClass to be ScheduleHeaderVO or a subclass. Otherwise the
                // ClassCastException falls into the generic catch and is rethrown with
                // messages[2].
                ScheduleHeaderVO vo = (ScheduleHeaderVO)beanClass.newInstance();
                vo.setGlpolpfx(pfx);
                vo.setGlpolcoy(coy);
                vo.setGlpolnum(num);
                // Integer.valueOf throws NumberFormatException for null, empty or non-numeric text
                // such as "1a". That exception is also wrapped with messages[2].
                vo.setGlrenno(Integer.valueOf(renno));
	    	    return getListByPolicyKey(vo);
        }
        catch (ApplicationException ae) {
            // Rethrown unchanged so that an ApplicationException from the inner call keeps its own
            // message and is not wrapped twice.
            throw ae;
        } 
        catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(messages[2], e);
        } 
    }
    
	public synchronized List getListByPolicyKey(AbstractBaseObject obj) throws ApplicationException {

        List vo_list = new ArrayList();
        StringBuffer SQL = new StringBuffer();
        // The cast comes before the try, so an argument of another type throws ClassCastException
        // to the caller unwrapped.
        ScheduleHeaderVO vo = (ScheduleHeaderVO) obj;
    	
        // Locking the Connection object serialises this query against any other code that locks
        // the same connection. The method also holds this DAO's own lock.
        synchronized (dbConn) {
            PreparedStatement stmt = null;
            ResultSet rs = null;

            try {
                SQL.append(getSelectClause());
                SQL.append(messages[1]);
                stmt = dbConn.prepareStatement(SQL.toString());

                // The binding order must match the placeholder order in messages[1]: prefix,
                // company, number, then renewal number. The string overload takes num before coy,
                // but the values are bound here with coy first.
                int i = 1;
                setPrepareStatement(stmt, i++, vo.getGlpolpfx());
                setPrepareStatement(stmt, i++, vo.getGlpolcoy());
                setPrepareStatement(stmt, i++, vo.getGlpolnum());
                setPrepareStatement(stmt, i++, vo.getGlrenno());

                rs = stmt.executeQuery();

                while (rs.next()) {
                    // vo is reused for each mapped row, and the key object passed in is no longer
                    // referenced after binding.
                    vo = (ScheduleHeaderVO)getResultsetValues(rs);
                    vo_list.add(vo);
                }
            } catch (ApplicationException ae) {
                throw ae;
            } catch (SQLException sqle) {
                // Any SQLException, whether from prepare, bind or fetch, is logged and wrapped
                // with messages[0]. Other exceptions are wrapped with messages[2].
                log.error(sqle, sqle);
                throw new ApplicationException(messages[0], sqle);
            } 
            catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(messages[2], e);
            } finally {
				// If prepare or execute failed, rs or stmt is still null. The exception from
				// closing it is swallowed here, like any close error, so the caller sees the
				// original failure.
				try {
					rs.close();
					rs = null;
				} catch (Exception ignore) {
				}
				try {
					stmt.close();
					stmt = null;
				} catch (Exception ignore) {
				}
            }
        }
        // Returns an empty list when no row matches, and never returns null.
        return vo_list;
    }	
}
