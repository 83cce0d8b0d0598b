/*
 * Struts action that maintains one payment header (Kcphpf) together with its detail rows (Kcptpf)
 * and the running totals on each referenced invoice record (Kartpf). performTask loads the header
 * from three request keys and branches on two request values, navigation and task code. On the
 * detail page it backs the stored detail amounts out of the invoices, applies the submitted rows
 * and replaces the detail rows. On the header page it deletes the payment, stamps Glcmp or Glauth
 * fields, cancels through ThaiPaymentCancellationUtil, or redisplays the header. All database work
 * shares one connection that is committed explicitly, rolled back on any exception and closed in
 * finally; any other navigation goes to the parent action.
 */
package com.jalrarix.artran.web;

import com.jalrarix.artran.bean.Kartpf;
import com.jalrarix.artran.bean.Kcphpf;
import com.jalrarix.artran.bean.Kcptpf;
import com.jalrarix.artran.core.ThaiPaymentCancellationUtil;
import com.jalrarix.artran.dao.KartpfDAObject;
import com.jalrarix.artran.dao.ThaiKcphpfDAObject;
import com.jalrarix.artran.dao.ThaiKcptpfDAObject;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.dao.ThaiClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.NumberUtil;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Helpers used without qualification here, such as log, listName, getConnection, commit, rollback
 * and saveMessage, are declared nowhere in this class and so come from the MaintPaymentAction
 * hierarchy.
 */
public class ThaiMaintPaymentAction extends MaintPaymentAction
{
    /**
     * Read once when each instance is constructed, so a later change to the property only affects
     * newly created instances; it picks which of the three payment-amount formulas below applies.
     */
    private final boolean commissionTaxFlag = TextUtil.safeParseString(
            Resource.getProperty(stringTable[56]), "").equals("");
    /**
     * Resolved once at class load; each value serves both as the navigation parameter it is
     * compared with and as the Struts forward name returned for that page.
     */
    public static final String NAV_EDIT_PAYMENT_DETAIL = Resource.getProperty(decryptString(toXorChars("")));
    public static final String NAV_EDIT_PAYMENT_HEADER = Resource.getProperty(decryptString(toXorChars("")));

