package com.jalrarix.artran.web;

import com.jalrarix.artran.bean.MTKartpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.NumberUtil;
import com.jalrarix.common.util.TextUtil;

import java.text.ParseException;

import org.jdom.Element;

public class ThaiReportBrokerStateAction 
		extends ReportBrokerStateAction {
	
	private static String[] lookupKeys;

	// Lookup keys are stored XOR-encoded and decoded once at class load
	static {
		lookupKeys = new String[] {
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode("")
		};
	}

	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 113;
					break;
				case 1:
					key = 79;
					break;
				case 2:
					key = 87;
					break;
				case 3:
					key = 52;
					break;
				default:
					key = 33;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	
	/**
	 * Add Policy Effective Date to XML
	 * @param brokerElement
	 * @param mtKartpf
	 * @return <code>brokerElement</code>
	 * @throws ApplicationException 
	 * @throws ParseException 
	 */
	protected Element addPolicyEffectiveDate(Element brokerElement, MTKartpf mtKartpf) throws ApplicationException, ParseException {
		
		return brokerElement.setAttribute(lookupKeys[2], 
				DateUtil.formatDate(
					DateUtil.parseDate(mtKartpf.getGlcoverfm().toString()), 
					Resource.getProperty(lookupKeys[3])));

	}

	/**
	 * Add Invoice Os days eff to XML
	 * @param brokerElement
	 * @param mtKartpf
	 * @param arStatement
	 * @return <code>brokerElement</code>
	 * @throws ApplicationException 
	 * @throws ParseException 
	 */
	protected Element addInvoiceOsdayEff(Element brokerElement, MTKartpf mtKartpf, Integer arStatement) throws ApplicationException, ParseException {
		Element element = new Element(lookupKeys[7]);
		element.addContent(Long.toString(getDateDiffOsDaysEff(arStatement, mtKartpf)));
		brokerElement.addContent(element);
		return brokerElement;
	}
	
	
	
	/**
	 * Add net premium to XML
	 * @param brokerElement
	 * @param mtKartpf
	 * @param icpBalamt
	 * @return <code>brokerElement</code>
	 * @throws ApplicationException 
	 * @throws ParseException 
	 */
	protected Element addAmountNetPrem(Element brokerElement, MTKartpf mtKartpf, 
			Double icpBalamt) throws ApplicationException, ParseException {
		
		Double bal = NumberUtil.DOUBLE_ZERO;
		Double rateDoc = NumberUtil.subtract(mtKartpf.getGlgrossprm(), icpBalamt);

		brokerElement.setAttribute(lookupKeys[1], 
				TextUtil.formatDouble(rateDoc, 
						Resource.getProperty(lookupKeys[0])).toString());

		return brokerElement;
	}
	
	protected double calculateNetPrem(double ratio, MTKartpf mtKartpf, double annUniAmount, double regAmount) {
		double netPrem = annUniAmount - regAmount;
		return netPrem;
	}
	
	protected StringBuffer addContentEffDateHeader(StringBuffer content, SessionContext context) {
		content.append(Resource.getMessage(lookupKeys[5], context))
		.append("\t");
		return content;
	}

	/**
	 * Add Policy Effective Date to content
	 * @param content
	 * @param context
	 * @param mtKartpf
	 * @return <code>content</code>
	 * @throws ParseException 
	 * @throws ApplicationException 
	 */
	protected StringBuffer addContentEffDateValue(StringBuffer content,  SessionContext context,
			MTKartpf mtKartpf) throws ApplicationException, ParseException {

		content.append(DateUtil.formatDate(
				DateUtil.parseDate(mtKartpf.getGlcoverfm().toString()), 
				Resource.getProperty(lookupKeys[3])))
			.append("\t");
		return content;
	}
	
	protected StringBuffer addContentOsDayEffHeader(StringBuffer content,  SessionContext context) {
		content.append(Resource.getMessage(lookupKeys[4], context))
		.append("\t");
		return content;
	}

	/**
	 * Add days outstanding from the policy effective date to content
	 * @param content
	 * @param mtKartpf
	 * @param arStatement 
	 * @return <code>content</code>
	 * @throws ParseException 
	 * @throws ApplicationException 
	 */
	protected StringBuffer addContentOsDayEffValue(
			StringBuffer content, MTKartpf mtKartpf, Integer arStatement) throws ApplicationException, ParseException {

		content.append(Long.toString(getDateDiffOsDaysEff(arStatement, mtKartpf))).append("\t");
		return content;
	}
	
	/**
	 * Get days outstanding between the statement date and the policy effective date
	 * @param arStatement
	 * @param mtKartpf
	 * @return <code>long</code>
	 * @throws ParseException 
	 * @throws ApplicationException 
	 */
	protected long getDateDiffOsDaysEff(Integer arStatement, MTKartpf mtKartpf) throws ApplicationException, ParseException {
			return DateUtil.getDateDiff(
					DateUtil.parseCalendarInAS400DateFormat(arStatement.toString()),
					DateUtil.parseCalendarInAS400DateFormat(mtKartpf.getGlcoverfm().toString()), "");
	}
	
	protected StringBuffer addContentNetPrem(StringBuffer content, MTKartpf mtKartpf, Double icpBalamt) {
		Double bal = NumberUtil.DOUBLE_ZERO;

		content.append(TextUtil.formatDouble(NumberUtil.subtract(mtKartpf.getGlgrossprm(), icpBalamt), 
				Resource.getProperty(lookupKeys[0])).toString())
			.append("\t");
		return content;
	}
	
	protected StringBuffer addContentOsDaysHeader(StringBuffer content,  SessionContext context) {
		content.append(Resource.getMessage(lookupKeys[6], context));
		return content;
	}
	
}
