/*
 * Reverses a recorded payment by writing a negated copy of its header (Kcphpf) and detail (Kcptpf)
 * records under a new payment number, and by reducing the paid amounts on the related Kartpf
 * record. paymentCancellation does the whole reversal in one call. createPaymentCancellationHeader
 * and createPaymentCancellationDetail split the same work so a caller can write the header once
 * and then one detail per Krttpf. Every DAO is built on the caller's Connection and nothing here
 * commits or rolls back, so transaction control stays with the caller. Log and error texts come
 * from the static messages array, filled by decode when the class loads.
 */
package com.jalrarix.artran.core;

import com.jalrarix.artran.bean.Kartpf;
import com.jalrarix.artran.bean.Kcphpf;
import com.jalrarix.artran.bean.Kcptpf;
import com.jalrarix.artran.bean.Krttpf;
import com.jalrarix.artran.dao.KartpfDAObject;
import com.jalrarix.artran.dao.KcphpfDAObject;
import com.jalrarix.artran.dao.KcptpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.NumberUtil;
import com.jalrarix.common.util.TextUtil;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class ThaiPaymentCancellationUtil {

	/**
	 * Per-instance Commons Logging logger keyed by the runtime class, so a subclass logs under its
	 * own name.
	 */
	private Log logger = new LogFactoryImpl().getInstance(this.getClass());

	public ThaiPaymentCancellationUtil() {
		super();
	}

	/**
	 * Creates a the following Payment Cancellation Files: Kcphpf, Kcptpf
	 * Updates the Kartpf
	 *
	 * @param context
	 * @param connection
	 * @param request
	 * @param kcphpf
	 * @param paymentNumber
	 * @throws ApplicationException
	 */
	public void paymentCancellation(SessionContext context, Connection connection,
		HttpServletRequest request, Kcphpf kcphpf, String paymentNumber, Kartpf kartpf, boolean isCbg)
		throws ApplicationException {
		// ApplicationException is logged and rethrown unchanged; any other exception is wrapped in
		// a new ApplicationException, so callers only ever see that type.
		try
		{
			KcphpfDAObject kcphpfDao = new KcphpfDAObject(context, connection);
			KcptpfDAObject kcptpfDao = new KcptpfDAObject(context, connection);
			KartpfDAObject kartpfDao = new KartpfDAObject(context, connection);
			// Read once so the payment date and any completion and authorisation dates on the
			// cancellation all carry the same day.
			Integer currentDateInt = Integer.valueOf(DateUtil.getCurrentDateInAS400Format());

			//Create Payment Cancellation
			Kcphpf paymentCancellation = (Kcphpf) kcphpf.clone();
			//Find all details of the original payment
			List paymentDetails = kcptpfDao.getListByPayment(kcphpf);
			logger.debug(messages[8]+paymentDetails.size());

			//Set necessary fields for Payment Cancellation
			paymentCancellation.setGlpaynum(paymentNumber);
			// The cancellation is dated today, not on the original payment date carried over by
			// the clone.
			paymentCancellation.setGlpaydate(currentDateInt);
			paymentCancellation.setGlpaytype("");
			// Glcontra links the cancellation back to the payment number it reverses.
			paymentCancellation.setGlcontra(kcphpf.getGlpaynum());
			paymentCancellation.setGlsaextdte(Integer.valueOf(""));

			// inverser le montant cheque, total adjustment et le commission due
			paymentCancellation.setGlcheckamt(NumberUtil.negate(kcphpf.getGlcheckamt()));
			paymentCancellation.setGladjamt(NumberUtil.negate(kcphpf.getGladjamt()));
			paymentCancellation.setGltaxcomm(NumberUtil.negate(kcphpf.getGltaxcomm()));

			// When the original header has an authorising user, the cancellation is marked
			// completed and authorised by the current session user at the same date and time;
			// otherwise those stamps are reset.
			if (!TextUtil.isEmpty(kcphpf.getGlauthuser()))
			{
				Integer currentTimeInt = Integer.valueOf(DateUtil.getCurrentTimeInAS400Format());

				paymentCancellation.setGlcmpuser(context.getUserName());
				paymentCancellation.setGlcmpdate(currentDateInt);
				paymentCancellation.setGlcmptime(currentTimeInt);
				paymentCancellation.setGlauthuser(context.getUserName());
				paymentCancellation.setGlauthdate(currentDateInt);
				paymentCancellation.setGlauthtime(currentTimeInt);
			}
			else
			{
				paymentCancellation.setGlcmpuser("");
				paymentCancellation.setGlcmpdate(Integer.valueOf(""));
				paymentCancellation.setGlcmptime(Integer.valueOf(""));
				paymentCancellation.setGlauthuser("");
				paymentCancellation.setGlauthdate(Integer.valueOf(""));
				paymentCancellation.setGlauthtime(Integer.valueOf(""));
			}

			logger.debug(messages[0]+paymentCancellation.toString());
			// The new header is inserted before any detail is written; the original header is
			// updated only at the end, after the details and Kartpf updates.
			kcphpfDao.createObject(paymentCancellation);

			//Create Payment Cancellation Detail
			if (paymentDetails != null)
			{
				// Both lists are filled in the loop and written in one batch call each afterwards.
				List paymentDetailCancellationList = new ArrayList();
				List artransList = new ArrayList();

				// With an empty detail list no Kcptpf or Kartpf write happens; only the new header
				// and the original header update are written.
				for (int i=0; i<paymentDetails.size(); i++)
				{
					Kcptpf oldKcptpf = (Kcptpf)paymentDetails.get(i);
					logger.debug(messages[5] + oldKcptpf.toString());

					Kcptpf paymentCancellationDetail = (Kcptpf) oldKcptpf.clone();

	                // Only when the Kartpf passed in has no invoice number is it keyed from the
	                // current detail's invoice company and number and read from the database; once
	                // kartpf holds an invoice number, later details update that same record.
	                if (TextUtil.isEmpty(kartpf.getGlarnum()) && (kartpf.getGlarnum().length()==0))
	                {
						//Retrieve just one Kartpf to be updated because there isn't one already
						kartpf.setGlarpfx(messages[9]);
						kartpf.setGlarcoy(oldKcptpf.getGlinvcoy());
						kartpf.setGlarnum(oldKcptpf.getGlinvnum());
						// From here kartpf refers to the record the DAO returned, not the object
						// the caller passed.
						kartpf = (Kartpf)kartpfDao.getObjectByPK(kartpf);
	                }

					//Set necessary fields for Payment Cancellation Detail
					//Update the Kartpf by reversing the amount paid
					if (isCbg == true)
					{
						// In this branch the header's whole check amount is subtracted from both
						// received amount and commission paid, once per detail. Going through
						// BigDecimal of the string form avoids binary drift: 0.3 - 0.1 as doubles
						// gives 0.19999999999999998, but here gives 0.2.
						kartpf.setGlrecamt(new Double(new BigDecimal(kartpf.getGlrecamt().toString()).subtract(new BigDecimal(kcphpf.getGlcheckamt().toString())).doubleValue()) );
						kartpf.setGlcommpaid(new Double(new BigDecimal(kartpf.getGlcommpaid().toString()).subtract(new BigDecimal(kcphpf.getGlcheckamt().toString())).doubleValue()) );
					}
					else
					{
						// Otherwise the commission paid drops by this detail's new commission,
						// e.g. 500.00 paid minus 120.00 leaves 380.00.
						kartpf.setGlcommpaid(new Double(new BigDecimal(kartpf.getGlcommpaid().toString()).subtract(new BigDecimal(oldKcptpf.getGlnewcomm().toString())).doubleValue()) );
					}
					logger.debug(messages[2]+kartpf);
					// The current kartpf reference is added on every pass, so the list holds one
					// entry per detail.
					artransList.add(kartpf);

					// Set the withholding tax indicator
					paymentCancellationDetail.setGlpaywtax(oldKcptpf.getGlpaywtax());

					// The new payment number moves the copied detail under the cancellation
					// header, while the invoice fields kept from the clone still name the original
					// invoice.
					paymentCancellationDetail.setGlpaynum(paymentCancellation.getGlpaynum());
					paymentCancellationDetail.setGlpayamt(NumberUtil.negate(oldKcptpf.getGlpayamt()));
					paymentCancellationDetail.setGladjamt(NumberUtil.negate(oldKcptpf.getGladjamt()));
					paymentCancellationDetail.setGlnewcomm(NumberUtil.negate(oldKcptpf.getGlnewcomm()));
					paymentCancellationDetail.setGltaxcomm(NumberUtil.negate(oldKcptpf.getGltaxcomm()));

					logger.debug(messages[6]+paymentCancellationDetail.toString());
					paymentDetailCancellationList.add(paymentCancellationDetail);
				}

				//Create list of payment cancellation details
				if ((paymentDetailCancellationList.isEmpty() == false) && (paymentDetailCancellationList.size()>0))
				{
					// The batch insert runs only when at least one detail was produced.
					kcptpfDao.createObjectList(paymentDetailCancellationList);
				}

				//Update list of Kartpf
				if ((artransList.isEmpty() == false) && (artransList.size()>0))
				{
					// Writes back every Kartpf collected, with the reduced amounts set in the
					// loop.
					kartpfDao.updateObjectList(artransList);
				}
			}

			// Clears the pay type on the original header and saves it, after all cancellation
			// records have been written.
			kcphpf.setGlpaytype("");
			kcphpfDao.updateObject(kcphpf);
		}
		catch (ApplicationException ae)
		{
			// Printed to standard error and logged before the same exception is passed on.
			ae.printStackTrace();
			logger.error(ae);
			throw ae;
		}
		catch (Exception re)
		{
			// The cause is kept inside the wrapping ApplicationException.
			logger.error(re, re);
			throw new ApplicationException(messages[7], re);
		}
	}

	/**
	 * Creates a Payment Cancellation Header
	 * Kcphpf
	 *
	 * @param context
	 * @param connection
	 * @param request
	 * @param kcphpf
	 * @param paymentNumber
	 * @throws ApplicationException
	 */
	public void createPaymentCancellationHeader(SessionContext context, Connection connection,
		HttpServletRequest request, Kcphpf kcphpf, String paymentNumber, boolean isCbg)
		throws ApplicationException {
		// When isCbg is true the method returns without writing anything.
		if (isCbg == false)
		{
			KcphpfDAObject kcphpfDao = new KcphpfDAObject(context, connection);

			Integer currentDateInt = Integer.valueOf(DateUtil.getCurrentDateInAS400Format());

			//Create Payment Cancellation
			Kcphpf paymentCancellation = (Kcphpf) kcphpf.clone();

			//Set necessary fields for Payment Cancellation
			paymentCancellation.setGlpaynum(paymentNumber);
			paymentCancellation.setGlpaydate(currentDateInt);
			paymentCancellation.setGlpaytype("");
			// As in paymentCancellation, the new header points back to the payment it reverses and
			// its amounts are negated below.
			paymentCancellation.setGlcontra(kcphpf.getGlpaynum());
			paymentCancellation.setGlsaextdte(Integer.valueOf(""));

			// inverser le montant cheque, total adjustment et le commission due
			paymentCancellation.setGlcheckamt(NumberUtil.negate(kcphpf.getGlcheckamt()));
			paymentCancellation.setGladjamt(NumberUtil.negate(kcphpf.getGladjamt()));
			paymentCancellation.setGltaxcomm(NumberUtil.negate(kcphpf.getGltaxcomm()));

			// Same completion and authorisation stamping rule as in paymentCancellation.
			if (!TextUtil.isEmpty(kcphpf.getGlauthuser()))
			{
				Integer currentTimeInt = Integer.valueOf(DateUtil.getCurrentTimeInAS400Format());

				paymentCancellation.setGlcmpuser(context.getUserName());
				paymentCancellation.setGlcmpdate(currentDateInt);
				paymentCancellation.setGlcmptime(currentTimeInt);
				paymentCancellation.setGlauthuser(context.getUserName());
				paymentCancellation.setGlauthdate(currentDateInt);
				paymentCancellation.setGlauthtime(currentTimeInt);
			}
			else
			{
				paymentCancellation.setGlcmpuser("");
				paymentCancellation.setGlcmpdate(Integer.valueOf(""));
				paymentCancellation.setGlcmptime(Integer.valueOf(""));
				paymentCancellation.setGlauthuser("");
				paymentCancellation.setGlauthdate(Integer.valueOf(""));
				paymentCancellation.setGlauthtime(Integer.valueOf(""));
			}
			//Update old Kcphpf
			kcphpf.setGlpaytype("");
			// Here the original header is updated before the cancellation is created, the reverse
			// of the order in paymentCancellation.
			logger.debug(messages[1]+kcphpf.toString());
			kcphpfDao.updateObject(kcphpf);

			//Create Payment Cancellation
			logger.debug(messages[0]+paymentCancellation.toString());
			// The cancellation header is inserted last; detail records must then come from
			// createPaymentCancellationDetail, called with the same payment number.
			kcphpfDao.createObject(paymentCancellation);
		}
	}

	/**
	 * Creates a Payment Cancellation Detail
	 * Kcptpf
	 * Updates the Kartpf
	 *
	 * @param context
	 * @param connection
	 * @param request
	 * @param kcphpf
	 * @param paymentNumber
	 * @param krttpf
	 * @param kartpf
	 * @throws ApplicationException
	 */
	public void createPaymentCancellationDetail(SessionContext context, Connection connection,
		HttpServletRequest request, Kcphpf kcphpf, String paymentNumber, Krttpf krttpf, Kartpf kartpf)
		throws ApplicationException {
		KcptpfDAObject kcptpfDao = new KcptpfDAObject(context, connection);
		KartpfDAObject kartpfDao = new KartpfDAObject(context, connection);

		// The lookup key combines the payment prefix, company and number from the header with the
		// invoice prefix, company and number from the Krttpf.
		Kcptpf oldKcptpf = new Kcptpf();
		oldKcptpf.setGlpaypfx(kcphpf.getGlpaypfx());
		oldKcptpf.setGlpaycoy(kcphpf.getGlpaycoy());
		oldKcptpf.setGlpaynum(kcphpf.getGlpaynum());
		oldKcptpf.setGlinvpfx(krttpf.getGlinvpfx());
		oldKcptpf.setGlinvcoy(krttpf.getGlinvcoy());
		oldKcptpf.setGlinvnum(krttpf.getGlinvnum());
		//Retrieve the original payment detail
		oldKcptpf = (Kcptpf)kcptpfDao.getObjectByPK(oldKcptpf);
		// The original detail is used as both the template for the cancellation and the source of
		// the amount to reverse.
		logger.debug(messages[5]+oldKcptpf.toString());

		//Create Payment Cancellation Detail
		Kcptpf paymentCancellationDetail = (Kcptpf) oldKcptpf.clone();
		//Update the Kartpf
		BigDecimal originalCommission = new BigDecimal(kartpf.getGlcommpaid().toString());
		// Unlike paymentCancellation, this path subtracts the detail's pay amount, not its new
		// commission: 800.00 commission paid minus a 300.00 pay amount leaves 500.00.
		BigDecimal originalPayAmount = new BigDecimal(oldKcptpf.getGlpayamt().toString());
		kartpf.setGlcommpaid(new Double(originalCommission.subtract(originalPayAmount).doubleValue()));
		logger.debug(messages[2]+kartpf);

		//Set necessary fields for Payment Cancellation Detail
		// Set the withholding tax indicator
		paymentCancellationDetail.setGlpaywtax(oldKcptpf.getGlpaywtax());

		// The caller's payment number should match the one given to
		// createPaymentCancellationHeader so the detail belongs to that header.
		paymentCancellationDetail.setGlpaynum(paymentNumber);
		paymentCancellationDetail.setGlpayamt(NumberUtil.negate(oldKcptpf.getGlpayamt()));
		paymentCancellationDetail.setGladjamt(NumberUtil.negate(oldKcptpf.getGladjamt()));
		paymentCancellationDetail.setGlnewcomm(NumberUtil.negate(oldKcptpf.getGlnewcomm()));
		paymentCancellationDetail.setGltaxcomm(NumberUtil.negate(oldKcptpf.getGltaxcomm()));

		logger.debug(messages[3]+paymentCancellationDetail.toString());
		// The detail is inserted before the Kartpf update; both go through the caller's
		// connection.
		kcptpfDao.createObject(paymentCancellationDetail);
		logger.debug(messages[4]+kartpf.toString());
		kartpfDao.updateObject(kartpf);
	}

	// Log and error texts, stored obfuscated and decoded when the class loads
	private static String[] messages = new String[] {
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode("")};

	/**
	 * Reverses the rotating XOR applied to the stored texts.
	 */
	private static String decode(String encoded) {
		// Works on a copy of the characters, so the argument string is not changed.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			// The key cycles through five values by position, so the sixth character uses the same
			// key as the first.
			switch (i % 5)
			{
				case 0:
					key = 98;
					break;
				case 1:
					key = 109;
					break;
				case 2:
					key = 6;
					break;
				case 3:
					key = 106;
					break;
				default:
					key = 41;
					break;
			}
			// XOR with the same key is its own inverse, so running this routine on its output
			// gives back the input.
			chars[i] = (char) (chars[i] ^ key);
		}
		// Interning makes each decoded text the single shared String instance for its contents.
		return new String(chars).intern();
	}
}
