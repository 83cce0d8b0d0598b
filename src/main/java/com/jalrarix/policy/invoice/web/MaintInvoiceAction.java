/*
 * Serves the invoice maintenance screen as a Struts action. performTask reads a submit-token
 * request parameter and takes one of two paths. It either rebuilds the invoice row list kept in
 * the session (load policy, calculate, negate, set or clear the OR cedable commission flag) or
 * defers to the inherited StandardAction.performTask. selectRecord, createRecord and updateRecord
 * read, insert and update an invoice header with its rows. The form's Kinhpf bean is the shared
 * state: helpers read its policy and invoice keys, fill it in place and set it back on the form.
 * Row values arrive as indexed request parameters, and createRecord and updateRecord write on one
 * connection and commit only after every header and row is stored.
 */
package com.jalrarix.policy.invoice.web;

import com.jalrarix.agent.bean.Agntpf;
import com.jalrarix.agent.dao.AgntpfDAObject;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.dao.KpolpfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.invoice.bean.Kindpf;
import com.jalrarix.policy.invoice.bean.Kinhpf;
import com.jalrarix.policy.invoice.bean.Kintpf;
import com.jalrarix.policy.invoice.core.TaxCalculationUtil;
import com.jalrarix.policy.invoice.dao.KindpfDAObject;
import com.jalrarix.policy.invoice.dao.KinhpfDAObject;
import com.jalrarix.policy.invoice.dao.KintpfDAObject;
import com.jalrarix.policy.schedule.bean.Kschpf;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.policy.subsidary.bean.Kbrcpf;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;
import com.jalrarix.policy.util.ExchangeRateUtil;
import com.jalrarix.sys.bean.SysTG212;
import com.jalrarix.sys.dao.SysTG014DAObject;
import com.jalrarix.sys.util.SysTG196Util;
import com.jalrarix.sys.util.SysTG212Util;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This action will load the necessary data that corresponds to the
 * selected policy.
 */
public class MaintInvoiceAction extends StandardAction {
    
    /**
     * Five field names built in the static block; the constructor registers them in the inherited
     * keyFieldsArray under the key stringTable[16].
     */
    static final String[] keyFieldNames;
	
	/**
	 * Name of a session attribute that performTask and loadDescStatus set to null; it is built
	 * once in the static block.
	 */
	public static final String listNameForInvoiceDetail;

	/**
	 * Forty-one fixed strings, indices 0 to 40, used as request parameter names, log texts, a
	 * property key, a message key, a connection name, a numeric factor and error codes; each entry
	 * is produced by passing a literal through toXorChars and then xorToString.
	 */
	private static String[] stringTable;

	static {
		// Runs once at class load, before any instance exists, so the constructor and every method
		// can index stringTable and read keyFieldNames.
		listNameForInvoiceDetail = xorToString( toXorChars( "" ) );
		stringTable = new String[ 41 ];
		stringTable[ 0 ] = xorToString( toXorChars( "" ) );
		stringTable[ 1 ] = xorToString( toXorChars( "" ) );
		stringTable[ 2 ] = xorToString( toXorChars( "" ) );
		stringTable[ 3 ] = xorToString( toXorChars( "" ) );
		stringTable[ 4 ] = xorToString( toXorChars( "" ) );
		stringTable[ 5 ] = xorToString( toXorChars( "" ) );
		stringTable[ 6 ] = xorToString( toXorChars( "" ) );
		stringTable[ 7 ] = xorToString( toXorChars( "" ) );
		stringTable[ 8 ] = xorToString( toXorChars( "" ) );
		stringTable[ 9 ] = xorToString( toXorChars( "" ) );
		stringTable[ 10 ] = xorToString( toXorChars( "" ) );
		stringTable[ 11 ] = xorToString( toXorChars( "" ) );
		stringTable[ 12 ] = xorToString( toXorChars( "" ) );
		stringTable[ 13 ] = xorToString( toXorChars( "" ) );
		stringTable[ 14 ] = xorToString( toXorChars( "" ) );
		stringTable[ 15 ] = xorToString( toXorChars( "" ) );
		stringTable[ 16 ] = xorToString( toXorChars( "" ) );
		stringTable[ 17 ] = xorToString( toXorChars( "" ) );
		stringTable[ 18 ] = xorToString( toXorChars( "" ) );
		stringTable[ 19 ] = xorToString( toXorChars( "" ) );
		stringTable[ 20 ] = xorToString( toXorChars( "" ) );
		stringTable[ 21 ] = xorToString( toXorChars( "" ) );
		stringTable[ 22 ] = xorToString( toXorChars( "" ) );
		stringTable[ 23 ] = xorToString( toXorChars( "" ) );
		stringTable[ 24 ] = xorToString( toXorChars( "" ) );
		stringTable[ 25 ] = xorToString( toXorChars( "" ) );
		stringTable[ 26 ] = xorToString( toXorChars( "" ) );
		stringTable[ 27 ] = xorToString( toXorChars( "" ) );
		stringTable[ 28 ] = xorToString( toXorChars( "" ) );
		stringTable[ 29 ] = xorToString( toXorChars( "" ) );
		stringTable[ 30 ] = xorToString( toXorChars( "" ) );
		stringTable[ 31 ] = xorToString( toXorChars( "" ) );
		stringTable[ 32 ] = xorToString( toXorChars( "" ) );
		stringTable[ 33 ] = xorToString( toXorChars( "" ) );
		stringTable[ 34 ] = xorToString( toXorChars( "" ) );
		stringTable[ 35 ] = xorToString( toXorChars( "" ) );
		stringTable[ 36 ] = xorToString( toXorChars( "" ) );
		stringTable[ 37 ] = xorToString( toXorChars( "" ) );
		stringTable[ 38 ] = xorToString( toXorChars( "" ) );
		stringTable[ 39 ] = xorToString( toXorChars( "" ) );
		stringTable[ 40 ] = xorToString( toXorChars( "" ) );
		keyFieldNames = new String[] {
			xorToString( toXorChars( "" ) ),
			xorToString( toXorChars( "" ) ),
			xorToString( toXorChars( "" ) ),
			xorToString( toXorChars( "" ) ),
			xorToString( toXorChars( "" ) )
		};
	}
	
	/**
	 * Sets fields inherited from StandardAction from the string table; this relies on the static
	 * block having filled stringTable, which Java guarantees because static initialisation
	 * completes before the first instance is built.
	 */
	public MaintInvoiceAction() {
		succesInfoBeanName = stringTable[ 17 ];
		keyFieldsArray.put( stringTable[ 16 ], keyFieldNames );
		listName = stringTable[ 15 ];
	}
	
