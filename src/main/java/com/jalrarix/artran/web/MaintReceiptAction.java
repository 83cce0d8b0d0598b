/*
 * Drives the receipt maintenance screens. performTask reads the nav and op request parameters and
 * does one of two things: it forwards to the division list, header, new-detail or edit-detail
 * page, or it edits a list of receipt detail lines kept in the session under listName. Detail
 * lines arrive as indexed request parameters, which getArrayDataFromForm gathers into the form
 * before lines are added, replaced or removed. On save, createReceipt or updateReceipt check the
 * header fields and open one connection. applyReceiptToInvoices then builds the detail rows, the
 * updated invoice rows and any commission records, which are written and committed together or
 * rolled back together. The invoice numbers saved are then reloaded through loadInvoicesByList for
 * the listing page.
 */
package com.jalrarix.artran.web;

import com.jalrarix.artran.bean.Kartpf;
import com.jalrarix.artran.bean.Kcphpf;
import com.jalrarix.artran.bean.Kcptpf;
import com.jalrarix.artran.bean.Krthpf;
import com.jalrarix.artran.bean.Krttpf;
import com.jalrarix.artran.bean.MTKrttpf;
import com.jalrarix.artran.dao.KartpfDAObject;
import com.jalrarix.artran.dao.KcphpfDAObject;
import com.jalrarix.artran.dao.KcptpfDAObject;
import com.jalrarix.artran.dao.KrthpfDAObject;
import com.jalrarix.artran.dao.KrttpfDAObject;
import com.jalrarix.artran.dao.MTKartpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.NumberUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.policy.invoice.bean.Kinhpf;
import com.jalrarix.policy.invoice.dao.KinhpfDAObject;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;
import com.jalrarix.sys.bean.SysT3688;
import com.jalrarix.sys.util.SysT3688GISUtil;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action built on AbstractListAction. listName, MODULE_PREFIX, log and the connection,
 * commit, rollback, saveError and isError helpers used below come from that parent and not from
 * this class.
 */
public class MaintReceiptAction extends AbstractListAction {
    /**
     * Each navigation constant is a forward name read from Resource properties under a key
     * produced by decryptString. performTask compares the nav parameter against these values with
     * equals and passes the same value to mapping.findForward, so a property change renames both
     * the request value and the forward.
     */
    public static final String NAV_LIST_RECEIPT_DIVISION = Resource.getProperty(decryptString(toXorChars("")));
    //navigation for "receipt header" page
    public static final String NAV_RECEIPT_HEADER = Resource.getProperty(decryptString(toXorChars("")));
    //navigation for "add new receipt detail line" page
    public static final String NAV_NEW_RECEIPT_DETAIL = Resource.getProperty(decryptString(toXorChars("")));
    //navigation for "edit receipt detail line" page
    public static final String NAV_EDIT_RECEIPT_DETAIL = Resource.getProperty(decryptString(toXorChars("")));
    /**
     * Op value that, like string[40], reloads the detail lines. loadReceiptDetails also treats it
     * as forcing a fresh database read rather than reusing the list already in the session.
     */
    public static final String OP_LIST_RECEIPT = Resource.getProperty(decryptString(toXorChars("")));

    /**
     * Shared zero used as the start of running totals and as the target of the remaining-amount
     * check. BigDecimal is immutable, so add and subtract return new objects and this field never
     * changes.
     */
    private final BigDecimal zeroAmount = new BigDecimal("");
    
    /**
     * Sets up the inherited list settings before any request is handled. listName becomes the
     * session attribute key for the detail lines, and MODULE_PREFIX is later passed to
     * submitedKeyPairsIsValid. The static table is filled at class load, so string[74] and
     * string[75] are ready here.
     */
    public MaintReceiptAction() {
        listName = string[74];
        isFrequentlyUpdate = true;
        MODULE_PREFIX = string[75];
        noListingOnFirstVisit = false;
    }
    