    //Override
    public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException
    {
        // Missing parameters fall back to the given default, so an absent task code takes the same
        // path as an empty one in every branch below.
        String taskCode = TextUtil.safeParseString(request.getParameter(stringTable[42]), "");
        String navigation = TextUtil.safeParseString(request.getParameter(stringTable[25]), "");

        SessionContext sessionContext = getSessionContext(request);
        Connection conn = null;

        try
        {
            // This one connection carries every read and write in the branches below, so nothing
            // is persisted until one of the explicit commit calls runs.
            conn = getConnection(stringTable[36]);
            Kcphpf kcphpf = new Kcphpf();
            kcphpf.setGlpaypfx(TextUtil.safeParseString(request.getParameter(stringTable[28]), ""));
            kcphpf.setGlpaycoy(TextUtil.safeParseString(request.getParameter(stringTable[38]), ""));
            kcphpf.setGlpaynum(TextUtil.safeParseString(request.getParameter(stringTable[21]), ""));
            ThaiKcphpfDAObject daoObject = new ThaiKcphpfDAObject(sessionContext, conn);
            // Taken once per request and shared by the Glcmp and Glauth stamps; the time part is
            // fetched separately at each stamp.
            Integer currentDate = Integer.valueOf(DateUtil.getCurrentDateInAS400Format());

            // The header is rebuilt from the three key fields in the request and replaced by the
            // stored row, so later branches work on database values rather than form values.
            kcphpf = (Kcphpf) daoObject.getNullableObjectByPK(kcphpf);

            //navigation to edit payment detail page
            if (navigation.equals(NAV_EDIT_PAYMENT_DETAIL))
            {
                List paymentDetailList = new ArrayList();
                //task code is empty
                if ("".equals(taskCode))
                {
                    // Number of detail rows the page submitted; the loops below number rows from 1
                    // to this value inclusive.
                    Integer dummyLine = TextUtil.safeParseInteger(request.getParameter(stringTable[30]));
                    log.debug(stringTable[9]);
                    log.debug(stringTable[27]);
                    log.debug(stringTable[39]);
                    log.debug(stringTable[32] + dummyLine);
                    log.debug(stringTable[9]);
                    KartpfDAObject kartpfDaoObject = new KartpfDAObject(sessionContext, conn);
                    ThaiKcptpfDAObject kcptpfDaoObject = new ThaiKcptpfDAObject(sessionContext, conn);
                    Kcptpf kcptpf = null;
                    Kartpf kartpf = null;
                    List invNumList = new ArrayList();
                    List oldkcptpfList = null;
                    Double oldPayAmt = null;

                    // Collects invoice numbers row by row and stops at the first row whose
                    // parameter is absent, so gaps end the scan early.
                    for (int i = 1; i <= dummyLine.intValue(); i++)
                    {
                        String invNum = request.getParameter(stringTable[16] + i);
                        if (invNum == null)
                        {
                            break;
                        }
                        invNumList.add(TextUtil.safeParseString(invNum, ""));
                    }
                    log.debug(stringTable[44] + invNumList.toString());
                    // First pass: for every currently stored detail row, back its effect out of
                    // the matching invoice so the submitted rows can be applied from a clean base.
                    oldkcptpfList = kcptpfDaoObject.getListByPayment(kcphpf);
                    List newKartpfList = new ArrayList();
                    for (int i = 0; i < oldkcptpfList.size(); i++)
                    {
                        kcptpf = (Kcptpf) oldkcptpfList.get(i);
                        oldPayAmt = null;
                        kartpf = new Kartpf();
                        kartpf.setGlarnum(kcptpf.getGlinvnum());
                        kartpf = (Kartpf) kartpfDaoObject.getObjectByPK(kartpf);
                        // The same three-way rule is repeated in all three loops and must stay
                        // identical, or reversal and application stop cancelling out.
                        boolean isWht = kcptpf.getGlpaywtax().equals("");

                        // Worked example with pay amount 1000 and tax 30: the first case gives
                        // 1030, the second 970 and the fallback 1000; this amount is what the
                        // invoice's Glcommpaid moved by when the row was applied.
                        if (commissionTaxFlag && !isWht)
                        {
                            oldPayAmt = NumberUtil.add(kcptpf.getGlpayamt(), kcptpf.getGltaxcomm());
                        }
                        else if (!commissionTaxFlag && isWht)
                        {
                            oldPayAmt = NumberUtil.add(kcptpf.getGlpayamt(), NumberUtil.negate(kcptpf.getGltaxcomm()));
                        }
                        else
                        {
                            oldPayAmt = kcptpf.getGlpayamt();
                        }
                        // Subtracts the amount worked out above and the row's adjustment, e.g.
                        // Glcommpaid 5000 less a stored 1030 leaves 3970.
                        kartpf.setGlcommpaid(NumberUtil.add(kartpf.getGlcommpaid(), NumberUtil.negate(oldPayAmt)));
                        kartpf.setGladjamt(NumberUtil.add(kartpf.getGladjamt(), NumberUtil.negate(kcptpf.getGladjamt())));
                        newKartpfList.add(kartpf);
                    }
                    // Reversals are written before the second loop re-reads the invoices on the
                    // same connection, so an invoice present in both old and new details is
                    // adjusted from its reversed balance, e.g. 3970 plus a new 1200 gives 5170,
                    // instead of from its stored one.
                    if (!(newKartpfList.isEmpty()) && newKartpfList.size() > 0)
                    {
                        kartpfDaoObject.updateObjectList(newKartpfList);
                    }

                    // apply the submitted payment details to the invoices
                    List kartpfList = new ArrayList();

                    // Second pass: builds a new detail row for each submitted row number i from
                    // parameters named prefix plus i, e.g. row 3 uses stringTable[16] + "3" for
                    // the invoice number.
                    for (int i = 1; i <= dummyLine.intValue(); i++)
                    {
                        kcptpf = new Kcptpf();
                        kcptpf.setGlpaypfx(kcphpf.getGlpaypfx());
                        kcptpf.setGlpaycoy(kcphpf.getGlpaycoy());
                        kcptpf.setGlpaynum(kcphpf.getGlpaynum());
                        kcptpf.setGlinvpfx(TextUtil.safeParseString(request.getParameter(stringTable[33] + i), ""));
                        kcptpf.setGlinvcoy(TextUtil.safeParseString(request.getParameter(stringTable[48] + i), ""));
                        kcptpf.setGlinvnum(TextUtil.safeParseString(request.getParameter(stringTable[16] + i), ""));
                        // A blank or non-numeric amount makes Double.valueOf throw
                        // NumberFormatException, which the outer catch turns into a rollback and
                        // an ApplicationException, undoing the reversals already written.
                        kcptpf.setGlnewcomm(Double.valueOf(TextUtil.safeParseString(request.getParameter(
                                stringTable[54] + i), "").replaceAll("", "")));
                        kcptpf.setGltaxcomm(Double.valueOf(TextUtil.safeParseString(request.getParameter(
                                stringTable[53] + i), "").replaceAll("", "")));
                        kcptpf.setGlpayamt(Double.valueOf(TextUtil.safeParseString(request.getParameter(
                                stringTable[37] + i), "").replaceAll("", "")));
                        kcptpf.setGladjamt(Double.valueOf(TextUtil.safeParseString(request.getParameter(
                                stringTable[51] + i), "").replaceAll("", "")));
                        kcptpf.setGlpaywtax(TextUtil.safeParseString(request.getParameter(stringTable[11] + i), ""));
                        oldPayAmt = null;
                        kartpf = new Kartpf();
                        kartpf.setGlarnum(kcptpf.getGlinvnum());
                        kartpf = (Kartpf) kartpfDaoObject.getObjectByPK(kartpf);
                        boolean isWht = kcptpf.getGlpaywtax().equals("");

                        if (commissionTaxFlag && !isWht)
                        {
                            oldPayAmt = NumberUtil.add(kcptpf.getGlpayamt(), kcptpf.getGltaxcomm());
                        }
                        else if (!commissionTaxFlag && isWht)
                        {
                            oldPayAmt = NumberUtil.add(kcptpf.getGlpayamt(), NumberUtil.negate(kcptpf.getGltaxcomm()));
                        }
                        else
                        {
                            oldPayAmt = kcptpf.getGlpayamt();
                        }
                        // Mirror of the reversal: the same formula is now added to Glcommpaid, and
                        // the row's adjustment is added to Gladjamt.
                        kartpf.setGlcommpaid(NumberUtil.add(kartpf.getGlcommpaid(), oldPayAmt));
                        kartpf.setGladjamt(NumberUtil.add(kartpf.getGladjamt(), kcptpf.getGladjamt()));
                        kartpfList.add(kartpf);
                        log.debug(stringTable[18] + kcptpf.getGlinvnum() + stringTable[50] + kartpf.getGlcommpaid());
                        paymentDetailList.add(kcptpf);
                    }
                    // Invoices are updated for all rows before the detail rows are swapped, and
                    // both land in the single commit below.
                    if (!(kartpfList.isEmpty()) && kartpfList.size() > 0)
                    {
                        kartpfDaoObject.updateObjectList(kartpfList);
                    }
                    if (paymentDetailList != null && paymentDetailList.size() > 0)
                    {
                        // Stored rows are deleted before the new list is inserted, so the payment
                        // ends up with exactly the submitted rows; with zero submitted rows this
                        // block and its commit are skipped.
                        kcptpfDaoObject.deleteObjectByPayment(kcphpf);
                        kcptpfDaoObject.createObjectList(paymentDetailList);
                        commit(conn);
                        saveMessage(request, stringTable[31]);
                    }
                }
                // A second connection is opened just to reload the detail list and client for
                // display; it is closed right after, while the main connection is closed by the
                // outer finally.
                Connection conn1 = getConnection(stringTable[36]);

                setPaymentDetailList(form, sessionContext, conn1, request, kcphpf);
                ((MaintPaymentForm) form).setFormData(kcphpf);
                try
                {
                    closeConnection(conn1);
                }
                catch (Exception e)
                {
                    // do nothing
                }
                // Returning from inside the try still runs the outer finally, so the main
                // connection is closed before the forward is used.
                return mapping.findForward(NAV_EDIT_PAYMENT_DETAIL);
            }
            else if (navigation.equals(NAV_EDIT_PAYMENT_HEADER))
            {
                // An empty task code on the header page deletes the whole payment: every detail
                // row is first backed out of its invoice with the same formula used on the detail
                // page.
                if ("".equals(taskCode))
                {
                    log.debug(stringTable[45]);
                    log.debug(stringTable[19] + kcphpf.getGlpaynum());
                    log.debug(stringTable[45]);
                    ThaiKcptpfDAObject kcptpfDaoObject1 = new ThaiKcptpfDAObject(sessionContext, conn);
                    KartpfDAObject kartpfDaoObject = new KartpfDAObject(sessionContext, conn);
                    List kcptpfList = kcptpfDaoObject1.getListByPayment(kcphpf);
                    Kartpf kartpf = null;
                    Kcptpf kcptpf = null;
                    Double oldPayAmt = null;
                    List kartpfList = new ArrayList();

                    for (int i = 0; i < kcptpfList.size(); i++)
                    {
                        kcptpf = (Kcptpf) kcptpfList.get(i);
                        oldPayAmt = null;
                        kartpf = new Kartpf();
                        kartpf.setGlarnum(kcptpf.getGlinvnum());
                        kartpf = (Kartpf) kartpfDaoObject.getObjectByPK(kartpf);

                        boolean isWht = kcptpf.getGlpaywtax().equals("");

                        if (commissionTaxFlag && !isWht)
                        {
                            oldPayAmt = NumberUtil.add(kcptpf.getGlpayamt(), kcptpf.getGltaxcomm());
                        }
                        else if (!commissionTaxFlag && isWht)
                        {
                            oldPayAmt = NumberUtil.add(kcptpf.getGlpayamt(), NumberUtil.negate(kcptpf.getGltaxcomm()));
                        }
                        else
                        {
                            oldPayAmt = kcptpf.getGlpayamt();
                        }

                        kartpf.setGlcommpaid(NumberUtil.add(kartpf.getGlcommpaid(), NumberUtil.negate(oldPayAmt)));
                        kartpf.setGladjamt(NumberUtil.add(kartpf.getGladjamt(), NumberUtil.negate(kcptpf.getGladjamt())));
                        log.debug(stringTable[55] + kartpf.getGlcommpaid() + stringTable[47] + kartpf.getGladjamt()
                                + stringTable[26]);
                        kartpfList.add(kartpf);
                    }
                    if (!(kartpfList.isEmpty()) && kartpfList.size() > 0)
                    {
                        kartpfDaoObject.updateObjectList(kartpfList);
                    }
                    //delete payment and payment detail.
                    kcptpfDaoObject1.deleteObjectByPayment(kcphpf);
                    // Detail rows are removed before the header, and both deletions plus the
                    // invoice updates are committed together.
                    daoObject.deletePayment(kcphpf);
                    commit(conn);
                    log.debug(stringTable[52] + kcphpf.getGlpaynum());
                    request.setAttribute(stringTable[24], kcphpf.getGlpaynum());
                    // The deleted payment number is kept in a request attribute so the forwarded
                    // page can still show it.
                    return mapping.findForward(stringTable[40]);
                }
                if (taskCode.equals(stringTable[34]))
                {
                    // Stamps the current user, the shared date and a fresh time on the Glcmp
                    // fields; this stored Glcmpuser is what the cancellation branch checks later.
                    kcphpf.setGlcmpuser(sessionContext.getUserName());
                    kcphpf.setGlcmpdate(currentDate);
                    kcphpf.setGlcmptime(Integer.valueOf(DateUtil.getCurrentTimeInAS400Format()));
                    daoObject.updateObject(kcphpf);
                    commit(conn);

                    ((MaintPaymentForm) form).setFormData(kcphpf);
                    log.debug(stringTable[14] + kcphpf.getGlpaynum());
                    saveMessage(request, stringTable[15]);
                    return mapping.findForward(stringTable[40]);
                }
                if (taskCode.equals(stringTable[46]))
                {
                    // Same stamping pattern as above, but on the Glauth user, date and time
                    // fields.
                    kcphpf.setGlauthuser(sessionContext.getUserName());
                    kcphpf.setGlauthdate(currentDate);
                    kcphpf.setGlauthtime(Integer.valueOf(DateUtil.getCurrentTimeInAS400Format()));
                    daoObject.updateObject(kcphpf);
                    commit(conn);

                    ((MaintPaymentForm) form).setFormData(kcphpf);
                    log.debug(stringTable[35] + kcphpf.getGlpaynum());
                    saveMessage(request, stringTable[12]);
                    return mapping.findForward(stringTable[40]);
                }
                if (taskCode.equals(stringTable[49]))
                {
                    // Cancellation requires Glcmpuser to be set and Glpaytype to be empty;
                    // otherwise a message is saved and the thrown exception reaches the outer
                    // catch, which rolls back and rewraps it.
                    if (TextUtil.isEmpty(kcphpf.getGlcmpuser()) || !TextUtil.isEmpty(kcphpf.getGlpaytype()))
                    {
                        log.debug(stringTable[13]);
                        saveMessage(request, stringTable[22]);
                        throw new ApplicationException(stringTable[17]);
                    }
                    log.debug(stringTable[23]);
                    // A new payment number is taken before cancelling and passed to the utility
                    // along with the header, request and connection; the utility writes through
                    // this connection, so the commit below covers its work.
                    String paymentNo = daoObject.nextNum();
                    ThaiPaymentCancellationUtil paymentCancellationUtil = new ThaiPaymentCancellationUtil();

                    paymentCancellationUtil.paymentCancellation(sessionContext, conn, request, kcphpf, paymentNo,
                            new Kartpf(), false);
                    commit(conn);
                    ((MaintPaymentForm) form).setFormData(kcphpf);
                    saveMessage(request, stringTable[29]);
                    log.debug(stringTable[41]);
                    return mapping.findForward(stringTable[40]);
                }
                // Any task code not matched above just refreshes the form from the loaded header
                // and shows the header page again.
                String nextNavigation = NAV_EDIT_PAYMENT_HEADER;

                if (taskCode.equals(""))
                {
                    updatePaymentHeader(request, conn, daoObject, kcphpf);
                    setPaymentDetailList(form, sessionContext, conn, request, kcphpf);
                    nextNavigation = NAV_EDIT_PAYMENT_DETAIL;
                    commit(conn);
                }

                ((MaintPaymentForm) form).setFormData(kcphpf);

                return mapping.findForward(nextNavigation);
            }
        }
        catch (Exception e)
        {
            // Every failure, including the ApplicationException raised by the cancellation check,
            // undoes uncommitted work on the main connection and is rethrown wrapped in a new
            // ApplicationException.
            rollback(conn);
            log.error(stringTable[43] + e);
            throw new ApplicationException(stringTable[20], e);
        }
        finally
        {
            try
            {
                closeConnection(conn);
            }
            catch (Exception e1)
            {
                // do nothing
            }
        }

        // other navigations are handled by the parent once the connection is closed
        return super.performTask(mapping, form, request, response);
    }