	/**
	 * Dispatches on the submit token. The first branch clears both session list attributes and
	 * does not return. The load, calculate and negate branches each re-read the policy, refill the
	 * form bean and replace the session list. They forward even after an ApplicationException,
	 * saving error stringTable[40], so the session then keeps its previous list. The two flag
	 * branches set the form's OR cedable commission flag before rebuilding from the schedule; they
	 * have no catch, so their exceptions leave this method.
	 */
	public ActionForward performTask(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws ApplicationException {
	
		String submitToken = TextUtil.safeParseString( request.getParameter( stringTable[ 33 ] ), "" );
		log.debug( stringTable[ 38 ] + submitToken );	
		log.debug( stringTable[ 39 ] + request.getParameter( stringTable[ 36 ] ) );

		// This branch has no return, so after clearing the lists control continues to
		// super.performTask at the end of the method.
		if (submitToken.equals("")) {	
			// No submit token: reset the invoice detail lists
			request.getSession().setAttribute( listNameForInvoiceDetail, null);
			request.getSession().setAttribute( listName, null );
	   	
		} else if (submitToken.equals( stringTable[ 18 ] )) {	
	   		// This is a load policy request 
	    	try {
		    	// Order matters here: the policy must be read first because fillFormData takes
		    	// currency, agent, division and exchange rate from it, and buildFromSchedule then
		    	// uses the invoice keys already on the form bean.
		    	MTPolicy mtPolicy = fetchPolicyRecord( (AbstractActionForm) form, request );
		    	Kinhpf invoiceBean = fillFormData( (AbstractActionForm) form, mtPolicy, request );		    	
			   	List itemList = buildFromSchedule( (AbstractActionForm) form, request );
			   	
			   	( (AbstractActionForm) form ).setFormData( invoiceBean );
				// The flag is taken from this request's parameter after setFormData, so the value
				// posted now is what the form carries.
				applyOrcedCommFlag( form, request );

			   	// Stored in the session under listName; when any step above throws, this line is
			   	// skipped and the earlier session list stays in place.
			   	request.getSession().setAttribute( listName, itemList );
			   	
			}catch (ApplicationException appEx) {
			    // Whatever message the caught ApplicationException carries, this branch reports
			    // the same error key.
			    saveError(request,new ActionError(stringTable[ 40 ]));
				// Only the load branch sets this extra request attribute on failure; the calculate
				// and negate branches do not.
				request.setAttribute( stringTable[ 35 ], "" );
			}
			return mapping.findForward( "" );
			
	   	} else if (submitToken.equals( stringTable[ 37 ] )) {	
	   		// This is a calculate request 

	    	try {
		    	MTPolicy mtPolicy = fetchPolicyRecord( (AbstractActionForm) form, request );
		    	Kinhpf invoiceBean = fillFormData( (AbstractActionForm) form, mtPolicy, request);
			   	// calculate rebuilds rows only from the posted parameters, with no database read,
			   	// so the values the user typed are shown back.
			   	List itemList = calculate( (AbstractActionForm) form, request );

			   	( (AbstractActionForm) form ).setFormData( invoiceBean );
	    		applyOrcedCommFlag( form, request );
			    
			   	request.getSession().setAttribute( listName, itemList );
			   	
			}catch (ApplicationException appEx) {
			    saveError(request,new ActionError(stringTable[ 40 ]));
			}			
			return mapping.findForward( "" );
			
       	} else if (submitToken.equals( "" )) {	
	   		// This is calculate for negated invoice request 

	    	try {
		    	MTPolicy mtPolicy = fetchPolicyRecord( (AbstractActionForm) form, request );
		    	Kinhpf invoiceBean = fillFormData( (AbstractActionForm)form, mtPolicy, request);
			   	// Rows come from the invoice named by the form's contra number and are returned
			   	// with amounts and taxes sign-flipped; nothing is written.
			   	List itemList = negateInvoiceDetails( (AbstractActionForm) form, request );

			   	( (AbstractActionForm) form ).setFormData( invoiceBean );
	    		applyOrcedCommFlag( form, request );
			    
			   	request.getSession().setAttribute( listName, itemList );			   	
			}catch (ApplicationException appEx) {
			    saveError(request,new ActionError(stringTable[ 40 ]));
			}			
			return mapping.findForward( "" );

       	} else if (submitToken.equals( stringTable[ 32 ] )) {	
	   		// Rebuild from the schedule with the OR cedable commission flag set

	   		((MaintKinhpfForm)form).setIsORCedComm( true );
	    	// Unlike the branches above, the policy is not re-read and the form bean is not
	    	// refilled; only the schedule rows are rebuilt, and an ApplicationException here
	    	// propagates out of performTask.
	    	List itemList = buildFromSchedule( (AbstractActionForm) form, request );
	    	request.getSession().setAttribute( listName, itemList );			   	
			return mapping.findForward( "" );

       	} else if (submitToken.equals( stringTable[ 34 ] )) {	
	   		// Rebuild from the schedule with the OR cedable commission flag cleared

	   		((MaintKinhpfForm)form).setIsORCedComm( false );
	    	List itemList = buildFromSchedule( (AbstractActionForm) form, request );
	    	request.getSession().setAttribute( listName, itemList );			   	
			return mapping.findForward( "" );
				
		}

		// Reached after the first branch and for any token that matches none of the branches
		// above.
		return super.performTask(mapping, form, request, response);
    }
    
    /**
     * Copies the posted flag into the form; since isFlagParameterTrue yields false when the
     * parameter is absent, a missing parameter clears a flag set earlier.
     */
    private void applyOrcedCommFlag( ActionForm form, HttpServletRequest request ) {
		// Get parameter from screen
		MaintKinhpfForm invoiceForm = (MaintKinhpfForm)form;
		boolean ORCedComm = isFlagParameterTrue( request, invoiceForm );
		invoiceForm.setIsORCedComm( ORCedComm );
    }
    
	/**
	 * Loads a stored invoice header by the key on the form, then its policy, the owner's surname,
	 * the agent number and the header's detail rows; the rows go into a request attribute, not the
	 * session. On the policy read, an ApplicationException whose message code equals
	 * stringTable[23] is tolerated: a warning is logged and the empty MTPolicy created before the
	 * read is used afterwards. Any other ApplicationException is rethrown unchanged, and other
	 * exceptions are wrapped with code stringTable[0].
	 */
	public void selectRecord(
		ActionMapping mapping,
		AbstractActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws ApplicationException {
     
        MaintKinhpfForm invoiceForm = (MaintKinhpfForm)form;
        Connection conn = getConnection( stringTable[ 14 ] );

        log.debug( stringTable[ 25 ] );
		
		try {
	        SessionContext ctx = getSessionContext( request );
	        Kinhpf invoice = (Kinhpf)invoiceForm.getFormData();
	        
	        KinhpfDAObject kinhpfDAO = DAOFactory.newKinhpfDAObject( ctx, conn );
	        // Replaces the form's key-only bean with the stored header; every step below reads
	        // from this stored copy.
	        invoice = (Kinhpf)kinhpfDAO.getObjectByPK( invoice );	        
	        
	        MTPolicy policy = new MTPolicy();
	        try {	        
                log.debug( stringTable[ 21 ] );
                MTPolicyDAObject policyDAO = DAOFactory.newMTPolicyDAObject( ctx, conn );
                // The policy key combines the header's policy fields with its transaction number
                // and the default valid flag, so the policy version read is the one at the
                // invoice's transaction.
                policy.setMtChdrcoy( invoice.getGlpolcoy() );
                policy.setMtChdrpfx( invoice.getGlpolpfx() );
                policy.setMtChdrnum( invoice.getGlpolnum() );
                policy.setMtCnttype( invoice.getGlptype() );
                policy.setMtTranno( invoice.getGltranno() );
                policy.setMtValidflag( Chdrpf.DEFAULT_VALID_FLAG );
                policy = (MTPolicy)policyDAO.getObjectByPK( policy );
	        } catch ( ApplicationException apEx ) {
	        	if ( !stringTable[ 23 ].equals( apEx.getMsgCode() ) )
	        		throw apEx;
	        	
	        	log.warn( stringTable[ 24 ] + invoice.getGlinvnum() + "" );
	        }
	        
	        // Inward business takes the ceding company number as agent number, other business the
	        // policy's agent number; fillFormData applies the same rule.
	        boolean isInward = policy.getGlbustyp().equals( "" );

	        ClntpfDAObject clntDAO = DAOFactory.newClntpfDAObject(ctx, conn);
    		// The client key reuses the client bean held by the policy with only the number
    		// replaced by the policy owner, so this surname is the owner's, whereas fillFormData
    		// takes the client from the branch record.
    		Clntpf clnt = policy.getClntpf();
    		clnt.setClntnum( policy.getCownnum() );
    		clnt = (Clntpf) clntDAO.getObjectByPK( clnt );
    		invoice.setLsurname( clnt.getLsurname() );

    		if ( isInward )
    			invoice.setAgntnum( policy.getGlcedcnum() );
    		else
    		    invoice.setAgntnum( policy.getAgntnum() );
    		
    		KintpfDAObject kintpfDAO = new KintpfDAObject( ctx, conn );
    		Kintpf kintpfk = new Kintpf();
    		kintpfk.setGlinvnum( invoice.getGlinvnum() );
			kintpfk.setGlinvcoy( invoice.getGlinvcoy() );
			kintpfk.setGlinvpfx( invoice.getGlinvpfx() );
			
    		List invoiceDetail = kintpfDAO.getList( kintpfk );
    		
    		// Besides setting the description status, loadDescStatus sets the session attribute
    		// listNameForInvoiceDetail to null.
    		invoiceForm.setFormData( loadDescStatus( invoice, request, ctx, conn ) );
    		invoiceForm.setIsInward ( isInward ? "" : "" );

            log.debug( stringTable[ 20 ] + invoiceDetail );
            
    		request.setAttribute( listName, invoiceDetail );
		
		} catch ( ApplicationException ex ) {
            log.debug( stringTable[ 22 ] );
            throw ex;

		} catch ( Exception ex ) {
           	log.debug( stringTable[ 26 ] );           	            
            log.error( ex, ex );
            throw new ApplicationException( stringTable[ 0 ], ex );
        
		} finally {
            log.debug( stringTable[ 19 ] );
            // Closes with conn.close() directly, where the other methods call closeConnection;
            // failures on close are swallowed so they cannot replace an exception thrown from the
            // try block.
            try {
                conn.close();
            } catch ( Exception closeEx ) {
                // ignore failures on close
            } finally {
                conn = null;
            }
        }
	}
	
	/**
	 * Sets the header's description status from whether a Kindpf record exists for the invoice
	 * company, prefix and number, clears the session attribute listNameForInvoiceDetail, and
	 * returns the same header object it received.
	 */
	private Kinhpf loadDescStatus( Kinhpf invoice, HttpServletRequest request, SessionContext ctx, Connection conn ) throws ApplicationException {
		KindpfDAObject kindpfDAO = new KindpfDAObject( ctx, conn );
		Kindpf kindp = new Kindpf();
		kindp.setGlinvcoy( invoice.getGlinvcoy() );
		kindp.setGlinvpfx( invoice.getGlinvpfx() );
		kindp.setGlinvnum( invoice.getGlinvnum() );
		
		invoice.setDescStatus( kindpfDAO.isRecordExist( kindp ) );
		
		request.getSession().setAttribute( listNameForInvoiceDetail, null );
		
		return invoice;
	}
	
	/**
	 * Reads the Kpolpf record for the invoice's policy at its transaction number with the default
	 * valid flag and copies only its charge-to value onto the header, which is returned as the
	 * same object.
	 */
	private Kinhpf loadChargeTo( Kinhpf invoice, SessionContext ctx, Connection conn ) throws ApplicationException {
		KpolpfDAObject kpolpfDAO = new KpolpfDAObject( ctx, conn );
		Kpolpf kpolpfk = new Kpolpf();
		kpolpfk.setGlpolcoy( invoice.getGlpolcoy() );
		kpolpfk.setGlpolpfx( invoice.getGlpolpfx() );
		kpolpfk.setGlpolnum( invoice.getGlpolnum() );
		kpolpfk.setGlptype( invoice.getGlptype() );
		kpolpfk.setGlvflag( Kpolpf.DEFAULT_GLVFLAG );
		kpolpfk.setGltranno( invoice.getGltranno() );
        kpolpfk = (Kpolpf)kpolpfDAO.getObjectByPK( kpolpfk );
        
        invoice.setGlchrgto( kpolpfk.getGlchrgto() );
        
        return invoice;
	}
	
	/**
	 * Creates one invoice, or one per division, from the posted form and rows inside a single
	 * transaction on one connection. The charge-to value, policy, agent type, tax configuration
	 * and TaxCalculationUtil are resolved once and shared by every division. commit runs only
	 * after every createInvoiceByDivision call has returned, so a failure in a later division
	 * rolls back the earlier ones too.
	 */
	public void createRecord(
		ActionMapping mapping,
		AbstractActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws ApplicationException {
            
         log.debug( stringTable[ 12 ] );
        Connection conn = getConnection( stringTable[ 14 ] );
	
		try {
		    MaintKinhpfForm invoiceForm = (MaintKinhpfForm)form;
	        SessionContext ctx = getSessionContext( request );
	        Kinhpf summaryInv = (Kinhpf)invoiceForm.getFormData();
	        summaryInv = loadChargeTo( summaryInv, ctx, conn );

	        List invoiceDetail = new ArrayList();
	        String invoiceNumStr = "";
	        String delim = "";
	        
	        MTPolicy policy = findPolicy( summaryInv, ctx, conn, summaryInv );
	        Chdrpf chdrpf = policy.getChdrpf();
	        
	        // isDirect and isDivisionApplicable are computed the same way again inside
	        // createInvoiceByDivision, so the two methods must keep identical tests.
	        boolean isDirect = summaryInv.getGlinvtype().equals( "" );
	        boolean isDivisionApplicable = Resource.getProperty( stringTable[ 11 ] ).equals( "" );
	        // The division field can hold several division codes, one character each.
	        String divCode = TextUtil.safeParseString( invoiceForm.getGldivcode(), "" ).trim();

	        String agntType = getAgentType( ctx, conn, chdrpf );
	        
		    SysTG212 tax = new SysTG212Util( ctx ).getByItem( agntType );
	        
	        TaxCalculationUtil tcUtil = BussObjFactory.newTaxCalculationUtil( ctx, chdrpf );
	        
	        // One invoice is built with the whole division code when divisions do not apply, the
	        // invoice is direct, or no code was given. Otherwise each character of divCode is a
	        // separate division with its own invoice: divCode XY gives two calls, with X and then
	        // Y, producing two numbers and two headers.
	        if ( !isDivisionApplicable || isDirect || TextUtil.isEmpty( divCode ) ) 
		        invoiceDetail = createInvoiceByDivision( tcUtil, divCode, summaryInv, form, request, ctx, conn, policy, tax, agntType );
	        else {	
				// summaryInv is the same bean on every pass, and each call overwrites its invoice
				// number and division, so the number is appended to invoiceNumStr right after each
				// call; invoiceDetail and the form end up with only the last division's rows and
				// header.
				for (int i=0; i<divCode.length(); i++) {
					String _divCode = String.valueOf(divCode.charAt(i));	                    
					invoiceDetail = createInvoiceByDivision( tcUtil, _divCode, summaryInv, form, request, ctx, conn, policy, tax, agntType );	
					
					// Append the invoice number, with a delimiter after the first one
					delim = TextUtil.isEmpty( invoiceNumStr ) ? "" : ""; 
					invoiceNumStr += delim + summaryInv.getGlinvnum();
				}
	        }

	        // Committed once, after all divisions; tcUtil.finalize runs after the commit with the
	        // same policy header.
	        commit( conn );
	        tcUtil.finalize( chdrpf, ctx );
	       
	        invoiceForm.setFormData( summaryInv );
	        request.setAttribute( listName, invoiceDetail );
            
	        if ( !TextUtil.isEmpty( invoiceNumStr ) )
	        	saveMessage( request, stringTable[ 13 ], invoiceNumStr );
 
		} catch ( ApplicationException ex ) {
            // Rolls back every header and row written on this connection, including those of
            // divisions already processed.
            rollback( conn );
			throw ex;

		} catch ( Exception ex ) {
			log.error( ex, ex );
            rollback( conn );
			throw new ApplicationException( stringTable[ 0 ], ex);
		
		}  finally {
			try {
				closeConnection( conn );
			} catch ( Exception closeEx ) {
				// ignore failures on close
			} finally {
				conn = null;
			}
		}

	}
	
	
	/**
	 * Builds and stores one invoice header with its rows for a single division code on the shared
	 * connection, without committing. It takes a new invoice number and writes it and the other
	 * key fields onto summaryInv in place. Each qualifying posted row becomes a Kintpf with
	 * commissions and per-row tax; the invoice-level tax pass follows, then the header and rows
	 * are inserted. When no row qualifies, nothing is inserted and an empty list is returned.
	 */
	public List createInvoiceByDivision( TaxCalculationUtil tcUtil, String divCode, Kinhpf summaryInv, AbstractActionForm form, HttpServletRequest request, SessionContext ctx, Connection conn, MTPolicy policy, SysTG212 tax, String agntType ) throws ApplicationException {
		MaintKinhpfForm invoiceForm = (MaintKinhpfForm)form;
        boolean isDirect = summaryInv.getGlinvtype().equals( "" );
        boolean isDivisionApplicable = Resource.getProperty( stringTable[ 11 ] ).equals( "" );
        Chdrpf chdrpf = policy.getChdrpf();
        Kpolpf kpolpf = policy.getKpolpf();
        
        KinhpfDAObject kinhpfDAO = DAOFactory.newKinhpfDAObject( ctx, conn );
		
        KintpfDAObject kintpfDAO = new KintpfDAObject( ctx, conn );

        KsctpfDAObject ksctpfDAO = new KsctpfDAObject( ctx, conn );
        
        // For a direct invoice, the header named by the contra number (login company, default
        // prefix) supplies the exchange rate and the division code. The rate is copied onto both
        // the policy's Kpolpf and the new header, and the division code replaces the one passed
        // in.
        if ( isDirect ) {
        	Kinhpf kinhpfK = new Kinhpf();
        	kinhpfK.setGlinvpfx( Kinhpf.DEFAULT_GLINVPFX );
        	kinhpfK.setGlinvcoy( ctx.getLoginCompany() );
        	kinhpfK.setGlinvnum( summaryInv.getGlcontra() );
        	
        	Kinhpf kinhpfOut = (Kinhpf)kinhpfDAO.getObjectByPK( kinhpfK );
        	kpolpf.setGlcrate( kinhpfOut.getGlcrate() );
        	summaryInv.setGlcrate( kinhpfOut.getGlcrate() );
        	divCode = kinhpfOut.getGldivcode();
        }
        
		SysTG196Util tg196util = null;
		String[] plans = null;
		
		// Only plans listed for the division at the commencement date parsed from the form's
		// ccdate qualify. plans stays null when divisions do not apply or the invoice is direct,
		// and in those cases the row test below short-circuits before reading it.
		if ( isDivisionApplicable && !isDirect ) {
			tg196util = new SysTG196Util( ctx );
			plans = tg196util.getPlanListByDivision( 
									divCode, TextUtil.safeParseInteger( invoiceForm.getCcdate(), GlobalConstant.DB_DEFAULT_INTEGER ));
		}
		
		// Runs before the row loop, so a number is taken and deleteAutonum is called even when no
		// row later qualifies and nothing is inserted; summaryInv still carries that number.
		String invoiceNum = kinhpfDAO.getNextAutonum( divCode );
	    kinhpfDAO.deleteAutonum( invoiceNum, divCode );
        
		summaryInv.setGlinvnum( invoiceNum );
		summaryInv.setGlinvcoy( Kinhpf.DEFAULT_GLINVCOY );
		summaryInv.setGlinvpfx( Kinhpf.DEFAULT_GLINVPFX );
		// The contra number is replaced from request parameter stringTable[9]; for a direct
		// invoice the header lookup above has already used the form's earlier value.
		summaryInv.setGlcontra( TextUtil.safeParseString( request.getParameter( stringTable[ 9 ] ), "" ) );
		summaryInv.setGldivcode( divCode );
		summaryInv.setGlissuser( setInvoiceCreatorId( ctx ));
		
		// Rows are posted as parameters whose names are a stringTable prefix followed by the row
		// number from 1 to itemCount, so row 3's plan code comes from stringTable[6] followed by
		// 3.
		int itemCount = TextUtil.safeParseInteger( request.getParameter( stringTable[ 2 ] ), GlobalConstant.DB_DEFAULT_INTEGER ).intValue();
        List invoiceItemList = new ArrayList();
        // One Ksctpf key serves all rows; its plan is set at the start of each pass because
        // getExtraComm overwrites it with the base-commission plan.
        Ksctpf ksctpf = new Ksctpf();
        ksctpf.setGlpolpfx( summaryInv.getGlpolpfx() );
        ksctpf.setGlpolcoy( summaryInv.getGlpolcoy() );
        ksctpf.setGlpolnum( summaryInv.getGlpolnum() );
        ksctpf.setGlrenno( summaryInv.getGlrenno() );
        
        for ( int i=0 ; i<itemCount; i++ ) {
        	String planCode = request.getParameter( stringTable[ 6 ] + ( i+1 ) );
        	
        	if ( isDirect || !isDivisionApplicable || ObjUtil.stringExistsInArray( planCode, plans ) ) {
		        Kintpf item = new Kintpf();
		        item.setGlinvcoy( summaryInv.getGlinvcoy() );
		        item.setGlinvpfx( summaryInv.getGlinvpfx() );
		        item.setGlinvnum( summaryInv.getGlinvnum() );
		        item.setDatime( summaryInv.getDatime() );
		        item.setGlplan( planCode );
		        
		        Double newSumAssured = TextUtil.safeParseDouble( request.getParameter( stringTable[ 8 ] + ( i+1 ) ), GlobalConstant.DB_DEFAULT_DOUBLE );
		        Double newPremium = TextUtil.safeParseDouble( request.getParameter( stringTable[ 4 ] + ( i+1 ) ), GlobalConstant.DB_DEFAULT_DOUBLE );
		        Double exPremium = TextUtil.safeParseDouble( request.getParameter( stringTable[ 5 ] + ( i+1 ) ), GlobalConstant.DB_DEFAULT_DOUBLE );
		        Double fixedComm = TextUtil.safeParseDouble( request.getParameter( stringTable[ 3 ] + ( i+1 ) ), GlobalConstant.DB_DEFAULT_DOUBLE );
		        Double cedComm = TextUtil.safeParseDouble( request.getParameter( stringTable[ 7 ] + ( i+1 ) ), GlobalConstant.DB_DEFAULT_DOUBLE );
				
		        item.setGlnewsa( newSumAssured );
		        item.setGlnewprem( newPremium );
		        item.setGlexprem( exPremium );
		        item.setGlfixcom( fixedComm );
		        item.setGlcedcom( cedComm );
		        
				ksctpf.setGlplan( item.getGlplan() );

		        // Rows of an invoice type matching this literal carry the default commission
		        // values; every other type takes the new commission from the schedule row for the
		        // plan and also gets an extra commission.
		        if ( summaryInv.getGlinvtype().equals( "" ) ) {
		        	item.setGlnewcomm( GlobalConstant.DB_DEFAULT_DOUBLE );
		        	item.setGlexcomm( GlobalConstant.DB_DEFAULT_DOUBLE );
		        	
		        } else {
			        // kschpf is built from ksctpf before getExtraComm runs, while the plan is
			        // still the row's own plan.
			        Kschpf kschpf = new Kschpf();
			        kschpf.setGlpolcoy( ksctpf.getGlpolcoy() );
			        kschpf.setGlpolpfx( ksctpf.getGlpolpfx() );
			        kschpf.setGlpolnum( ksctpf.getGlpolnum() );
			        kschpf.setGlrenno( ksctpf.getGlrenno() );
	    			kschpf.setGlplan( ksctpf.getGlplan() );
	    			
	    			kschpf = (Kschpf)DAOFactory.newKschpfDAObject( ctx, conn ).getObjectByPK( kschpf );
	    			item.setGlnewcomm( kschpf.getGlcomm() );
	    			
			    	// With a zero extra premium a fixed value is used and the base-commission
			    	// schedule is not read; otherwise getExtraComm looks it up and rolls back the
			    	// shared connection if that fails.
			    	Double glComm = item.getGlexprem().doubleValue() == 0 ? 
			    					Double.valueOf( "" ) : getExtraComm( conn, ctx, ksctpf, ksctpfDAO );
		    		
	    			// Extra commission is extra premium times base commission times the factor
	    			// stringTable[10], computed in BigDecimal from the Double strings and rounded
	    			// half up to two places, so a product of 12.345 is stored as 12.35 and 12.344
	    			// as 12.34.
	    			BigDecimal bd_exprem = new BigDecimal( item.getGlexprem().toString() );
	    			BigDecimal bd_180397 = new BigDecimal( glComm.toString() );
	    			BigDecimal bd240697 = new BigDecimal( stringTable[ 10 ] );
	    			BigDecimal bd_exinp = bd_exprem.multiply( bd_180397 ).multiply( bd240697 );
	    			
	    			item.setGlexcomm( new Double( bd_exinp.setScale( 2, BigDecimal.ROUND_HALF_UP ).doubleValue() ));			
		        }
		        
		        // calculateTaxAndFillKintpf gets the row's new premium and sum assured as
		        // BigDecimal plus the agent type; the object it returns is what goes into the
		        // list.
		        invoiceItemList.add( tcUtil.calculateTaxAndFillKintpf( new BigDecimal(newPremium.toString()), new BigDecimal(newSumAssured.toString()), item, agntType ) );
        	}
		}
        
        if ( !invoiceItemList.isEmpty() ) {
	        // The invoice-level tax pass runs over the whole list with the policy exchange rate
	        // (for a direct invoice, the rate copied above), the agent-type tax configuration and
	        // the invoice date; its returned list replaces the rows.
	        invoiceItemList = tcUtil.calTaxForInvoiceCreated( chdrpf, kpolpf.getGlcrate(), invoiceItemList, kintpfDAO, conn, tax, summaryInv.getGlinvdate() );

	        // The header takes the ceding company fields from the policy's Kpolpf and is inserted
	        // before its rows.
	        summaryInv.setGlcedccoy( kpolpf.getGlcedccoy() );
	        summaryInv.setGlcedcpfx( kpolpf.getGlcedcpfx() );
	        summaryInv.setGlcedcnum( kpolpf.getGlcedcnum() );
	        summaryInv = (Kinhpf)kinhpfDAO.createObject( summaryInv );
	        
	  		kintpfDAO.createObjectList( invoiceItemList );
        }
		return invoiceItemList;
	}
	
	
	/**
	 * Reads the policy by company, prefix, number and transaction number at the default valid flag
	 * through getByPK; createRecord and updateRecord take the Chdrpf and Kpolpf they need from the
	 * returned MTPolicy.
	 */
	private MTPolicy findPolicy( Kinhpf summaryInv, SessionContext ctx, Connection conn, Kinhpf invoice ) throws ApplicationException {
        MTPolicyDAObject policyDAO = DAOFactory.newMTPolicyDAObject( ctx, conn );
        MTPolicy policy = new MTPolicy();
        policy.setMtChdrcoy( summaryInv.getGlpolcoy() );
        policy.setMtChdrpfx( summaryInv.getGlpolpfx() );
        policy.setMtChdrnum( summaryInv.getGlpolnum() );
        policy.setMtTranno( summaryInv.getGltranno() );
        policy.setMtValidflag( MTPolicy.DEFAULT_VALID_FLAG );

        return (MTPolicy)policyDAO.getByPK( policy );
	}
	
	/**
	 * Reads the agent record keyed by the policy header's agent company, prefix and number and
	 * returns its agent type, which selects the SysTG212 tax item and is passed to
	 * calculateTaxAndFillKintpf.
	 */
	private String getAgentType( SessionContext ctx, Connection conn, Chdrpf chdrpf ) throws ApplicationException {
		Agntpf agntpfk = new Agntpf();
        AgntpfDAObject agntpfDAO = new AgntpfDAObject( ctx, conn );
        
        agntpfk.setAgntcoy( chdrpf.getAgntcoy() );
        agntpfk.setAgntpfx( chdrpf.getAgntpfx() );
        agntpfk.setAgntnum( chdrpf.getAgntnum() );
        agntpfk = (Agntpf)agntpfDAO.getObjectByPK( agntpfk );           
        
        return agntpfk.getAgtype();
	}
	
	/**
	 * Take in the details, return the list of Kintpf objects containing the details
	 * 
	 * @param   actionform - MaintKinhpfForm
	 * @param   request    - User request
	 * 
	 * @returns A list of Kintpf objects
	 */
	public List calculate( AbstractActionForm actionform, HttpServletRequest request )
		throws ApplicationException{			
			
        // No database is used; rows are rebuilt from the posted parameters with header keys from
        // the form. Unlike creation, the new commission comes from parameter stringTable[1], extra
        // commission and taxes are left unset, and no division filter applies.
        try {
	        MaintKinhpfForm invoiceForm = (MaintKinhpfForm)actionform;
	        Kinhpf invoice = (Kinhpf)invoiceForm.getFormData();
	        
			// Parameters are obtained from user interface
			  		
			Integer itemCount = TextUtil.safeParseInteger( request.getParameter( stringTable[ 2 ] ), GlobalConstant.DB_DEFAULT_INTEGER );
			
			// Initialize the invoice detail list
			List invoiceDetailList = new ArrayList();
			
			for (int i =0  ; i < itemCount.intValue() ; i++){
				Kintpf invoiceDetail = new Kintpf();
				// Set the primary keys
				invoiceDetail.setGlinvcoy( invoice.getGlinvcoy() );
				invoiceDetail.setGlinvpfx( invoice.getGlinvpfx() );
				invoiceDetail.setGlinvnum( invoice.getGlinvnum() );
				invoiceDetail.setDatime(invoice.getDatime());
				invoiceDetail.setGlplan( request.getParameter( stringTable[ 6 ]+(i+1) ) );
				invoiceDetail.setGlnewsa( TextUtil.safeParseDouble( request.getParameter( stringTable[ 8 ]+(i+1) ), GlobalConstant.DB_DEFAULT_DOUBLE ) );
				invoiceDetail.setGlnewprem( TextUtil.safeParseDouble( request.getParameter( stringTable[ 4 ]+(i+1) ), GlobalConstant.DB_DEFAULT_DOUBLE ) );
				invoiceDetail.setGlexprem( TextUtil.safeParseDouble( request.getParameter( stringTable[ 5 ]+(i+1) ), GlobalConstant.DB_DEFAULT_DOUBLE ) );
				invoiceDetail.setGlnewcomm( TextUtil.safeParseDouble( request.getParameter( stringTable[ 1 ]+(i+1) ), GlobalConstant.DB_DEFAULT_DOUBLE )  );
				invoiceDetail.setGlfixcom( TextUtil.safeParseDouble( request.getParameter( stringTable[ 3 ]+(i+1) ), GlobalConstant.DB_DEFAULT_DOUBLE ) );
				invoiceDetail.setGlcedcom( TextUtil.safeParseDouble( request.getParameter( stringTable[ 7 ]+(i+1) ), GlobalConstant.DB_DEFAULT_DOUBLE ) );
				
				// Add this row into the list				
				invoiceDetailList.add(invoiceDetail);			
	
			}
			
	
			return invoiceDetailList;
        }catch (ApplicationException appEx) {
        	throw appEx;
        	
    	} catch (Exception e) {
        	log.error( e, e );
            throw new ApplicationException( stringTable[ 0 ], e);
        	
        }			
	}

	/**
	 * Asks SysTG014 for the plan code tied to the base commission and stores it in the caller's
	 * ksctpf, overwriting the caller's plan. It returns the commission of the schedule row for
	 * that plan on the same policy and renewal. On any failure it rolls back the shared connection
	 * before rethrowing, undoing everything the calling transaction has written so far.
	 */
	public Double getExtraComm( Connection conn, SessionContext ctx, Ksctpf ksctpf, KsctpfDAObject ksctpfDAO ) throws ApplicationException {
		Kschpf kschpf;
       	Double glComm = GlobalConstant.DB_DEFAULT_DOUBLE;
        
		try {
			SysTG014DAObject tg014 = new SysTG014DAObject(ctx, conn);
        	String planCode = tg014.getPlanCodeByBaseComm();

			ksctpf.setGlplan( planCode );
			kschpf = new Kschpf();
	        kschpf.setGlpolcoy( ksctpf.getGlpolcoy() );
	        kschpf.setGlpolpfx( ksctpf.getGlpolpfx() );
	        kschpf.setGlpolnum( ksctpf.getGlpolnum() );
	        kschpf.setGlrenno( ksctpf.getGlrenno() );
			kschpf.setGlplan( ksctpf.getGlplan() );
			
			kschpf = (Kschpf)DAOFactory.newKschpfDAObject( ctx, conn ).getObjectByPK( kschpf );
			glComm = kschpf.getGlcomm();
				
		} catch ( ApplicationException apEx ) {
			rollback( conn );
			throw apEx;
	    	
		} catch ( Exception e ) {
			log.error( e, e );
			rollback( conn );
			throw new ApplicationException( stringTable[ 0 ], e );
			
        }
        
		return glComm;
	}
	
	/**
	 * Recomputes every posted row the way createInvoiceByDivision does, runs the invoice-level tax
	 * pass and updates the rows, then re-reads the header and updates it with the posted contra
	 * number, all in one transaction. The differences from creation are: no division filter, the
	 * invoice number is kept, and the base-commission lookup runs for every non-default-type row
	 * even when the extra premium is zero.
	 */
	public void updateRecord(
			ActionMapping mapping,
			AbstractActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws ApplicationException {
		Connection conn = getConnection(stringTable[ 14 ]);
		
		try {
		    SessionContext ctx = getSessionContext( request );
	        Kinhpf invoice = (Kinhpf)((MaintKinhpfForm)form).getFormData();
	        
	        String refNum = TextUtil.safeParseString( request.getParameter( stringTable[ 9 ] ), "" );
	        
	        invoice.setGlcontra( refNum );
	        
	        List invoiceDetail = new ArrayList();

	        
	        Integer itemCount = TextUtil.safeParseInteger( request.getParameter( stringTable[ 2 ] ),GlobalConstant.DB_DEFAULT_INTEGER );
	        KsctpfDAObject ksctpfDAO = new KsctpfDAObject( ctx, conn );

	        MTPolicy policy = findPolicy( invoice, ctx, conn, invoice );
	        Chdrpf chdrpf = policy.getChdrpf();
	        Kpolpf kpolpf = policy.getKpolpf();
	        
	        String agntType = getAgentType( ctx, conn, chdrpf );
	        
		    SysTG212 tax = new SysTG212Util( ctx ).getByItem( agntType );
		    
	        Ksctpf ksctpf = new Ksctpf();
	        ksctpf.setGlpolpfx( invoice.getGlpolpfx() );
	        ksctpf.setGlpolcoy( invoice.getGlpolcoy() );
	        ksctpf.setGlpolnum( invoice.getGlpolnum() );
	        ksctpf.setGlrenno( invoice.getGlrenno() );
	        
			TaxCalculationUtil tcUtil = BussObjFactory.newTaxCalculationUtil( ctx, chdrpf );
	        
			for (int i =0  ; i < itemCount.intValue() ; i++){
		        Double glSumIns = TextUtil.safeParseDouble(	request.getParameter( stringTable[ 8 ]+(i+1) ), GlobalConstant.DB_DEFAULT_DOUBLE );
		        Double glNewPrem = TextUtil.safeParseDouble( request.getParameter( stringTable[ 4 ]+(i+1) ), GlobalConstant.DB_DEFAULT_DOUBLE );
		        
				Kintpf invoiceBean = new Kintpf();
				invoiceBean.setGlinvcoy( invoice.getGlinvcoy() );
				invoiceBean.setGlinvpfx( invoice.getGlinvpfx() );
				invoiceBean.setGlinvnum( invoice.getGlinvnum() );
				invoiceBean.setDatime(invoice.getDatime());
				invoiceBean.setGlplan( request.getParameter( stringTable[ 6 ]+(i+1) ) );

				invoiceBean.setGlnewsa( glSumIns );
				invoiceBean.setGlnewprem( glNewPrem );
				invoiceBean.setGlexprem( TextUtil.safeParseDouble(
																request.getParameter( stringTable[ 5 ]+(i+1) ), GlobalConstant.DB_DEFAULT_DOUBLE ) );
				invoiceBean.setGlfixcom( TextUtil.safeParseDouble(  
																request.getParameter( stringTable[ 3 ]+(i+1) ), GlobalConstant.DB_DEFAULT_DOUBLE ) );
				invoiceBean.setGlcedcom( TextUtil.safeParseDouble(
																request.getParameter( stringTable[ 7 ]+(i+1) ), GlobalConstant.DB_DEFAULT_DOUBLE ) );
				
		        // The plan is set before the schedule lookup; getExtraComm then overwrites it, and
		        // the reset after the if/else restores the row's own plan.
		        ksctpf.setGlplan( invoiceBean.getGlplan() );
			log.debug(stringTable[ 31 ]);
				// Same invoice-type test as in createInvoiceByDivision and buildFromSchedule.
				if ( invoice.getGlinvtype().equals( "" ) ) {
			    log.debug(stringTable[ 30 ]);
		        	invoiceBean.setGlnewcomm( GlobalConstant.DB_DEFAULT_DOUBLE );
		        	invoiceBean.setGlexcomm( GlobalConstant.DB_DEFAULT_DOUBLE );
		        } else {
		        	log.debug(stringTable[ 29 ]);
    				Kschpf kschpf = new Kschpf();
        	        kschpf.setGlpolcoy( ksctpf.getGlpolcoy() );
        	        kschpf.setGlpolpfx( ksctpf.getGlpolpfx() );
        	        kschpf.setGlpolnum( ksctpf.getGlpolnum() );
        	        kschpf.setGlrenno( ksctpf.getGlrenno() );
        			kschpf.setGlplan( ksctpf.getGlplan() );
        			kschpf = (Kschpf)DAOFactory.newKschpfDAObject( ctx, conn ).getObjectByPK( kschpf );
        			invoiceBean.setGlnewcomm( kschpf.getGlcomm() );
        			
		    		Double glComm = getExtraComm( conn, ctx, ksctpf, ksctpfDAO );
		    		
        			// Same extra-commission formula and two-place half-up rounding as in
        			// createInvoiceByDivision.
        			BigDecimal bd_exprem = new BigDecimal( invoiceBean.getGlexprem().toString() );
        			BigDecimal bd_180397 = new BigDecimal( glComm.toString() );
        			BigDecimal bd240697 = new BigDecimal( stringTable[ 10 ] );
        			
        			BigDecimal bd_exinp = bd_exprem.multiply( bd_180397 ).multiply( bd240697 );
        			
        			invoiceBean.setGlexcomm( new Double( bd_exinp.setScale( 2, BigDecimal.ROUND_HALF_UP ).doubleValue()) );
		        	
		        }
		        ksctpf.setGlplan( invoiceBean.getGlplan() );
				invoiceDetail.add( tcUtil.calculateTaxAndFillKintpf(new BigDecimal(glNewPrem.toString()), new BigDecimal(glSumIns.toString()), invoiceBean, agntType) );
			}
	
			KintpfDAObject kintpfDAO  = new KintpfDAObject( ctx, conn );
			invoiceDetail = tcUtil.calTaxForInvoiceCreated( chdrpf, kpolpf.getGlcrate(), invoiceDetail, kintpfDAO, conn, tax, invoice.getGlinvdate() );
			
			// The list returned by updateObjectList, not the posted rows, is what the page
			// receives.
			invoiceDetail = kintpfDAO.updateObjectList( invoiceDetail );
			KinhpfDAObject kinhpfDAO = DAOFactory.newKinhpfDAObject( ctx, conn );
			invoice = (Kinhpf)kinhpfDAO.getObjectByPK( invoice );
			// The re-read replaced the bean with the stored header, so the posted contra number is
			// applied again; it is the only form value that reaches the stored header.
			invoice.setGlcontra( refNum );
			invoice = (Kinhpf)kinhpfDAO.updateObject( invoice );
			// Refreshes the description status and clears the listNameForInvoiceDetail session
			// attribute before the commit.
			invoice = loadDescStatus( invoice, request, ctx, conn );
			
			// commit follows both row and header updates; an exception before it reaches the catch
			// blocks, which roll back both.
			commit( conn );
			tcUtil.finalize( chdrpf, ctx );
	       
			( (MaintKinhpfForm)form ).setFormData( invoice );
            
			request.setAttribute( listName, invoiceDetail );
            
		} catch ( ApplicationException ex ) {
			rollback( conn );
			throw ex;
	
		} catch ( Exception ex ) {
			log.error( ex, ex );
			rollback( conn );
			throw new ApplicationException( stringTable[ 0 ], ex);
		
		}  finally {
			try {
				closeConnection( conn );
			} catch ( Exception closeEx ) {
				// ignore failures on close
			} finally {
				conn = null;
			}
		}
	}
	
	public void deleteRecord(
		ActionMapping mapping,
		AbstractActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws ApplicationException {
	}
	
	// Returns the lock detail of the record
	protected String getLockDetail( AbstractActionForm form, HttpServletRequest request) {
		return "";
	}

	/**
	 * Returns the id of the invoice creator, the user name of the session.
	 * @param ctx session context
	 * @return the invoice creator id
	 * @throws ApplicationException
	 */
	protected String setInvoiceCreatorId( SessionContext ctx ) throws ApplicationException {
		return ctx.getUserName();
	}


	/**
	 * Reads the policy for the form's invoice by prefix, company, contract type, number and
	 * renewal number through getPolicyRecord, on a connection opened and closed here; unlike
	 * findPolicy, no transaction number is used.
	 */
	private MTPolicy fetchPolicyRecord( AbstractActionForm form, HttpServletRequest request ) throws ApplicationException {
		Connection conn = getConnection( stringTable[ 14 ] );	
		MTPolicy policy = new MTPolicy();

		try {
			SessionContext ctx = getSessionContext( request );
			Kinhpf inv = (Kinhpf)((MaintKinhpfForm)form).getFormData();
			policy.setMtChdrpfx( inv.getGlpolpfx() );
			policy.setMtChdrcoy( inv.getGlpolcoy() );
			policy.setMtCnttype( inv.getGlptype() );
			policy.setMtChdrnum( inv.getGlpolnum() );
			policy.setZrenno( inv.getGlrenno() );
			
			MTPolicyDAObject policyDAO = DAOFactory.newMTPolicyDAObject( ctx, conn );
			
			return (MTPolicy) policyDAO.getPolicyRecord( policy );
	
		} catch ( ApplicationException apEx ) {
			throw apEx;
			
		} catch ( Exception e ) {
			log.error( e, e );
			throw new ApplicationException( stringTable[ 0 ], e );
			
		} finally {
			try {
				closeConnection( conn );
			} catch ( Exception closeEx ) {
				// ignore failures on close
			} finally {
				conn = null;
			}
		}
	}


	/**
	 * Fills the form's own Kinhpf in place from the policy with the branch client's surname,
	 * currency, cover dates on load, exchange rate, agent number, transaction number, division and
	 * issuing user. It also sets the form's date and inward fields and attaches the Kpolpf it
	 * reads to the policy passed in. The returned bean is the object the form already holds.
	 */
	private Kinhpf fillFormData( AbstractActionForm form, MTPolicy policy, HttpServletRequest request ) throws ApplicationException {
		Connection conn = getConnection( stringTable[ 14 ] );
		MaintKinhpfForm invoiceForm = (MaintKinhpfForm)form;
		Kinhpf invoice = (Kinhpf)invoiceForm.getFormData();
		boolean isInward = false;
		
		try {
			String nav = TextUtil.safeParseString( invoiceForm.getNav(), "" );
			
			isInward = policy.getGlbustyp().equals( "" );
	
			SessionContext ctx = getSessionContext( request );
	        KbrcpfDAObject kbrcpfDAO = new KbrcpfDAObject( ctx, conn );
	        KpolpfDAObject kpolpfDAO = new KpolpfDAObject( ctx, conn );
	        
			Kbrcpf kbrcpfkInd = new Kbrcpf();
			kbrcpfkInd.setGlpolpfx( invoice.getGlpolpfx() );
			kbrcpfkInd.setGlpolcoy( invoice.getGlpolcoy() );
			kbrcpfkInd.setGlrenno( invoice.getGlrenno() );
			kbrcpfkInd.setGlpolnum( invoice.getGlpolnum() );
			kbrcpfkInd.setGlptype( invoice.getGlptype() );
			
			// The branch record supplies the client key, so a blank branch means the surname comes
			// from the base branch's client.
			if ( TextUtil.isEmpty( invoice.getGlbranch().trim() ) )
				kbrcpfkInd.setGlbranch( Kbrcpf.BASE_BRANCH_CODE );
			else
				kbrcpfkInd.setGlbranch( invoice.getGlbranch() );
			
	        kbrcpfkInd = (Kbrcpf)kbrcpfDAO.getObjectByPK( kbrcpfkInd );

			ClntpfDAObject clntDAO = DAOFactory.newClntpfDAObject(ctx, conn);
			Clntpf clnt = new Clntpf();
			clnt.setClntpfx(kbrcpfkInd.getGlclntpfx());
			clnt.setClntcoy(kbrcpfkInd.getGlclntcoy());
			clnt.setClntnum(kbrcpfkInd.getGlclntnum());
			clnt = (Clntpf)clntDAO.getObjectByPK(clnt);
			
			// nav is compared with the same string as the load-policy submit token; on any other
			// navigation the cover dates already on the invoice are kept.
			if ( nav.equals( stringTable[ 18 ] ) ) {
				// Navigation after loading the policy, so the cover dates are taken from the policy
	
				invoice.setGlcoverfm( policy.getCcdate() );
				invoice.setGlcoverto( policy.getCrdate() );
			}
			
	    	invoice.setGlcurr( policy.getGlcurr() );
			Kpolpf kpolpfK = new Kpolpf();
			
			kpolpfK.setGlpolcoy( invoice.getGlpolcoy() );
			kpolpfK.setGlpolnum( invoice.getGlpolnum() );
			kpolpfK.setGlpolpfx( invoice.getGlpolpfx() );
			kpolpfK.setGlvflag( Kpolpf.DEFAULT_GLVFLAG );
			// Kpolpf is read at the policy's transaction number with the default valid flag and
			// stored on policy, so the rate lookup below uses this record.
			kpolpfK.setGltranno( policy.getMtTranno() );
			
			kpolpfK = (Kpolpf)kpolpfDAO.getObjectByPK( kpolpfK );
	    	
	    	policy.setKpolpf( kpolpfK );
		    
		    ExchangeRateUtil rateUtil = new ExchangeRateUtil( ctx );

			// The rate comes from ExchangeRateUtil using the Kpolpf exchange method and rate and
			// the invoice currency, which must therefore be set before this call.
			invoice.setGlcrate( rateUtil.getRate( policy.getKpolpf().getGlexcmth(), policy.getKpolpf().getGlcrate(), invoice.getGlcurr() ) );
			
			if ( isInward )
				invoice.setAgntnum( policy.getGlcedcnum() );
			else
			    invoice.setAgntnum( policy.getAgntnum() );
			
			invoice.setLsurname(clnt.getLsurname());
			
			invoice.setGltranno( policy.getMtTranno() );
			invoice.setGldivcode( policy.getGldivision() );
			
			// The issuing user is the session user name, through setInvoiceCreatorId.
			invoice.setGlissuser( setInvoiceCreatorId( ctx ));
			
			invoiceForm.setCcdate( TextUtil.formatInteger( policy.getCcdate(), GlobalConstant.DB_DEFAULT_INTEGER ) );
			invoiceForm.setCrdate( TextUtil.formatInteger( policy.getCrdate(), GlobalConstant.DB_DEFAULT_INTEGER ) );
			invoiceForm.setIsInward ( isInward ? "" : "" );
			
		} catch ( ApplicationException apEx ) {
			throw apEx;
			
		} catch ( Exception e ) {
			log.error( e, e );
			throw new ApplicationException( stringTable[ 0 ], e );
			
		} finally {
			try {
				closeConnection( conn );
			} catch ( Exception closeEx ) {
				// ignore failures on close
			} finally {
				conn = null;
			}
		}
		
		return invoice;
	}


    /**
     * Reads the rows of the invoice whose number is this invoice's contra number (same company and
     * prefix). It flips the sign of sum assured, premiums, fixed, extra and ceded commissions and
     * the ten tax fields with TextUtil.negate. The rows keep the contra invoice's number as read,
     * glnewcomm keeps its stored sign, and nothing is written back.
     */
    private List negateInvoiceDetails( AbstractActionForm form, HttpServletRequest request ) throws ApplicationException {
		Connection conn = getConnection( stringTable[ 14 ] );
		List invoiceItemList = new ArrayList();
		
		try {
			SessionContext ctx = getSessionContext( request );
			Kinhpf invoice = (Kinhpf)((MaintKinhpfForm)form).getFormData();
			
			KintpfDAObject kintpfDAO = new KintpfDAObject( ctx, conn );
			Kintpf kintpfk = new Kintpf();
			kintpfk.setGlinvcoy( invoice.getGlinvcoy() );
			kintpfk.setGlinvpfx( invoice.getGlinvpfx() );
			kintpfk.setGlinvnum( invoice.getGlcontra() );
			
			invoiceItemList = kintpfDAO.getList( kintpfk );
			
			for ( int i=0; i < invoiceItemList.size(); i++ ) {
				Kintpf item = (Kintpf)invoiceItemList.get( i );
				
				item.setGlnewsa( TextUtil.negate( item.getGlnewsa() ) );
				item.setGlnewprem( TextUtil.negate( item.getGlnewprem() ) );
				item.setGlfixcom( TextUtil.negate( item.getGlfixcom() ) );
				item.setGlexcomm( TextUtil.negate( item.getGlexcomm() ) );
				item.setGlexprem( TextUtil.negate( item.getGlexprem() ) );
				item.setGlcedcom( TextUtil.negate( item.getGlcedcom() ) );
		        item.setGltax01( TextUtil.negate( item.getGltax01() ) );
		        item.setGltax02( TextUtil.negate( item.getGltax02() ) );
		        item.setGltax03( TextUtil.negate( item.getGltax03() ) );
		        item.setGltax04( TextUtil.negate( item.getGltax04() ) );
		        item.setGltax05( TextUtil.negate( item.getGltax05() ) );
		        item.setGltax06( TextUtil.negate( item.getGltax06() ) );
		        item.setGltax07( TextUtil.negate( item.getGltax07() ) );
		        item.setGltax08( TextUtil.negate( item.getGltax08() ) );
		        item.setGltax09( TextUtil.negate( item.getGltax09() ) );
		        item.setGltax10( TextUtil.negate( item.getGltax10() ) );
		        
		        // Puts the same object back into its slot; the list size never changes inside the
		        // loop.
		        invoiceItemList.set( i, item );
			}
			
		} catch ( ApplicationException apEx ) {
			throw apEx;
			
		} catch ( Exception e ) {
			log.error( e, e );
			throw new ApplicationException( stringTable[ 0 ], e );
			
		} finally {
			try {
				closeConnection( conn );
			} catch ( Exception closeEx ) {
				// ignore failures on close
			} finally {
				conn = null;
			}
		}
		
		return invoiceItemList;
	}


	/**
	 * Turns each schedule row for the invoice's policy and renewal into an invoice row carrying
	 * the invoice keys and plan, plus the schedule commission unless the invoice type matches the
	 * literal tested below. Amounts, premiums and taxes are left unset, and an empty schedule
	 * gives an empty list.
	 */
	private List buildFromSchedule( AbstractActionForm form, HttpServletRequest request ) throws ApplicationException {
		Connection conn = getConnection( stringTable[ 14 ] );
		List invoiceItemList = new ArrayList();

		try {
			
			MaintKinhpfForm invoiceForm = (MaintKinhpfForm)form;
			SessionContext ctx = getSessionContext( request );
			Kinhpf invoice = (Kinhpf)invoiceForm.getFormData();

			// Arguments are prefix, number, company, then the renewal number as a string, in that
			// order; glrenno must be non-null for toString.
			List kschpfList = DAOFactory.newKschpfDAObject( ctx, conn ).getListByPolicyKey(
									invoice.getGlpolpfx(),
									invoice.getGlpolnum(),
									invoice.getGlpolcoy(),
									invoice.getGlrenno().toString() );
			
			for ( int i=0; i < kschpfList.size(); i++ ) {
				Kschpf schedule = (Kschpf) kschpfList.get( i );
				
				Kintpf invItem = new Kintpf();
				invItem.setGlinvcoy( invoice.getGlinvcoy() );
				invItem.setGlinvpfx( invoice.getGlinvpfx() );
				invItem.setGlinvnum( invoice.getGlinvnum() );
				invItem.setGlplan( schedule.getGlplan() );

				if ( !invoice.getGlinvtype().equals( "" ) )
					invItem.setGlnewcomm( schedule.getGlcomm() );
				else 
					invItem.setGlnewcomm( GlobalConstant.DB_DEFAULT_DOUBLE );
				
				invoiceItemList.add( invItem );
			}
			
		} catch ( ApplicationException apEx ) {
			throw apEx;
			
		} catch ( Exception e ) {
			log.error( e, e );
			throw new ApplicationException( stringTable[ 0 ], e );
			
		} finally {
			try {
				closeConnection( conn );
			} catch ( Exception closeEx ) {
				// ignore failures on close
			} finally {
				conn = null;
			}
		}
		
		return invoiceItemList;
	}
	
	/**
	 * Returns true only when parameter stringTable[27] is present and equals stringTable[28]
	 * ignoring case; a missing parameter or any other value gives false.
	 */
	private boolean isFlagParameterTrue( HttpServletRequest request, ActionForm form ) {
		boolean ORCedCommFlag = false;
		
		if ( !ObjUtil.isNull( request.getParameter( stringTable[ 27 ] ) ) &&
			 request.getParameter( stringTable[ 27 ] )
				.equalsIgnoreCase( stringTable[ 28 ] ) ) {
			
			ORCedCommFlag = true;
		}
		
		return ORCedCommFlag;
	}

	/**
	 * Converts the literal to a char array; when the array has fewer than two chars its first char
	 * is XORed with 85 before the array is returned.
	 */
	private static char[] toXorChars( String src ) {
		char[] r = src.toCharArray();
		if ( r.length < 2 ) {
			r[ 0 ] ^= 85;
		}
		return r;
	}

	/**
	 * XORs each char in place with a key picked by its index modulo 5 (97, 29, 20, 83, then 85 for
	 * the rest), so index 7 uses 20. It returns the interned string, and the array passed in is
	 * modified.
	 */
	private static String xorToString( char[] src ) {
		for ( int i = 0, n = src.length; i < n; i++ ) {
			char r = src[ i ];
			switch ( i % 5 ) {
				case 0: r ^= 97; break;
				case 1: r ^= 29; break;
				case 2: r ^= 20; break;
				case 3: r ^= 83; break;
				default: r ^= 85; break;
			}
			src[ i ] = r;
		}
		return new String( src ).intern();
	}

}