    /**
     * Static table of decoded strings, built once at class load and read by index throughout the
     * class for parameter names, message keys and property keys. Indexes are positional, so
     * inserting or removing an entry shifts every later index used by the methods.
     */
    private static String[] string = {
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ),
	decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") ), decryptString( toXorChars( "") )
    };


    /**
     * Turns the literal into a char array for decryptString. When the array holds one character,
     * that character is first XORed with 14 here, so a single-character entry is transformed
     * twice. Longer inputs pass through unchanged.
     */
    private static char[] toXorChars(String xorString) {
	char[] chars = xorString.toCharArray();

	if(chars.length < 2) {
	    chars[0] = (char) (chars[0] ^ 14);
	}

	return chars;
    }

    /**
     * Reverses the XOR in place. Each character's key depends on its position modulo 5: positions
     * 0 to 3 use 114, 24, 50 and 83, and remainder 4 uses 14. For example, position 7 gives 7 % 5
     * = 2, so key 50. The array passed in is overwritten, then wrapped in a new String.
     */
    private static String decryptString(char[] xorCharArray) {
	char currentChar;

	int iter = 0;

	while (xorCharArray.length > iter) {
	    currentChar = xorCharArray[iter];
	    // The starting value is always replaced by the switch; the default branch covers remainder
	    // 4.
	    int xorKey = 14;

	    switch (iter % 5) {
	    case 0:
		xorKey = 114;

		break;

	    case 1:
		xorKey = 24;

		break;

	    case 2:
		xorKey = 50;

		break;

	    case 3:
		xorKey = 83;

		break;

	    default:
		xorKey = 14;

		break;
	    }

	    xorCharArray[iter] = ((char) (currentChar ^ xorKey));
	    iter++;
	}

	// Interning makes equal decoded values share one String instance across the table and the
	// navigation constants.
	return new String(xorCharArray).intern();
    }

    /**
     * Dispatches first on nav and then on op, and returns the forward chosen. An
     * ApplicationException saves its message code and returns whatever forward was set before the
     * failure. Any other exception is only logged, with no message for the page, and the forward
     * set so far is returned.
     */
    @SuppressWarnings("unchecked")
	public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
        ActionForward forward = null;
        // Both parameters fall back to "" when absent, so the equals comparisons below never run
        // on null.
        String op = TextUtil.safeParseString(request.getParameter(string[51]), "");
        String nav = TextUtil.safeParseString(request.getParameter(string[41]), "");
        MaintReceiptForm formData = (MaintReceiptForm) form;

        try {
            List formArrayData = null;

            // The current-account label depends on whether the form carries a division code: blank
            // selects string[31], anything else string[44].
            if ( TextUtil.safeParseString( formData.getGldivcode(),"" ).equals("") ) {
            	formData.setLabelCurrentAccount(string[31]);
            }else {
            	formData.setLabelCurrentAccount(string[44]); 
            }
            
            // The division list is shown directly, without loading anything or touching the
            // session.
            if(nav.equals(NAV_LIST_RECEIPT_DIVISION)){
            	forward = mapping.findForward(NAV_LIST_RECEIPT_DIVISION);
            	return forward;
            }
            else if(nav.equals(NAV_RECEIPT_HEADER)){
	            // The bank selection box is reloaded for the form's division before the header
	            // page is shown.
	            loadBankSelectionBox( (ActionForm) formData, request );
				
	            // Op string[50] puts a non-null marker in session attribute string[36]. The
	            // header-submission path later sees the marker and carries the session detail list
	            // forward; the other branch clears it to null.
	            if(op.equals(string[50])){								    	
		    		request.getSession().setAttribute(string[36],"");
		    		forward = mapping.findForward(NAV_RECEIPT_HEADER);
		    		return forward;
		    	}
				else {
					request.getSession().setAttribute(string[36],null);
					Krthpf formKrthpfData = formData.getFormKrthpfData();   						
					// The form's receipt number is copied both into the editing-receipt field and
					// into the header bean, so the header page opens on the receipt being edited.
					formData.setEditingReceipt(formData.getGlrecnum());
					formKrthpfData.setGlrecnum(formData.getGlrecnum());
					forward = mapping.findForward(NAV_RECEIPT_HEADER);
					return forward;
				}
            }else if(nav.equals(NAV_EDIT_RECEIPT_DETAIL)){
            	// For the list ops, the lines are rebuilt by loadReceiptDetails and stored under
            	// listName before the edit-detail page is shown.
            	if(op.equals(string[40])||op.equals(OP_LIST_RECEIPT)){
	                List receiptdetailList = new ArrayList();
	                
	    			//Start listing invoice
	    			receiptdetailList = loadReceiptDetails(formData,request);   						
	    			request.getSession().setAttribute(listName,receiptdetailList);	
	    			forward = mapping.findForward(NAV_EDIT_RECEIPT_DETAIL);
	    			return forward;
            	}
            	else if("".equals(op)){
            		//add new receipt detail line
	    			getArrayDataFromForm(request,formData);	
	    			List receiptdetailList = addReceiptDetail(request,formData.getFormArrayData());	
	    			request.getSession().setAttribute(listName,receiptdetailList);
	    			forward = mapping.findForward(NAV_EDIT_RECEIPT_DETAIL);
	    			return forward;
            	}
            	else if("".equals(op)){
            		//replace receipt detail line
	    			getArrayDataFromForm(request,formData);	
	    			List receiptdetailList = replaceReceiptDetail(request,formData.getFormArrayData());
	    			request.getSession().setAttribute(listName,receiptdetailList);	
	    			forward = mapping.findForward(NAV_EDIT_RECEIPT_DETAIL);
	    			return forward;
            	}
            	else if("".equals(op)){	
	    			//remove receipt detail line(s)
	    			getArrayDataFromForm(request,formData);	
	    			List receiptdetailList = removeReceiptDetail(request,formData.getFormArrayData());
	    			// After removal, the form's row count is reset to the new list size, so the
	    			// count sent back with the next submission matches the rows on the page.
	    			formData.setNoOfReceipt(Integer.toString(receiptdetailList.size()));	//update no. of row for receipt
	    			request.getSession().setAttribute(listName,receiptdetailList);
	    			forward = mapping.findForward(NAV_EDIT_RECEIPT_DETAIL);
	    			return forward;
            	}
            	else if(op.equals("")){
            		//if remaining amount <>0 then not allow user to Update
            		BigDecimal totalAmt=sumUnsavedCommission(request);
            		// compareTo ignores scale, so a total of 0.00 counts as zero here just like 0.
            		// For example, unsaved lines of 50 − 5 and −45 + 0 sum to exactly zero, and
            		// the update goes ahead.
            		if ( totalAmt.compareTo( zeroAmount ) != 0 ) {
            			saveError(request, new ActionError(string[32]) );
            			forward = mapping.findForward( NAV_EDIT_RECEIPT_DETAIL );
	                    return forward;
            		} else {
						// update receipt and list the invoices it was applied to
            			getArrayDataFromForm(request,formData);
		            	// updateReceipt returns the saved invoice numbers joined into one string.
		            	// loadInvoicesByList turns that string into invoice rows, which are stored
		            	// under ListARtranAction.artranListName for the listing page.
		            	String ret = updateReceipt(request,formData.getFormArrayData());               
		            	List updatedReceiptList = loadInvoicesByList(ret, request);
		            	request.getSession().setAttribute(ListARtranAction.artranListName, updatedReceiptList);
		                forward = mapping.findForward( "" );
            		}
            	}
            	// Reached after the update path, or when op matched none of the branches above, in
            	// which case forward is still null.
            	return forward;
            }else{ 
                // Parameter string[38] chooses the detail page. A matching value selects the edit
                // page; any other value, or no parameter at all, selects the new-detail page.
                if(request.getParameter(string[38])!=null){
	                if(request.getParameter(string[38]).toString().equals("")){
	                	forward = mapping.findForward(NAV_EDIT_RECEIPT_DETAIL);
	                }else{
	                	forward = mapping.findForward(NAV_NEW_RECEIPT_DETAIL);
	                }
                }else{
                	forward = mapping.findForward(NAV_NEW_RECEIPT_DETAIL);
                }
                // An empty op is a header submission. Each required-field check saves its own
                // error and points forward at the header page, so every missing field is reported
                // in one pass instead of stopping at the first.
                if (TextUtil.isEmpty(op)) {   						//Receipt Header screen
                	    										
    				Krthpf formKrthpfData = formData.getFormKrthpfData();  	
    				
					// The forward defaults to the new-detail page and changes only when a check
					// below fails.
					forward = mapping.findForward(NAV_NEW_RECEIPT_DETAIL);
    							
					//validate if all fields in header are entered
					if(TextUtil.isEmpty(request.getParameter(string[35]))){
						saveError(request,new ActionError(string[46]));
						forward = mapping.findForward(NAV_RECEIPT_HEADER);   
					}
					if(formKrthpfData.getGlcheckamt()==null){
						saveError(request,new ActionError(string[37]));
						forward = mapping.findForward(NAV_RECEIPT_HEADER);
					}
					if(TextUtil.isEmpty(formKrthpfData.getGlchqnum())){
						saveError(request,new ActionError(string[33]));
						forward = mapping.findForward(NAV_RECEIPT_HEADER); 
					}
					if(TextUtil.isEmpty(formKrthpfData.getGlbankcde())){
						saveError(request,new ActionError(string[34]));
						forward = mapping.findForward(NAV_RECEIPT_HEADER); 
					}												    						
					//validation when user inputs the suspense ref receipt
					forward = validateReceiptHeader(mapping,forward,formData,request,formKrthpfData);																				
					
					// The header page will be shown again, so its bank selection box must be
					// filled again.
					if(isError(request)){
						loadBankSelectionBox( (ActionForm) formData, request );
					}
					// With the string[36] marker set, the session detail list is taken into
					// formArrayData and written back under listName at the end of the method.
					// Without the marker, formArrayData stays null and the session list is cleared
					// there.
					if(request.getSession().getAttribute(string[36])!=null){
						formArrayData = (List) request.getSession().getAttribute(listName); 
					}
                } else {
                	// Same reload as the list ops under the edit-detail navigation.
                	if(op.equals(string[40])||op.equals(OP_LIST_RECEIPT)){
	                	List receiptdetailList = new ArrayList();
	                
	    				//Start listing invoice
	    				receiptdetailList = loadReceiptDetails(formData,request);   						
	    				request.getSession().setAttribute(listName,receiptdetailList);	
	    				forward = mapping.findForward(NAV_EDIT_RECEIPT_DETAIL);
	    				return forward;
                	}
                	// Adding a line needs three checks, each returning at once on failure:
                	// string[49] must be non-empty, then string[28] must be non-empty, then
                	// validateReceiptAmounts must pass.
                	if("".equals(op)){
            			//Add Receipt Detail
            			//return error if grossProm is null
            			if(TextUtil.isEmpty(request.getParameter(string[49]))){
							saveError(request,new ActionError(string[48]));
	                		if(request.getParameter(string[38]).toString().equals("")){
	                			return mapping.findForward(NAV_EDIT_RECEIPT_DETAIL);
	                		}else{
	                			return mapping.findForward(NAV_NEW_RECEIPT_DETAIL);
	                		}
            			}else if(TextUtil.isEmpty(request.getParameter(string[28]))){   	
							saveError(request,new ActionError(string[47]));
							forward = mapping.findForward(NAV_NEW_RECEIPT_DETAIL);
							return forward;
            			}else if(!validateReceiptAmounts(request) ){
							//error message already added from the amount validation
							forward = mapping.findForward(NAV_NEW_RECEIPT_DETAIL);	//return to receipt invoice allocation page
							return forward;
            			}
                	}
    				
					// All remaining ops rebuild the row arrays from the request first, so the list
					// they edit reflects what is currently on the page.
					getArrayDataFromForm(request,formData);    	
					formArrayData = formData.getFormArrayData();	
					
					if ( "".equals( op ) ) { //Replace Receipt Detail
						//replace original array
						formArrayData = replaceReceiptDetail(request,formArrayData);
					} else if ( "".equals( op ) ) {
						//add new item to array
						formArrayData = addReceiptDetail(request,formArrayData);
					} else if ( "".equals( op ) ) {    						  
						//remove line from array
						formArrayData = removeReceiptDetail(request,formArrayData);
						//update no. of row for receipt
						formData.setNoOfReceipt( Integer.toString( formArrayData.size() ) );
					} else if ( "".equals( op ) ) { 
						//double click to refresh
						if(!submitedKeyPairsIsValid(request, formData, MODULE_PREFIX)){
							log.error(string[42] + this.getClass().getName());
							forward = mapping.findForward("");
							throw new ApplicationException(string[43]);
						}else if (!ObjUtil.isEmpty(formArrayData)) {
			    			if(!checkReceiptAmount(request)){
								saveError(request,new ActionError(string[45]));
			                	if(request.getParameter(string[38]).toString().equals("")){
			                		return mapping.findForward(NAV_EDIT_RECEIPT_DETAIL);
			                	}else{
			                		return mapping.findForward(NAV_NEW_RECEIPT_DETAIL);
			                	}
			    			}
							// createReceipt commits the receipt and returns the applied invoice
							// numbers, which are reloaded for the listing page.
							String receiptNo=createReceipt(request, formArrayData);
							List addReceiptList=loadInvoicesByList(receiptNo,request);
							
							request.getSession().setAttribute(ListARtranAction.artranListName, addReceiptList);
							forward = mapping.findForward("");	//return to listing
							return forward;
						}
					}
				}
            }
            
            // Reached by the header path and by the line-editing ops that did not return early.
            // The list in formArrayData, possibly null, replaces the session list, so the next
            // page shows the current lines.
            request.getSession().setAttribute(listName,formArrayData);
		}catch (ApplicationException e) {
            log.error(e, e);
            // set message to displays
            this.saveError(request, e.getMsgCode());

        } catch (Exception e) {
            // Logged only; no error message reaches the page.
            log.error(string[39] + e, e);
        }
        	return forward;
    }
    /**
    * Validate receipt paid total amount does not exceed header receipt amount.
    * @param request : HttpServletRequest   
    * @return amountNotExceedReceipt : boolean 
	*/
	@SuppressWarnings("unchecked")
	private boolean validateReceiptAmounts(HttpServletRequest request) {
    	
		
		boolean taxflag;
    	// taxflag ends up true exactly when parameter string[27] is blank or absent; both parts of
    	// the test check that same emptiness.
    	String taxIntegerPart = TextUtil.safeParseString( request.getParameter( string[27] ), "" );
	    boolean isTaxIntegerPartEmpty = taxIntegerPart.equals("");

	    if ((taxIntegerPart.equals("") == false) && (isTaxIntegerPartEmpty == false)) {
	    	taxflag = false;
	    } else {
		    taxflag = true;
	    }

	    double otamount = 0.0d;
	    double taxPartAfterDecimalValue = 0.0d;

	    // The amount compared against comes from string[26] when string[27] is blank, and from
	    // string[29] otherwise. GlobalConstant.DB_DEFAULT_DOUBLE is the fallback for either.
	    if (isTaxIntegerPartEmpty) {
	        taxPartAfterDecimalValue = TextUtil.safeParseDouble( request.getParameter( string[26] ), GlobalConstant.DB_DEFAULT_DOUBLE );
	    } else {
	        taxPartAfterDecimalValue = TextUtil.safeParseDouble( request.getParameter( string[29] ), GlobalConstant.DB_DEFAULT_DOUBLE );
	    }
	   	
    	/**New amount for validation*/
    	double amtEditOTAMT = TextUtil.safeParseDouble( request.getParameter(string[28]),GlobalConstant.DB_DEFAULT_DOUBLE );
    			
    	// Both amounts are rounded half-even to the scale in property string[10], so they are
    	// compared at the same precision. With scale 2, 2.125 becomes 2.12 and 2.375 becomes 2.38.
    	BigDecimal bigOTAMT = new BigDecimal(taxPartAfterDecimalValue).setScale(Resource.getPropertyInt(string[10]),  	
    	BigDecimal.ROUND_HALF_EVEN);
    	BigDecimal bigEditOTAMT = new BigDecimal(amtEditOTAMT).setScale(Resource.getPropertyInt(string[10]),  	
    	BigDecimal.ROUND_HALF_EVEN);
    	// With taxflag set, the entered amount must be strictly below the base amount: 100.00
    	// against 100.00 fails with string[24], 100.01 fails with string[25], and 99.99 passes.
    	// With string[27] filled in, both checks are skipped and the method returns true.
    	if(taxflag){
			if(bigEditOTAMT.compareTo(bigOTAMT) == 1) {
				saveError(request, new ActionError(string[25]));
				return false;					
			}    			    	    		
    	} 
		// Both values share one scale after setScale, so equals agrees with compareTo here.
		if ((bigEditOTAMT.equals(bigOTAMT)) && taxflag ) {  
			saveError(request, new ActionError(string[24]));
			return false;        		
		}
		return true;
    }
    @SuppressWarnings("unchecked")
	private BigDecimal sumUnsavedCommission( HttpServletRequest request ) {
    	BigDecimal totalAmt=zeroAmount;
		List receiptKrttpfList = (List) request.getSession().getAttribute( string[30] );
		
		for (int i = 0; i < receiptKrttpfList.size(); i++) {
            MTKrttpf receiptdetailkrttpf = (MTKrttpf) receiptKrttpfList.get(i);
    		if ( !receiptdetailkrttpf.isExist() 
    			&& receiptdetailkrttpf.getGlgrossnet().toString().equals("") ) {
    			
    			//Valid invoice 
    			totalAmt=totalAmt.add(new BigDecimal(receiptdetailkrttpf.getGlgrosscom().toString())).subtract(new BigDecimal(receiptdetailkrttpf.getGltaxcomm().toString()));
    		    	
    		}
    	}
		return totalAmt;
		
	}
    
	/**
	 * Takes the joined invoice numbers from createReceipt or updateReceipt. An empty string
	 * returns an empty list without opening a connection. On failure, the error is saved or logged
	 * and null is returned, because kartpfList is never assigned. The connection is closed in
	 * every case, and errors during close are ignored.
	 */
	private List loadInvoicesByList( String invoiceNoList, HttpServletRequest request ) throws ApplicationException {
		Connection connection = null;
		MTKartpfDAObject kartpfDAObject = null;
		List kartpfList = null;
		
		if ( TextUtil.isEmpty( invoiceNoList ) ) {
			return new ArrayList();
		}
		
		try {
			connection = getConnection(string[2]);
			SessionContext sessionContext = getSessionContext(request);					
						
			kartpfDAObject = new MTKartpfDAObject(sessionContext, connection);
			kartpfList = kartpfDAObject.getListByInvoiceList(invoiceNoList);		
		} catch (ApplicationException e) {
            log.error(e, e);
            // set message to display
            this.saveError(request, e.getMsgCode());
        } catch (Exception e) {
        	log.error(string[80] + e, e);        	
        }finally{
			try {
				closeConnection(connection);
				connection = null;
			} catch (Exception e) {
			}
        }
		return kartpfList;
	}

    @SuppressWarnings("unchecked")
    private List loadReceiptDetails(MaintReceiptForm formData,HttpServletRequest request) throws ApplicationException {
    	Connection connection = null;		
    	List receiptKrttpfList = null;
    	int receiptNo = 0;

    	try {
    		connection = getConnection(string[2]);
			SessionContext sessionContext = getSessionContext(request );
			
			KrttpfDAObject krttpfDAO = new KrttpfDAObject(sessionContext, connection);
			
			Krthpf formKrthpfData = formData.getFormKrthpfData();  		
			formData.setEditingReceipt(formData.getGlrecnum());
			// Every call resets the header bean's receipt number to the form's value, so
			// getListByReceipt queries the receipt being edited.
			formKrthpfData.setGlrecnum(formData.getGlrecnum());	//an edit rec no. will always reset glrecnum to formGlrecnum!!
			
			//Start listing invoice
			receiptKrttpfList = new ArrayList();	
			if ( request.getSession().getAttribute( listName ) == null ||
				 formData.getOp().equalsIgnoreCase(OP_LIST_RECEIPT) ) {
				List listByReceipt = krttpfDAO.getListByReceipt(formKrthpfData);
						
				//add to the list()
				for (int krttpfIndex = 0; krttpfIndex < listByReceipt.size(); krttpfIndex++) {
					Krttpf krttpfData = (Krttpf) listByReceipt.get(krttpfIndex);						
					// Each stored row is wrapped in an MTKrttpf and marked as already saved, which
					// keeps it out of sumUnsavedCommission and out of the rows written by
					// updateReceipt.
					MTKrttpf receiptDetails = copyReceiptDetail(krttpfData);
					receiptDetails.setExist(true);
					// receiptNo stays 0 in this method, so every loaded line is marked not
					// editable.
					if (receiptNo==0){ // existing lines are not editable
						receiptDetails.setAllowEdit(false);
					}
					receiptKrttpfList.add(receiptDetails);	//add list data one by one
					
				}
			} else {
				receiptKrttpfList = (List) request.getSession().getAttribute( listName );
			}
				
    	} catch (ApplicationException e) {
			log.error(e, e);
			// set message to display
			this.saveError(request, e.getMsgCode());
		} catch (Exception e) {
			log.error(string[53] + e, e);
			
		} finally {
			try {
				closeConnection(connection);
				connection = null;
			} catch (Exception ex) {
				
			}
    	}
    return  receiptKrttpfList;
    }

    
    /**
     * Rebuilds the form's per-row arrays from indexed request parameters, each named by a prefix
     * plus the row index, such as string[15] + "3" for row 3. The row count from string[97] is
     * limited to the range 0 to the number of parameter names. A count of 500 with 40 parameters
     * gives len 40 and arrays of 41 slots.
     */
    protected void getArrayDataFromForm(HttpServletRequest request,MaintReceiptForm formData) throws ApplicationException {
        String[] glinvpfx = null;
        String[] glinvcoy = null;
        String[] glinvnum = null;
        String[] glpolnum = null;
        String[] glosamt = null;
        String[] glcurr = null;
        String[] glcrate = null;
        String[] glnetprem = null;
        String[] glgrosprm = null;
        String[] glgroscom = null;
        String[] gltaxcomm = null;
        String[] gltaxprem = null;
        String[] glgrossnet = null;
        String[] glrecamt = null;
        String[] glexchdiff = null;
        String[] glwriteoff = null;
        String[] glsuspacc = null;
        String[] glrecdadv = null;
        String[] glexist = null;
        String[] glallowEdit = null;
        String[] glnetosamt = null;
        String[] gladjAmt = null;
        String[] glarglgrossnet = null;

		int len = TextUtil.parseInt(request.getParameter(string[97]), 0);
		// every row sends its own fields, so the row count cannot exceed the number of parameters
		len = Math.max(0, Math.min(len, request.getParameterMap().size()));
        
        // Arrays hold len + 1 slots because rows 0 through len are read, row 0 included.
        glinvpfx = new String[len+1];
        glinvcoy = new String[len+1];
        glinvnum = new String[len+1];
        glpolnum = new String[len+1];
        glosamt = new String[len+1];
        glcurr = new String[len+1];
        glcrate = new String[len+1];
        glnetprem = new String[len+1];
        glgrosprm = new String[len+1];
        glgroscom = new String[len+1];
        gltaxcomm = new String[len+1];
        gltaxprem = new String[len+1];
        glgrossnet = new String[len+1];
        glrecamt = new String[len+1];
        glexchdiff = new String[len+1];
        glwriteoff = new String[len+1];
        gladjAmt = new String[len+1];
       
        glsuspacc = new String[len+1];
        glrecdadv = new String[len+1];
        glexist = new String[len+1];
        glallowEdit = new String[len+1];
        glnetosamt = new String[len+1];
        glarglgrossnet = new String[len+1];
        
        if (request.getParameter(string[97])!=null){
	        try {
	            for (int i = 0; i < len+1; i++) {
	        	    // A parameter missing for a row leaves null in that slot. Most numeric fields
	        	    // pass through safeParseString with a single-space fallback, while fields such
	        	    // as policy number and currency are copied raw.
	        	    if (request.getParameter(string[15]+i)!=null) {
	        	        glinvnum[i] = TextUtil.safeParseString( request.getParameter( string[15] + i ), "" );
	        	    }
	        	    if (request.getParameter(string[91]+i)!=null) {
	        	        glinvcoy[i] = TextUtil.safeParseString( request.getParameter( string[91] + i ), "" );
	        	    }
	        	    if (request.getParameter(string[84]+i)!=null) {
	        	        glinvpfx[i] = TextUtil.safeParseString( request.getParameter( string[84] + i ), "" );
	        	    }
	        	    if(request.getParameter(string[5]+i)!=null){
	        	        glpolnum[i] = request.getParameter(string[5]+i);
	        	    }
	        	    if(request.getParameter(string[98]+i)!=null){
	        	        glosamt[i] = request.getParameter(string[98]+i);
	        	    }
	        	    if(request.getParameter(string[95]+i)!=null){
	        	        glnetosamt[i] = request.getParameter(string[95]+i);
	        	    }
	        	    
	        	    if(request.getParameter(string[85]+i)!=null){
	        	        glcurr[i] = request.getParameter(string[85]+i);
	        	    }
	        	    if(request.getParameter(string[93]+i)!=null){
	        	        glcrate[i] = request.getParameter(string[93]+i);
	        	    }
	        	    if(request.getParameter(string[83]+i)!=null){
	        	        glnetprem[i] = TextUtil.safeParseString( request.getParameter( string[83] + i ), " " );
	        	    }
	        	    if(request.getParameter(string[81]+i)!=null){
	        	        glgrosprm[i] = TextUtil.safeParseString( request.getParameter( string[81] + i ), " " );
	        	    }
	        	    if(request.getParameter(string[103]+i)!=null){
	        	        glgroscom[i] = TextUtil.safeParseString( request.getParameter( string[103] + i ), " " );
	        	    }
	        	    if(request.getParameter(string[92]+i)!=null){
	        	        gltaxcomm[i] = TextUtil.safeParseString( request.getParameter( string[92] + i ), " " );
	        	    }
	        	    if(request.getParameter(string[96]+i)!=null){
	        	        gltaxprem[i] = TextUtil.safeParseString( request.getParameter( string[96] + i ), " " );
	        	    }
	        	    if(request.getParameter(string[87]+i)!=null){
	        	        glgrossnet[i] = TextUtil.safeParseString( request.getParameter( string[87] + i ), " " );
	        	    }
	        	    if(request.getParameter(string[86]+i)!=null){
	        	        glrecamt[i] = TextUtil.safeParseString( request.getParameter( string[86] + i ), " " );
	        	    }
	        	    if(request.getParameter(string[88]+i)!=null){
	        	        glexchdiff[i] = TextUtil.safeParseString( request.getParameter( string[88] + i ), " " );
	        	    }
	        	    if(request.getParameter(string[101]+i)!=null){
	        	        glwriteoff[i] = TextUtil.safeParseString( request.getParameter( string[101] + i ), " " );
	        	    }
	        	    if(request.getParameter(string[82]+i)!=null){
	        	        gladjAmt[i] = TextUtil.safeParseString( request.getParameter( string[82] + i ), " " );
	        	    }
	        	    if(request.getParameter(string[90]+i)!=null){
	        	        glsuspacc[i] = TextUtil.safeParseString( request.getParameter( string[90] + i ), " " );
	        	    }
	        	    if(request.getParameter(string[99]+i)!=null){
	        	    	glrecdadv[i] = TextUtil.safeParseString( request.getParameter( string[99] + i ), " " );
	        	    }
	        	    if(request.getParameter(string[94]+i)!=null){
	        	    	glexist[i] = TextUtil.safeParseString( request.getParameter( string[94] + i ), " " );
	        	    }
	        	    if(request.getParameter(string[100]+i)!=null){
	        	        glallowEdit[i] = TextUtil.safeParseString( request.getParameter( string[100] + i ), " " );
	        	    }
	        	    if(request.getParameter(string[89]+i)!=null){
	        	        glarglgrossnet[i] = request.getParameter(string[89]+i);
	        	    }
					
	            }
	            
		    	// The arrays are copied to the form only when the count parameter was sent;
		    	// otherwise the form's previous arrays stay in place.
		    	formData.setGlinvpfx(glinvpfx);
		    	formData.setGlinvcoy(glinvcoy);
		    	formData.setGlinvnum(glinvnum);			
		    	formData.setGlpolnum(glpolnum);			
		    	formData.setGlosamt(glosamt);			
		    	formData.setNetglosamt(glnetosamt);
		    	formData.setGlcurr(glcurr);			
		    	formData.setGlcrate(glcrate);			
		    	formData.setGlnetprem(glnetprem);
		    	formData.setGlgrossnet(glgrossnet);			
		    	formData.setGlgrossprm(glgrosprm);			
		    	formData.setGlgrosscom(glgroscom);			
		    	formData.setGltaxcomm(gltaxcomm);			
		    	formData.setGltaxprem(gltaxprem);			
		    	formData.setGlrecamt(glrecamt);			
		    	formData.setGlexchdiff(glexchdiff);			
		    	formData.setGlwriteoff(glwriteoff);
		    	formData.setGlsuspacc(glsuspacc);			
		    	formData.setGlrecdadv(glrecdadv);
		    	formData.setGladjamt(gladjAmt);
		    	formData.setExist( glexist );
		    	formData.setAllowEdit( glallowEdit );
		    	formData.setArGlgrossnet( glarglgrossnet );
	        } catch (Exception e) {
	            log.error(string[102] + e, e);
		        // Any failure while reading is logged and raised again as an ApplicationException
		        // for performTask to report.
		        throw new ApplicationException(e);
	        }
        }
    }
    /**
     * Fills the listing from five selection parameters through KbrcpfDAObject.getlistByFields and
     * stores the result under listName, the same key used for the detail lines. The language code
     * is parsed to an Integer first. ApplicationException is rethrown as it is; other failures are
     * wrapped with message string[0].
     */
    public void getListData(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
        Connection connection = null;       
        //Get the selection fields
        String kbrcpfSeq = TextUtil.safeParseString(request.getParameter(string[5]),"");
        String alfacKey = TextUtil.safeParseString(request.getParameter(string[6]),"");
        String languageCode = TextUtil.safeParseString(request.getParameter(string[1]),"");
        String divCode =  TextUtil.safeParseString(request.getParameter(string[4]),"");
        String currency =  TextUtil.safeParseString(request.getParameter(string[3]),"");
        try {
        	
            connection = getConnection(string[2]);
    		SessionContext sessionContext = getSessionContext(request);
    		
    		KbrcpfDAObject kbrcpfDAO = new KbrcpfDAObject(sessionContext, connection);
    		List list = kbrcpfDAO.getlistByFields(kbrcpfSeq, alfacKey, TextUtil.safeParseInteger(languageCode), divCode, currency);
    		request.getSession().setAttribute(listName,list);
        } catch (ApplicationException e) {
            log.error(e);
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(string[0], e);
        } finally {
			try {
				closeConnection(connection);
				connection = null;
			} catch (Exception ex) {

			}

		}
    }

	/**
	 * Does nothing for this screen; lines are removed through removeReceiptDetail instead.
	 */
	public void deleteListData(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
    }

    @SuppressWarnings("unchecked")
	private List addReceiptDetail(HttpServletRequest request,List receiptKrttpfList) throws ApplicationException {
    	//remove first line from array
		if (!ObjUtil.isEmpty(receiptKrttpfList)) {
			MTKrttpf addrecdetail = (MTKrttpf) receiptKrttpfList.get(0);
    		receiptKrttpfList.remove(0);    
    		
    		ArrayList dupchklst= null; 
        	try {
    			dupchklst=(ArrayList) ObjUtil.getPropertyList(receiptKrttpfList,string[15]);
    		} catch (Exception ex) {
    			log.error(ex, ex);
    		}
    		//check for duplicate invoice!
    		if (dupchklst.contains(addrecdetail.getGlinvnum()))
    		{
    	    	saveError(request,new ActionError(string[52]));
    		}else{
		    	if (TextUtil.isEmpty(addrecdetail.getGlinvnum())){
					saveError(request,new ActionError(string[48]));
					
		    	}else{			    		
		    		addrecdetail.setExist(false);
		    		addrecdetail.setAllowEdit(true); 
		    		receiptKrttpfList.add(addrecdetail);
		    	}
			}
    	}
		return receiptKrttpfList;
    }
   
    @SuppressWarnings("unchecked")
	private List replaceReceiptDetail(HttpServletRequest request,List receiptKrttpfList){
    	//Replace receipt detail
    	MTKrttpf finalrecdetail = null;
    	try {
    		finalrecdetail = (MTKrttpf) receiptKrttpfList.get(0);
	    	receiptKrttpfList.remove(0);   			
	    	//the invoice must already be in the list
	    	if (!((ArrayList) ObjUtil.getPropertyList(receiptKrttpfList,string[15])).contains(finalrecdetail.getGlinvnum())){		    		
	    	    saveError(request,new ActionError(string[14]));
	    	} else {	    		    		
	    		Hashtable checkInv = new Hashtable();
	    		
	    		for (int arrayIndex = 0; arrayIndex < receiptKrttpfList.size(); arrayIndex++) {
	    			Krttpf artrechd2 = (MTKrttpf) receiptKrttpfList.get(arrayIndex);
	    			checkInv.put(artrechd2.getGlinvnum(),artrechd2);
	    		}	    		
	    		finalrecdetail.setAllowEdit(true);
	    		checkInv.put(finalrecdetail.getGlinvnum(),finalrecdetail);
	    		receiptKrttpfList = ObjUtil.arrayToList(checkInv.values().toArray());	    								
	    	}
    	} catch (Exception e) {
            log.error(string[16]+ e);
        }     
		return receiptKrttpfList;
    }

    @SuppressWarnings("unchecked")
	private List removeReceiptDetail(HttpServletRequest request,List receiptKrttpfList ){
    	//remove receipt detail line(s)
    	String invnum = TextUtil.safeParseString(request.getParameter(string[79]),"");
    	receiptKrttpfList.remove(0);//For removing the empty record which is added for purpose of 
    	                            //displaying only one line of data 
     	if (!TextUtil.isEmpty(invnum)) {    		
    		Krttpf artrechd3;  
    		for (int artindex1 = 0; artindex1 < receiptKrttpfList.size(); artindex1++) {
    			artrechd3 = (Krttpf) receiptKrttpfList.get(artindex1);
    			if (invnum.equals(artrechd3.getGlinvnum())||TextUtil.isEmpty(artrechd3.getGlinvnum())){
    				if(!receiptKrttpfList.remove(receiptKrttpfList.get(artindex1--))){	//remove failed!
						saveError(request,new ActionError(string[67]));
    				}
    			}
    		}
    	}
    	
		return receiptKrttpfList;
    }

    @SuppressWarnings("unchecked")
	private String createReceipt(HttpServletRequest request,List receiptKrttpfList) throws ApplicationException {
    	if(receiptKrttpfList.size()==0){
			saveError(request,new ActionError(string[67]));
    	}
    	Connection connection = null;
    	Krttpf formKrttpfData = null;
    	Krthpf formKrthpfData = null;
    	
    	String newArtranKT = null;
    	
    	KartpfDAObject kartpfDAObject = null;
    	KinhpfDAObject kinhpfDAObject = null;

    	KrttpfDAObject krttpfDAObject = null;
    	KrthpfDAObject krthpfDAObject = null;

    	KcphpfDAObject kcphpfDAObject = null;
    	KcptpfDAObject kcptpfDAObject = null;
    	
    	Integer receiptDate = DateUtil.covertDateToAS400Format( request.getParameter( string[ 57 ] ), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT );
		String receiptReference = TextUtil.safeParseString( request.getParameter( string[ 56 ] ), "" );
    	String receiptPrefix = TextUtil.safeParseString( request.getParameter( string[ 70 ] ), "" );
    	String receiptCompany = TextUtil.safeParseString( request.getParameter( string[ 55 ] ), "" );
    	Double checkAmt = TextUtil.safeParseDouble( request.getParameter( string[ 13 ] ) );
    	String chequeNo = TextUtil.safeParseString( request.getParameter( string[ 62 ] ), "" );
    	String remarks = TextUtil.safeParseString( request.getParameter( string[ 59 ] ), "" );
    	String bankCode = TextUtil.safeParseString( request.getParameter( string[ 54 ] ), "" );
    	String reserveDivision = TextUtil.safeParseString( request.getParameter( string[ 63 ] ), "" );
    	String receivedFrom = TextUtil.safeParseString( request.getParameter( string[ 71 ] ), "" );
    	Integer chequeDate = DateUtil.covertDateToAS400Format( request.getParameter( string[ 58 ] ), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT );
    	Integer drawnDate = DateUtil.covertDateToAS400Format( request.getParameter( string[ 61 ] ), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT );
    	String drawnOn = TextUtil.safeParseString( request.getParameter( string[ 69 ] ), "" );
    	String chequeStatus = TextUtil.safeParseString( request.getParameter( string[ 66 ] ), "" );
    	Integer clearedDate = DateUtil.covertDateToAS400Format( request.getParameter( string[ 72 ] ), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT );
    	
    	try {
	        StringBuffer invoiceString = new StringBuffer();
        	
        	// An incomplete header throws string[65], but the catch in this method replaces that
        	// exception, so the caller receives string[78].
        	if ( !isHeaderComplete( receiptDate, receiptPrefix, receiptReference, receiptCompany, checkAmt, chequeNo ) ) {
    			throw new ApplicationException( string[ 65 ] );
    		}else{
		        connection = getConnection(string[2]);
				SessionContext sessionContext = getSessionContext(request);
				
	    		krttpfDAObject = new KrttpfDAObject(sessionContext, connection);
				krthpfDAObject = new KrthpfDAObject(sessionContext, connection);
		    	kartpfDAObject = new KartpfDAObject(sessionContext, connection);
	    		kcphpfDAObject = new KcphpfDAObject (sessionContext, connection);
	    		kcptpfDAObject = new KcptpfDAObject (sessionContext, connection);
		    	kinhpfDAObject = DAOFactory.newKinhpfDAObject(sessionContext, connection);
    
				// The new receipt number is taken from KrthpfDAObject.nextNum before anything is
				// written, and is stamped on the header, every detail and the commission records.
				newArtranKT = krthpfDAObject.nextNum();                  		
				
	    		//new lists to capture for insertion
	    	    List <Kartpf> artrartListForCreation = new ArrayList <Kartpf> ();
	    		List <Krttpf> recdetailListForCreation = new ArrayList <Krttpf> ();
	    		List <Kcptpf> comptransListForCreation = new ArrayList <Kcptpf> ();
	    		
	    		formKrthpfData  = new Krthpf();
 	        	// Payer fields and the initial received amount come from element 1, the first
 	        	// detail after the entry row. A list shorter than two elements fails here and is
 	        	// rolled back and reported as string[78].
 	        	formKrttpfData = (Krttpf) receiptKrttpfList.get(1);
	        	formKrthpfData.setGlrecnum(newArtranKT);
	        	formKrthpfData.setGlpayrpfx(formKrttpfData.getGlpayrpfx());
	        	formKrthpfData.setGlpayrcoy(formKrttpfData.getGlpayrcoy());
	        	formKrthpfData.setGlpayrnum(formKrttpfData.getGlpayrnum());
	        	formKrthpfData.setGlrecamt(formKrttpfData.getGlrecamt());
	        	formKrthpfData.setGlrecdate(receiptDate);
	        	formKrthpfData.setGlcheckamt(checkAmt);
	        	formKrthpfData.setGlchqnum(chequeNo);
	        	formKrthpfData.setGlremark(remarks);
	        	formKrthpfData.setGlbankcde(bankCode);
	        	formKrthpfData.setGldivcode( reserveDivision );
				formKrthpfData.setGlrecfrom( receivedFrom );
				formKrthpfData.setGlchqdate(chequeDate);
				formKrthpfData.setGldrwdate(drawnDate);
				formKrthpfData.setGldrwon(drawnOn);
				formKrthpfData.setGlchqsts(chequeStatus);
		        formKrthpfData.setGlclrdte(clearedDate);
	        
	        // Fills the three creation lists and overwrites the header totals, including the
	        // received amount set from element 1, with sums over the detail lines.
	        Kcphpf commissionPayH = applyReceiptToInvoices( kartpfDAObject, kinhpfDAObject, receiptKrttpfList, invoiceString, formKrthpfData, newArtranKT, receiptDate, recdetailListForCreation, artrartListForCreation, comptransListForCreation );
				
				//After getting artran header & artran details, insert into database
				krthpfDAObject.createObject(formKrthpfData);
				krttpfDAObject.createObjectList(recdetailListForCreation);
				kartpfDAObject.updateObjectList(artrartListForCreation);
				if(!comptransListForCreation.isEmpty()) {
					kcptpfDAObject.createObjectList(comptransListForCreation);	
				}
				if (null != commissionPayH) {
					kcphpfDAObject.createObject(commissionPayH);				
				}
				
		        commit(connection);	    	
		        // The new receipt number is exposed to the page as request attribute string[64].
		        request.setAttribute( string[64], newArtranKT );
	        	String invNo = invoiceString.toString();
				if ( !TextUtil.isEmpty( invNo ) ) {
					// Only the last character of the trailing separator string[77] is removed.
					invNo = invNo.substring( 0, invNo.length() - 1 );    //to remove the end character
				}
				
				return invNo;	        	
    		}
	    } catch (Exception e) {			
			// Any failure, including an incomplete header, is rolled back and reported as
			// string[78].
			rollback(connection);
	    	log.error(string[73] + e, e);
	        throw new ApplicationException(string[78]);
    	} finally {				
			try {
				closeConnection(connection);
				connection = null;
			} catch (Exception ex) {
			}        	    			    			    		
		}
    }
    @SuppressWarnings("unchecked")
	private String updateReceipt(HttpServletRequest request,List receiptKrttpfList) throws ApplicationException {
    	if(receiptKrttpfList.size()==0){
			saveError(request,new ActionError(string[67]));
    	}
    	Connection connection = null;
    	Krttpf formKrttpfData = null;
    	Krthpf formKrthpfData = null;
    		
    	KartpfDAObject kartpfDAObject = null;
    	KinhpfDAObject kinhpfDAObject = null;
    	
    	KrttpfDAObject krttpfDAObject = null;
    	KrthpfDAObject krthpfDAObject = null;

    	KcphpfDAObject kcphpfDAObject = null;
    	KcptpfDAObject kcptpfDAObject = null;

    	
    	String currentReceiptNumber = null;

    	Integer receiptDate = DateUtil.covertDateToAS400Format( request.getParameter( string[ 57 ] ), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT );
		String receiptReference = TextUtil.safeParseString( request.getParameter( string[ 56 ] ), "" );
    	String receiptPrefix = TextUtil.safeParseString( request.getParameter( string[ 70 ] ), "" );
    	String receiptCompany = TextUtil.safeParseString( request.getParameter( string[ 55 ] ), "" );
    	Double checkAmt = TextUtil.safeParseDouble( request.getParameter( string[ 13 ] ) );
    	String chequeNo = TextUtil.safeParseString( request.getParameter( string[ 62 ] ), "" );
    	String remarks = TextUtil.safeParseString( request.getParameter( string[ 59 ] ), "" );
    	String bankCode = TextUtil.safeParseString( request.getParameter( string[ 54 ] ), "" );
    	String reserveDivision = TextUtil.safeParseString( request.getParameter( string[ 63 ] ), "" );
    	String receivedFrom = TextUtil.safeParseString( request.getParameter( string[ 71 ] ), "" );
    	Integer chequeDate = DateUtil.covertDateToAS400Format( request.getParameter( string[ 58 ] ), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT );
    	Integer drawnDate = DateUtil.covertDateToAS400Format( request.getParameter( string[ 61 ] ), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT );
    	String drawnOn = TextUtil.safeParseString( request.getParameter( string[ 69 ] ), "" );
    	String chequeStatus = TextUtil.safeParseString( request.getParameter( string[ 66 ] ), "" );
    	Integer clearedDate = DateUtil.covertDateToAS400Format( request.getParameter( string[ 72 ] ), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT );

    	try {
	        StringBuffer invoiceString = new StringBuffer();
        	
        	if ( !isHeaderComplete( receiptDate, receiptPrefix, receiptReference, receiptCompany, checkAmt, chequeNo ) ) {
    			throw new ApplicationException( string[ 65 ] );
    		}else{
	    	connection = getConnection(string[2]);
			SessionContext sessionContext = getSessionContext(request);
	
			krthpfDAObject = new KrthpfDAObject(sessionContext, connection);	
	    	krttpfDAObject = new KrttpfDAObject(sessionContext, connection);
	    	kartpfDAObject = new KartpfDAObject(sessionContext, connection);
	    	kcphpfDAObject = new KcphpfDAObject (sessionContext, connection);
	    	kcptpfDAObject = new KcptpfDAObject (sessionContext, connection);
	    	kinhpfDAObject = DAOFactory.newKinhpfDAObject(sessionContext, connection);
			 
	        // Element 1 supplies both the existing receipt number and the payer fields copied to
	        // the header.
	        formKrttpfData = (Krttpf) receiptKrttpfList.get(1);
	        currentReceiptNumber = formKrttpfData.getGlrecnum();
	        
	        //new lists to capture for insertion
    	    List <Kartpf> artrartListForCreation = new ArrayList <Kartpf> ();
    		List <Krttpf> recdetailListForCreation = new ArrayList <Krttpf> ();
    		List <Kcptpf> comptransListForCreation = new ArrayList <Kcptpf> ();
    		
 	        formKrthpfData  = new Krthpf();
 	        formKrthpfData.setGlrecnum(currentReceiptNumber);
 	        formKrthpfData.setGlpayrpfx(formKrttpfData.getGlpayrpfx());			
        	formKrthpfData.setGlpayrcoy(formKrttpfData.getGlpayrcoy());
        	formKrthpfData.setGlpayrnum(formKrttpfData.getGlpayrnum());
        	formKrthpfData.setGlrecamt(formKrttpfData.getGlrecamt());
        	formKrthpfData.setGlrecdate(receiptDate);
        	formKrthpfData.setGlcheckamt(checkAmt);
        	formKrthpfData.setGlchqnum(chequeNo);
        	formKrthpfData.setGlremark(remarks);
        	formKrthpfData.setGlbankcde(bankCode);
        	formKrthpfData.setGldivcode( reserveDivision );
			formKrthpfData.setGlrecfrom( receivedFrom );
			formKrthpfData.setGlchqdate(chequeDate);
			formKrthpfData.setGldrwdate(drawnDate);
			formKrthpfData.setGldrwon(drawnOn);
			formKrthpfData.setGlchqsts(chequeStatus);
		    formKrthpfData.setGlclrdte(clearedDate);
	        		

    	    // rebuild receiptKrttpfList to only contain new records
    	    List tempReceiptKrttpfList = new ArrayList();
    	    for (int i=0; i<receiptKrttpfList.size(); i++) {
    	    	MTKrttpf mtKrttpf = (MTKrttpf) receiptKrttpfList.get(i);
    	    	      	    	
    	    	// Lines loaded from the database are marked as existing, so they are left out here
    	    	// and their invoices are not changed a second time.
    	    	if (!mtKrttpf.isExist()) { //only work with new record
    	    		tempReceiptKrttpfList.add((Krttpf)mtKrttpf);
    	    	}
    	    }
    	    // reset receiptKrttpfList
    	    receiptKrttpfList = tempReceiptKrttpfList;

	    	// create the new records
	        Kcphpf commissionPayH = applyReceiptToInvoices( kartpfDAObject, kinhpfDAObject, receiptKrttpfList, invoiceString, formKrthpfData, currentReceiptNumber, receiptDate, recdetailListForCreation, artrartListForCreation, comptransListForCreation );
	        
			// the stored header totals hold the saved lines; add the new lines to them
			Krthpf storedKrthpf = (Krthpf) krthpfDAObject.getObjectByPK(formKrthpfData);
			formKrthpfData.setGlexchdiff(NumberUtil.add(storedKrthpf.getGlexchdiff(), formKrthpfData.getGlexchdiff()));
			formKrthpfData.setGlrecamt(NumberUtil.add(storedKrthpf.getGlrecamt(), formKrthpfData.getGlrecamt()));
			formKrthpfData.setGlwriteoff(NumberUtil.add(storedKrthpf.getGlwriteoff(), formKrthpfData.getGlwriteoff()));
			formKrthpfData.setGladjamt(NumberUtil.add(storedKrthpf.getGladjamt(), formKrthpfData.getGladjamt()));
			formKrthpfData.setGlsuspacc(NumberUtil.add(storedKrthpf.getGlsuspacc(), formKrthpfData.getGlsuspacc()));
			formKrthpfData.setGlrecdadv(NumberUtil.add(storedKrthpf.getGlrecdadv(), formKrthpfData.getGlrecdadv()));
			formKrthpfData.setGltaxcomm(NumberUtil.add(storedKrthpf.getGltaxcomm(), formKrthpfData.getGltaxcomm()));
			formKrthpfData.setGltaxprem(NumberUtil.add(storedKrthpf.getGltaxprem(), formKrthpfData.getGltaxprem()));

			//After getting artran header & artran details, write to database
			krthpfDAObject.updateObject(formKrthpfData);
			krttpfDAObject.createObjectList(recdetailListForCreation);
			kartpfDAObject.updateObjectList(artrartListForCreation);
			if(!comptransListForCreation.isEmpty()) {
	    		kcptpfDAObject.createObjectList(comptransListForCreation);						    		
	    	}
			if (null != commissionPayH) {
				// The commission header is inserted only when no row with its key exists yet. Its
				// totals are not merged into an existing row.
				if (null==kcphpfDAObject.getNullableObjectByPK(commissionPayH)) {//check if the primary key exists     
	    		kcphpfDAObject.createObject(commissionPayH);
				}
			}
	        commit(connection);	    	
	        request.setAttribute( string[64], currentReceiptNumber );
	    	// Request attribute string[60] is set in addition to the receipt number, for the page
	    	// that follows the update.
	    	request.setAttribute( string[60], "" );
	    	String invNo = invoiceString.toString();
			if ( !TextUtil.isEmpty( invNo ) ) 
				invNo = invNo.substring	( 0, invNo.length() - 1 );    //to remove the end character
			return invNo;
	    	}
	    } catch (Exception e) {			
			// Any failure, including an incomplete header, is rolled back and reported as
			// string[68].
			rollback(connection);
	    	log.error(string[73] + e, e);
	        throw new ApplicationException(string[68]);
    	} finally {				
			try {
				closeConnection(connection);
				connection = null;
			} catch (Exception ex) {
			}        	
		}
    }

    private boolean isHeaderComplete ( Integer rcptDate, String rcpPrx, String rcpNum, String rcpCo, Double chkAmt, String chkNum ) {
		
    	// True only when the receipt date is not 0, the prefix, number, company and cheque number
    	// are all non-empty, and the cheque amount is not exactly 0.0 under Double.equals.
    	if (  !Integer.valueOf( 0 ).equals( rcptDate ) &&
    		  TextUtil.isEmpty( rcpPrx ) == false &&
			  TextUtil.isEmpty( rcpNum ) == false &&
			  TextUtil.isEmpty( rcpCo ) == false &&
			  !Double.valueOf( 0 ).equals( chkAmt ) &&
			  TextUtil.isEmpty( chkNum ) == false ) {
    		
			return true;
		} else 
			return false;
    } 

    /**
     * Rejects the save when the amount in string[11] is greater than the payment amount in
     * string[13] after both are rounded half-even to the scale in property string[10]. Equal
     * values pass: 100.00 against 100.00 is accepted, 150.00 against 100.00 is rejected. A
     * rejection writes four warning lines to the log.
     */
    private boolean checkReceiptAmount( HttpServletRequest request ) {
		double intgrPart = TextUtil.safeParseDouble( request.getParameter( string[ 13 ] ), GlobalConstant.DB_DEFAULT_DOUBLE );    	
        double taxIntgrPart = TextUtil.safeParseDouble( request.getParameter( string[ 11 ] ), GlobalConstant.DB_DEFAULT_DOUBLE );
        
        BigDecimal bigIntgrPart = new BigDecimal(intgrPart).setScale(Resource.getPropertyInt( string[ 10 ] ),
		BigDecimal.ROUND_HALF_EVEN);
		BigDecimal bigTaxIntgrPart = new BigDecimal(taxIntgrPart).setScale(Resource.getPropertyInt( string[ 10 ] ),
		BigDecimal.ROUND_HALF_EVEN);
		    				
		if ((bigTaxIntgrPart.compareTo(bigIntgrPart) == 1)) { //Tax (comm-aid) Amount exceed Payment Amount!
			log.warn(string[ 7 ]);
			log.warn(string[ 8 ] + bigTaxIntgrPart);
			log.warn(string[ 12 ] + bigIntgrPart);
			log.warn(string[ 9 ]);
			return false;
		}
		
		return true;
	}           
   
    /**
     * Opens a connection on every call, but fills sbBankCode only under the property gate, using
     * SysT3688GISUtil for the form's division code. Failures save or log an error and are not
     * thrown, so callers continue with the old selection box.
     */
    private void loadBankSelectionBox(ActionForm form, HttpServletRequest request)throws ApplicationException {
    	Connection connection = null;
    	SessionContext sessionContext = null;
		
        try {
    		connection = getConnection(string[2]);
			sessionContext = getSessionContext(request);
			
			// the bank selection box is only loaded when the property is blank
    		if ( Resource.getProperty(string[21]).equals("") ) {
				MaintReceiptForm formData = (MaintReceiptForm) form;
				
				//get stmt from SysT3688GISUtil.
				SysT3688GISUtil aSysT3688GISUtil = 
					new SysT3688GISUtil(sessionContext,connection);
				formData.setSbBankCode(aSysT3688GISUtil.getSelectionBoxByDivision(formData.getGldivcode()));
    		}
           
		} catch (ApplicationException e) {
        	log.error(e, e);
        	// set messages to displays
        	this.saveError(request, e.getMsgCode());
        } catch (Exception e) {
        	log.error(string[53] + e, e);
        } finally{
			try {
				closeConnection(connection);
				connection = null;
				sessionContext = null;
			} catch (Exception e) {
				
			}
        }
    }
    
      /**
	 * 
	 * Validation steps before creating a new Receipt
	 * 
	 * @exception ApplicationException
	 */
	
    @SuppressWarnings("unchecked")
	private ActionForward validateReceiptHeader(ActionMapping mapping,ActionForward forward,ActionForm form, HttpServletRequest request,Krthpf formKrthpfData) throws ApplicationException {
	 
	Connection connection = null;
    KrttpfDAObject krttpfDAObject = null;				

	
		try {
			SessionContext sessionContext = getSessionContext(request);  
			MaintReceiptForm formData = (MaintReceiptForm) form;
			// the checks are only done when the property is blank
			if ( Resource.getProperty(string[21]).equals("")) {
			if( !TextUtil.isEmpty(formData.getGlbankcde()) 
				&& ((SysT3688)sessionContext.getApplicationContext().getItemExtraData(string[18],sessionContext.getLangExpInAS400Format(), sessionContext.getLoginCompany()).get(sessionContext.getLoginCompany() + string[17] + sessionContext.getLangExpInAS400Format() + "" + formData.getGlbankcde())).getGlmap()[6].trim().equals("")	
				&& TextUtil.isEmpty(formData.getGlrfrecnum())
				){
				saveError(request, new ActionError(string[20]));
				forward = mapping.findForward(NAV_RECEIPT_HEADER);
			}
			if(!TextUtil.isEmpty(formKrthpfData.getGlrfrecnum())){
				
				// A connection is opened only when a reference receipt number is present, which is
				// the only check that needs the database.
				connection = getConnection(string[2]);
				krttpfDAObject = new KrttpfDAObject(sessionContext, connection);								
				
				// A null result means no suspense amount exists for that reference receipt, and
				// error string[23] names the receipt. Otherwise the suspense total must equal the
				// cheque amount exactly: 1000.0 against 999.5 saves error string[22].
				Double suspenseAmt = krttpfDAObject.getSuspaccByRefReceipt(formKrthpfData);
				
				// If suspense amount is null, then error receipt no entered not found, else check if total payment x total suspense amount
				if (suspenseAmt == null) {
				
					saveError(request, new ActionError(string[23], formKrthpfData.getGlrfrecnum()));
					forward = mapping.findForward(NAV_RECEIPT_HEADER);
				
				} else {
					if (suspenseAmt.compareTo(formKrthpfData.getGlcheckamt()) != 0 ) {
						saveError(request, new ActionError(string[22], formKrthpfData.getGlrfrecnum()));
						forward = mapping.findForward(NAV_RECEIPT_HEADER);					
					}						
				}								
			}
			}
					
		} catch (ApplicationException e) {
	        	log.error(e, e);
	        	// set messages to displays
	        	this.saveError(request, e.getMsgCode());
        } catch (Exception e) {
			log.error(string[19] + e,e);
		} finally{
			try {
				closeConnection(connection);
				connection = null;
			} catch (Exception e) {
				
			}
		}

		return forward;	
	
    }
    
        
    /**
     * Copies each stored detail field into a new MTKrttpf, sharing the same object references, and
     * also sets arGlgrossnet from glgrossnet. The exist and allowEdit flags are left for the
     * caller to set.
     */
    private MTKrttpf copyReceiptDetail(Krttpf krttpfData) {
		MTKrttpf mtKrttpfData = new MTKrttpf();
		
		mtKrttpfData.setGlrecpfx(krttpfData.getGlrecpfx());
		mtKrttpfData.setGlreccoy(krttpfData.getGlreccoy());
		mtKrttpfData.setGlrecnum(krttpfData.getGlrecnum());
		mtKrttpfData.setGlinvpfx(krttpfData.getGlinvpfx());
		mtKrttpfData.setGlinvcoy(krttpfData.getGlinvcoy());
		mtKrttpfData.setGlinvnum(krttpfData.getGlinvnum());
		mtKrttpfData.setGlrecfrom(krttpfData.getGlrecfrom());
		mtKrttpfData.setGlcurr(krttpfData.getGlcurr());
		mtKrttpfData.setGlcrate(krttpfData.getGlcrate());
		mtKrttpfData.setGlgrossprm(krttpfData.getGlgrossprm());
		mtKrttpfData.setGlgrosscom(krttpfData.getGlgrosscom());
		mtKrttpfData.setGlnetprem(krttpfData.getGlnetprem());
		mtKrttpfData.setGlosamt(krttpfData.getGlosamt());
		mtKrttpfData.setGlrecamt(krttpfData.getGlrecamt());
		mtKrttpfData.setGlexchdiff(krttpfData.getGlexchdiff());
		mtKrttpfData.setGlwriteoff(krttpfData.getGlwriteoff());
		mtKrttpfData.setGlcommdate(krttpfData.getGlcommdate());
		mtKrttpfData.setGlgrossnet(krttpfData.getGlgrossnet());
		mtKrttpfData.setGltaxcomm(krttpfData.getGltaxcomm());
		mtKrttpfData.setGltaxprem(krttpfData.getGltaxprem());
		mtKrttpfData.setGlsuspacc(krttpfData.getGlsuspacc());
		mtKrttpfData.setGlrecdadv(krttpfData.getGlrecdadv());
		mtKrttpfData.setGladjamt(krttpfData.getGladjamt());
		mtKrttpfData.setUserProfile(krttpfData.getUserProfile());
		mtKrttpfData.setJobName(krttpfData.getJobName());
		mtKrttpfData.setDatime(krttpfData.getDatime());
		mtKrttpfData.setGlpolnum(krttpfData.getGlpolnum());
		mtKrttpfData.setArGlgrossnet(krttpfData.getGlgrossnet());
		return mtKrttpfData;
	}
    
    @SuppressWarnings("unchecked")
    private Kcphpf applyReceiptToInvoices( KartpfDAObject kartpfDAO, KinhpfDAObject kinhpfDAO, List receiptKrttpfList, StringBuffer invoiceString, Krthpf formKrthpfData, String newArtranKT, Integer receiptDate, List recdetailListForCreation, List artrartListForCreation, List comptransListForCreation ) throws ApplicationException {
    	double receiptAmountSum = 0;
        double exchangeDifferenceSum = 0;
    	double writeoffSum = 0;
    	double adjAmtSum = 0;
    	double paymentAmountSum = 0;
    	double paymentTaxCommAmountSum = 0;
		double suspenseAmountSum = 0;
		double receiptDueAppliedSum = 0;
		double taxCommisionSum = 0;
		double taxPremiumSum = 0;

		
		Krttpf formKrttpfData = null;
		Kartpf invoiceKartpf=null;
		int cnt=0;
		
		Kcphpf commissionPay = null;
		Kinhpf kinhpf = new Kinhpf ();
		
		// row 0 is the entry line, the receipt details start at row 1
		for (int artindex1 = 1; artindex1 < receiptKrttpfList.size(); artindex1++) {
			
			formKrttpfData = new Krttpf();
			Kartpf kartpf = new Kartpf();			 
			formKrttpfData = (Krttpf) receiptKrttpfList.get(artindex1);
			formKrttpfData.setGlrecnum(newArtranKT);
			// The received amount is rewrapped as a new Double with the same value before it is
			// summed.
			formKrttpfData.setGlrecamt(new Double(formKrttpfData.getGlrecamt().doubleValue()));
			receiptAmountSum += formKrttpfData.getGlrecamt();
			exchangeDifferenceSum += formKrttpfData.getGlexchdiff();
	       	writeoffSum += formKrttpfData.getGlwriteoff();
	       	adjAmtSum += formKrttpfData.getGladjamt();
	       	suspenseAmountSum += formKrttpfData.getGlsuspacc();
			receiptDueAppliedSum += formKrttpfData.getGlrecdadv();
			
			taxCommisionSum += formKrttpfData.getGltaxcomm();
			taxPremiumSum += formKrttpfData.getGltaxprem();
					    	     	
			//Get Kartpf header by its key
			kartpf.setGlarnum(formKrttpfData.getGlinvnum());
			// The invoice is looked up by its glarnum key, set from the detail's invoice number.
			invoiceKartpf =  (Kartpf) kartpfDAO.getObjectByPK(kartpf);
	       	
	    	// Each invoice number is followed by separator string[77], which is why the callers
	    	// trim the final character.
	    	invoiceString.append( "" );	//Header separator
			invoiceString.append( formKrttpfData.getGlinvnum() );
			invoiceString.append( string[77] );
			
            //continue fill formKrttpfData
			formKrttpfData.setGlrecpfx(formKrthpfData.getGlrecpfx());
			formKrttpfData.setGlreccoy(formKrthpfData.getGlreccoy());

			formKrttpfData.setGlinvpfx(invoiceKartpf.getGlinvpfx());
			formKrttpfData.setGlinvcoy(invoiceKartpf.getGlinvcoy());
			formKrttpfData.setGlcurr(invoiceKartpf.getGlcurr());
			formKrttpfData.setGlcrate(invoiceKartpf.getGlcrate());
			// Outstanding stays zero when the gross/net flag matches neither literal. Otherwise it
			// is the gross or net premium minus what the invoice had received before this line is
			// added. For example, gross 1000 with 400 already received gives 600.00. It is worked
			// out before the invoice total is raised, and rounded half-even to two places.
			BigDecimal bigGlosamt = zeroAmount;
    		
    		if (formKrttpfData.getGlgrossnet().equals("")){
    			//gross premium  - received amount = O/S amount	    				
    			bigGlosamt = new BigDecimal(formKrttpfData.getGlgrossprm().doubleValue()-invoiceKartpf.getGlrecamt().doubleValue());
    		} else if (formKrttpfData.getGlgrossnet().equals("")) {
    			//net premium  - received amount = O/S amount	    				
    			bigGlosamt = new BigDecimal(formKrttpfData.getGlnetprem().doubleValue()-invoiceKartpf.getGlrecamt().doubleValue());
			}
    		formKrttpfData.setGlosamt(new Double(bigGlosamt.setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue()));
			
			// The invoice's running totals grow by this line's amounts: 400 already received plus
			// a line of 250 becomes 650.
			invoiceKartpf.setGlrecamt( new Double( invoiceKartpf.getGlrecamt().doubleValue() + formKrttpfData.getGlrecamt().doubleValue() ) );
			invoiceKartpf.setGlwriteoff( new Double( invoiceKartpf.getGlwriteoff().doubleValue() + formKrttpfData.getGlwriteoff().doubleValue() ) );    					
			invoiceKartpf.setGladjamt( new Double( invoiceKartpf.getGladjamt().doubleValue() + formKrttpfData.getGladjamt().doubleValue() ) );    					
			invoiceKartpf.setGlexchdiff( new Double( invoiceKartpf.getGlexchdiff().doubleValue() + formKrttpfData.getGlexchdiff().doubleValue() ) );
			invoiceKartpf.setGlgrossnet( formKrttpfData.getGlgrossnet() );
			
			invoiceKartpf.setGllastrec( receiptDate );	//Last Date

			invoiceKartpf.setGlsuspacc( new Double( invoiceKartpf.getGlsuspacc().doubleValue() + formKrttpfData.getGlsuspacc().doubleValue() ) );
			invoiceKartpf.setGlrecdadv( new Double( invoiceKartpf.getGlrecdadv().doubleValue() + formKrttpfData.getGlrecdadv().doubleValue() ) );
			
			// Lines passing this flag test also have the invoice's received amount reset at the
			// end of the branch. Only the inner case builds commission records.
			if ( !formKrttpfData.getGlgrossnet().equals("") && !formKrttpfData.getGlgrossnet().equals("") ){
				if (formKrttpfData.getGlgrossnet().equals("")){
					formKrttpfData.setGlcommdate( receiptDate ); 	// Set "Commission Date"
                	// populate commission transaction
	    			Kcptpf kcptpfComptrans = new Kcptpf();
	    			// A new commission header object is made for each qualifying line. Only the
	    			// last one survives to be filled in after the loop.
	    			commissionPay = new Kcphpf ();
	    			String newComptransES = newArtranKT;
	    			kcptpfComptrans.setGlpaypfx(formKrttpfData.getGlrecpfx());
	    			kcptpfComptrans.setGlpaycoy(Resource.getProperty(string[76]));
	    			kcptpfComptrans.setGlpaynum(newComptransES);
	    			kcptpfComptrans.setGlinvpfx(formKrttpfData.getGlinvpfx());
	    			kcptpfComptrans.setGlinvcoy(formKrttpfData.getGlinvcoy());
	    			kcptpfComptrans.setGlinvnum(formKrttpfData.getGlinvnum());
	    			kcptpfComptrans.setGlnewcomm(formKrttpfData.getGlgrosscom());
	        	    // Net commission paid is gross commission minus tax commission: 120 − 12 gives
	        	    // 108. That amount feeds the payment total on the commission header.
	        	    kcptpfComptrans.setGlpayamt( new Double( formKrttpfData.getGlgrosscom().doubleValue() - formKrttpfData.getGltaxcomm().doubleValue() ) );
	        	    kcptpfComptrans.setGltaxcomm( formKrttpfData.getGltaxcomm() );
	    			kcptpfComptrans.setGladjamt( formKrttpfData.getGladjamt() );
	    			kcptpfComptrans.setGlpaywtax("");
					
	    			paymentAmountSum += kcptpfComptrans.getGlpayamt();
	    			paymentTaxCommAmountSum += kcptpfComptrans.getGltaxcomm();
	        	    
	        	    kinhpf.setGlinvpfx( invoiceKartpf.getGlinvpfx() );
	        	    kinhpf.setGlinvcoy( invoiceKartpf.getGlinvcoy() );
	        	    kinhpf.setGlinvnum( invoiceKartpf.getGlinvnum() );
	    			
	    			// The looked-up invoice header replaces kinhpf, and the next qualifying line
	    			// sets its keys on that returned object. The invoice type then decides which
	    			// pair of commission-paid and commission-date fields on the invoice receives
	    			// this payment; the value is set, not added.
	    			kinhpf = (Kinhpf) kinhpfDAO.getObjectByPK( kinhpf );
	    			if ( kinhpf.getGlinvtype().equals("") ){
        	    		
	    				invoiceKartpf.setGlccompaid( kcptpfComptrans.getGlpayamt() );
	    				invoiceKartpf.setGlccomdate( receiptDate );
        	    		
	    			} else {
	    				invoiceKartpf.setGlcommpaid( kcptpfComptrans.getGlpayamt() );
	    				invoiceKartpf.setGlcommdate( receiptDate );
	    			}

	    			comptransListForCreation.add( kcptpfComptrans );	//store to prepare for adding to database		
        	    	
				}
				// The received amount built up earlier is overwritten with gross premium plus tax
				// premium: 1000 and 50 give 1050.
				invoiceKartpf.setGlrecamt( NumberUtil.add( invoiceKartpf.getGlgrossprm(), invoiceKartpf.getGltaxprem() ) );
				invoiceKartpf.setGllastrec( receiptDate );	//Last Date
				
			}
			
			// Every line, commission or not, adds its updated invoice and its detail to the
			// creation lists in list order.
			artrartListForCreation.add(invoiceKartpf);
			recdetailListForCreation.add(formKrttpfData);
			
		}
		
		//update receipt header totals
		formKrthpfData.setGlexchdiff(new Double(exchangeDifferenceSum));
		formKrthpfData.setGlrecamt(new Double(receiptAmountSum));
		formKrthpfData.setGlwriteoff(new Double(writeoffSum));
		formKrthpfData.setGladjamt(new Double(adjAmtSum));
		formKrthpfData.setGlsuspacc(new Double(suspenseAmountSum));
		formKrthpfData.setGlrecdadv(new Double(receiptDueAppliedSum));
		formKrthpfData.setGltaxcomm( new Double( taxCommisionSum ) );
		formKrthpfData.setGltaxprem( new Double( taxPremiumSum ) );
		
		if ( commissionPay != null ) { 
			//commission payment header
			commissionPay.setGlpaycoy( Resource.getProperty( string[ 76 ] ) );
			commissionPay.setGlpaypfx( formKrthpfData.getGlrecpfx() );
			commissionPay.setGlpaynum( formKrthpfData.getGlrecnum() );
	        commissionPay.setGlpaydate( formKrthpfData.getGlrecdate() );
			// The agent fields come from invoiceKartpf as left by the last pass of the loop, which
			// is the invoice of the final detail line.
			commissionPay.setAgntpfx( invoiceKartpf.getAgntpfx() );
        	commissionPay.setAgntcoy( invoiceKartpf.getAgntcoy() );
		    commissionPay.setAgntnum( invoiceKartpf.getAgntnum() );
	
			// The cheque amount is the net commission paid over the commission lines only, while
			// the adjustment total covers every line in the loop.
			commissionPay.setGlcheckamt( new Double( paymentAmountSum ) );
			
			commissionPay.setGlchqnum( formKrthpfData.getGlchqnum() ); //get Cheque No
			commissionPay.setGlbankcde( formKrthpfData.getGlbankcde() );//get Bank Code
			commissionPay.setGlremark( formKrthpfData.getGlremark() );	
			commissionPay.setGltaxcomm( new Double( paymentTaxCommAmountSum ) );
			commissionPay.setGldivcode( formKrthpfData.getGldivcode() );
			commissionPay.setGladjamt( new Double( adjAmtSum ) );
			return commissionPay;
		}
		
		return null;		
    }
    
}