    /**
     * Copies the editable header fields from the request into the loaded header and updates it; it
     * does not commit, so callers must commit on the same connection.
     */
    public void updatePaymentHeader(HttpServletRequest request, Connection conn, ThaiKcphpfDAObject kcphpfDaoObject,
            Kcphpf kcphpf) throws ApplicationException
    {
        // The submitted date is parsed in the display format and stored in the AS400 numeric
        // format used by the other date fields.
        kcphpf.setGlpaydate(DateUtil.covertDateToAS400Format(TextUtil.safeParseString(request.getParameter(stringTable[8
                ]), ""), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        // A blank or non-numeric amount throws NumberFormatException here, before the header is
        // updated.
        kcphpf.setGlcheckamt(Double.valueOf(TextUtil.safeParseString(request.getParameter(stringTable[3]), "")));
        kcphpf.setGlchqnum(TextUtil.safeParseString(request.getParameter(stringTable[10]), ""));
        kcphpf.setGlremark(TextUtil.safeParseString(request.getParameter(stringTable[7]), ""));
        kcphpf.setGlbankcde(TextUtil.safeParseString(request.getParameter(stringTable[6]), ""));
        // The update and the log and message calls after it run only if every field above parsed.
        kcphpfDaoObject.updateObject(kcphpf);

        log.debug(stringTable[9]);
        log.debug(stringTable[5] + kcphpf.toString());
        log.debug(stringTable[9]);
        saveMessage(request, stringTable[4]);
        // Sets a fixed request attribute for the page that is shown next.
        request.setAttribute(stringTable[1], stringTable[2]);
    }

    /**
     * Loads the client linked to the payment and the payment's detail rows, then exposes them both
     * through the session and through the form so the detail page can render them.
     */
    public void setPaymentDetailList(ActionForm form, SessionContext sessionContext, Connection conn,
            HttpServletRequest request, Kcphpf kcphpf) throws ApplicationException
    {

        ThaiClntpfDAObject clntpfDaoObject = new ThaiClntpfDAObject(sessionContext, conn);
        ThaiKcptpfDAObject kcptpfDaoObject = new ThaiKcptpfDAObject(sessionContext, conn);
        Clntpf clntInfo = clntpfDaoObject.getObjectByPayment(kcphpf);
        List paymentDetailList = kcptpfDaoObject.getPaymentDetailList(kcphpf);

        // Stored in the session rather than the request, so the list stays available to later
        // requests from the same user until replaced.
        request.getSession().setAttribute(listName, paymentDetailList);
        // The row count is turned into a string and back, so a list of 4 rows stores Integer 4
        // under this key.
        request.getSession().setAttribute(stringTable[0], paymentDetailList != null ? Integer
                .valueOf(paymentDetailList.size() + "") : Integer.valueOf(""));
        ((MaintPaymentForm) form).setFormArrayData(paymentDetailList);
        ((MaintPaymentForm) form).setClntpf(clntInfo);
    }

    /**
     * Inputs of two or more characters are returned unchanged; only a single-character input has
     * its one character XORed with 5.
     */
    private static char[] toXorChars(String input)
    {
        char[] temp = input.toCharArray();
        if (!(temp.length < 2))
        {
            return temp;
        }

        temp[0] = (char) (temp[0] ^ 5);
        return temp;
    }

    // decodes a string by XOR-ing each character with a key that repeats every five positions
    private static String decryptString(char[] encString)
    {
        // Works in place: the array passed in is overwritten with the result, so callers must not
        // reuse it.
        int cryptKey = 0;
        char cryptChar;
        char[] temp = encString;
        int cryptTemp = temp.length;

        for (int i = 0; i < cryptTemp; i++)
        {
            cryptChar = temp[i];
            // The key cycles with period five, so positions 0, 5, 10 and so on share one key and
            // positions 4, 9 and so on fall to the default.
            switch (i % 5)
            {
            case 0:
                cryptKey = 102;
                break;
            case 1:
                cryptKey = 121;
                break;
            case 2:
                cryptKey = 2;
                break;
            case 3:
                cryptKey = 108;
                break;
            default:
                cryptKey = 5;
                break;
            }
            // XOR with a value below 128 changes only the low bits of each char, so the result
            // keeps one char per input char.
            temp[i] = (char) (cryptChar ^ cryptKey);
        }
        // Interning returns the canonical instance, so equal results share one String object.
        return new String(temp).intern();
    }

    /**
     * Shared table of request parameter names and prefixes, forward names, log texts and message
     * keys, all looked up by index in the methods above; changing an entry's position changes
     * every use of that index.
     */
    private static String[] stringTable = {
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars("")),
        decryptString(toXorChars(""))
    };
}
