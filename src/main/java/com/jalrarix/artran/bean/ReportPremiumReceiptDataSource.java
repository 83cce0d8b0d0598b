package com.jalrarix.artran.bean;

import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.report.core.JRBeanCollectionDataSourceWrapper;
import com.jalrarix.sys.util.SysTG014Util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ReportPremiumReceiptDataSource extends AbstractBaseObject {
	/**
	 * BigDecimal is immutable, so this one instance can be the starting value of every amount
	 * field without one field affecting another.
	 */
	public static final BigDecimal ZERO = BigDecimal.valueOf(0);	
	
	/**
	 * These constants are read once, when the class is initialised. A property changed after that
	 * is not seen by them.
	 */
	public static final String TAXCDE_SERVICE_TAX = 
		Resource.getProperty("INVOICE_PREMIUM_RECEIPT_TAXCDE_SERVICE_TAX");
	public static final String TAXCDE_EDUCATION_CESS = 
		Resource.getProperty("INVOICE_PREMIUM_RECEIPT_TAXCDE_EDUCATION_CESS");
	public static final String TAXCDE_HIGHER_SECONDARY_CESS = 
		Resource.getProperty("INVOICE_PREMIUM_RECEIPT_TAXCDE_HIGHER_SECONDARY_CESS");
	
	public static final String NUMBER_FORMAT_AMOUNT = 
		Resource.getProperty("INVOICE_PREMIUM_RECEIPT_NUMBER_FORMAT_AMOUNT");
	/**
	 * Reads the same property key as NUMBER_FORMAT_AMOUNT, so the amount and the total amount are
	 * always formatted alike.
	 */
	public static final String NUMBER_FORMAT_TOTAL_AMOUNT =
		Resource.getProperty("INVOICE_PREMIUM_RECEIPT_NUMBER_FORMAT_AMOUNT");
	public static final String NUMBER_FORMAT_GROUP_TERM_PREMIUM = 
		Resource.getProperty("INVOICE_PREMIUM_RECEIPT_NUMBER_FORMAT_GROUP_TERM_PREMIUM");
	public static final String NUMBER_FORMAT_RIDER_PREMIUM = 
		Resource.getProperty("INVOICE_PREMIUM_RECEIPT_NUMBER_FORMAT_RIDER_PREMIUM");
	public static final String NUMBER_FORMAT_SERVICE_TAX = 
		Resource.getProperty("INVOICE_PREMIUM_RECEIPT_NUMBER_FORMAT_SERVICE_TAX");
	public static final String NUMBER_FORMAT_EDUCATION_CESS = 
		Resource.getProperty("INVOICE_PREMIUM_RECEIPT_NUMBER_FORMAT_EDUCATION_CESS");
	public static final String NUMBER_FORMAT_HIGHER_SECONDARY_CESS = 
		Resource.getProperty("INVOICE_PREMIUM_RECEIPT_NUMBER_FORMAT_HIGHER_SECONDARY_CESS");
	public static final String NUMBER_FORMAT_TOTAL_PREMIUM = 
		Resource.getProperty("INVOICE_PREMIUM_RECEIPT_NUMBER_FORMAT_TOTAL_PREMIUM");
	public static final String NUMBER_FORMAT_AMOUNT_RECEIVED = 
		Resource.getProperty("INVOICE_PREMIUM_RECEIPT_NUMBER_FORMAT_AMOUNT_RECEIVED");
	public static final String NUMBER_FORMAT_BALANCE_IN_DEPOSIT = 
		Resource.getProperty("INVOICE_PREMIUM_RECEIPT_NUMBER_FORMAT_BALANCE_IN_DEPOSIT");
	
	/** 
	 * Policyholder name.
	 */
	private String policyHolderName = "";
	
	/** 
	 * Policyholder mailing address line 1.
	 */
	private String addressL1 = "";
	
	/** 
	 * Policyholder mailing address line 2.
	 */
	private String addressL2 = "";
	
	/** 
	 * Policyholder mailing address line 3.
	 */
	private String addressL3 = "";
	
	/** 
	 * Policyholder mailing address line 4.
	 */
	private String addressL4 = "";
	
	/** 
	 * Policyholder mailing address line 5.
	 */
	private String addressL5 = "";
	
	/** 
	 * Premium Receipt no.
	 */
	private String receiptNo = "";
	
	/** 
	 * Date Of Receipt.
	 */
	private String dateOfReceipt = "";
	
	/** 
	 * Policy no.
	 */
	private String policyNo = "";
	
	/** 
	 * Policy Period from.
	 */
	private String policyPeriodFrom = "";
	
	/** 
	 * Policy Period to.
	 */
	private String policyPeriodTo = "";
	
	/** 
	 * Cheque / Draft no.
	 */
	private String chequeDraftNo = "";
	
	/** 
	 * Cheque / Draft Date.
	 */
	private String chequeDraftDate = "";
	
	/** 
	 * Drawn on.
	 */
	private String drawnOn = "";
	
	/** 
	 * Amount.
	 */
	private String amount = "";
	
	/** 
	 * Total amount.
	 */
	private String totalAmount = "";
	
	/** 
	 * Group Term Premium.
	 */
	private String groupTermPremium = "";
	
	/** 
	 * Rider Premium.
	 */
	private String riderPremium = "";

	/** 
	 * Service Tax.
	 */
	private String serviceTax = "";
	
	/** 
	 * Education Cess.
	 */
	private String educationCess = "";
	
	/** 
	 * Higher Secondary Cess.
	 */
	private String higherSecondaryCess = "";
	
	/** 
	 * Total Premium Due / (Payable).
	 */
	private String totalPremium = "";
	
	/** 
	 * Amount Received.
	 */
	private String amountReceived = "";
	
	/** 
	 * Balance in deposit.
	 */
	private String balanceInDeposit = "";
	
	/**
	 * Group Term Premium (unformatted).
	 */
	private BigDecimal bigDecGroupTermPremium = ZERO;
	
	/**
	 * Rider Premium (unformatted).
	 */
	private BigDecimal bigDecRiderPremium = ZERO;

	/**
	 * Service Tax (unformatted).
	 */
	private BigDecimal bigDecServiceTax = ZERO;
	
	/**
	 * Education Cess (unformatted).
	 */
	private BigDecimal bigDecEducationCess = ZERO;
	
	/**
	 * Higher Secondary Cess (unformatted).
	 */
	private BigDecimal bigDecHigherSecondaryCess = ZERO;
	
	/**
	 * Total Premium Due / (Payable) (unformatted).
	 */
	private BigDecimal bigDecTotalPremium = ZERO;
	
	/**
	 * Amount Received (unformatted).
	 */
	private BigDecimal bigDecAmountReceived = ZERO;
	
	/**
	 * Balance in deposit (unformatted).
	 */
	private BigDecimal bigDecBalanceInDeposit = ZERO;
	
	/**
	 * Total Amount(unformatted)
	 */
	private BigDecimal bigDecTotalAmount = ZERO;
	
	/**
	 * List of MTPremiumReceipt objects. Contains premium receipt information.
	 */
	private List listMTPremiumReceipt = new ArrayList();
	
	private String riderPremiumDetail = "";
	
	private String glplan = "";
	
	public String getGlplan() {
		return glplan;
	}

	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}

	/**
	 * Contains Group Term premium details
	 */
	private JRBeanCollectionDataSourceWrapper groupTermWrapper = null;
	
	/**
	 * Contains Rider Premium details
	 */
	private JRBeanCollectionDataSourceWrapper riderWrapper = null;
	
	/**
	 * Set only through its setter.
	 */
	private JRBeanCollectionDataSourceWrapper productWrapper = null;
	
	/**
	 * Filled by calcRiderPremium; calcGroupTermPremium and extractProductList fill the two lists
	 * below. They are never cleared here.
	 */
	private List riderList = new ArrayList();
	
	private List groupTermList = new ArrayList();
	
	private List productList = new ArrayList();
	
	/** 
	 * Provide default constructor.
	 */
	public ReportPremiumReceiptDataSource() {
	}

	/**
	 * @return Returns the addressL1.
	 */
	public String getAddressL1() {
		return addressL1;
	}
	/**
	 * @param addressL1 The addressL1 to set.
	 */
	public void setAddressL1(String addressL1) {
		this.addressL1 = addressL1;
	}
	/**
	 * @return Returns the addressL2.
	 */
	public String getAddressL2() {
		return addressL2;
	}
	/**
	 * @param addressL2 The addressL2 to set.
	 */
	public void setAddressL2(String addressL2) {
		this.addressL2 = addressL2;
	}
	/**
	 * @return Returns the addressL3.
	 */
	public String getAddressL3() {
		return addressL3;
	}
	/**
	 * @param addressL3 The addressL3 to set.
	 */
	public void setAddressL3(String addressL3) {
		this.addressL3 = addressL3;
	}
	/**
	 * @return Returns the addressL4.
	 */
	public String getAddressL4() {
		return addressL4;
	}
	/**
	 * @param addressL4 The addressL4 to set.
	 */
	public void setAddressL4(String addressL4) {
		this.addressL4 = addressL4;
	}
	/**
	 * @return Returns the addressL5.
	 */
	public String getAddressL5() {
		return addressL5;
	}
	/**
	 * @param addressL5 The addressL5 to set.
	 */
	public void setAddressL5(String addressL5) {
		this.addressL5 = addressL5;
	}
	/**
	 * @return Returns the bigDecAmountReceived.
	 */
	public BigDecimal getBigDecAmountReceived() {
		return bigDecAmountReceived;
	}
	/**
	 * @param bigDecAmountReceived The bigDecAmountReceived to set.
	 */
	public void setBigDecAmountReceived(BigDecimal bigDecAmountReceived) {
		this.bigDecAmountReceived = bigDecAmountReceived;
	}
	/**
	 * @return Returns the bigDecBalanceInDeposit.
	 */
	public BigDecimal getBigDecBalanceInDeposit() {
		return bigDecBalanceInDeposit;
	}
	/**
	 * @param bigDecBalanceInDeposit The bigDecBalanceInDeposit to set.
	 */
	public void setBigDecBalanceInDeposit(BigDecimal bigDecBalanceInDeposit) {
		this.bigDecBalanceInDeposit = bigDecBalanceInDeposit;
	}
	/**
	 * @return Returns the bigDecEducationCess.
	 */
	public BigDecimal getBigDecEducationCess() {
		return bigDecEducationCess;
	}
	/**
	 * @param bigDecEducationCess The bigDecEducationCess to set.
	 */
	public void setBigDecEducationCess(BigDecimal bigDecEducationCess) {
		this.bigDecEducationCess = bigDecEducationCess;
	}
	/**
	 * @return Returns the bigDecGroupTermPremium.
	 */
	public BigDecimal getBigDecGroupTermPremium() {
		return bigDecGroupTermPremium;
	}
	/**
	 * @param bigDecGroupTermPremium The bigDecGroupTermPremium to set.
	 */
	public void setBigDecGroupTermPremium(BigDecimal bigDecGroupTermPremium) {
		this.bigDecGroupTermPremium = bigDecGroupTermPremium;
	}
	/**
	 * @return Returns the bigDecHigherSecondaryCess.
	 */
	public BigDecimal getBigDecHigherSecondaryCess() {
		return bigDecHigherSecondaryCess;
	}
	/**
	 * @param bigDecHigherSecondaryCess The bigDecHigherSecondaryCess to set.
	 */
	public void setBigDecHigherSecondaryCess(
			BigDecimal bigDecHigherSecondaryCess) {
		this.bigDecHigherSecondaryCess = bigDecHigherSecondaryCess;
	}
	/**
	 * @return Returns the bigDecRiderPremium.
	 */
	public BigDecimal getBigDecRiderPremium() {
		return bigDecRiderPremium;
	}
	/**
	 * @param bigDecRiderPremium The bigDecRiderPremium to set.
	 */
	public void setBigDecRiderPremium(BigDecimal bigDecRiderPremium) {
		this.bigDecRiderPremium = bigDecRiderPremium;
	}
	/**
	 * @return Returns the bigDecServiceTax.
	 */
	public BigDecimal getBigDecServiceTax() {
		return bigDecServiceTax;
	}
	/**
	 * @param bigDecServiceTax The bigDecServiceTax to set.
	 */
	public void setBigDecServiceTax(BigDecimal bigDecServiceTax) {
		this.bigDecServiceTax = bigDecServiceTax;
	}
	/**
	 * @return Returns the bigDecTotalPremium.
	 */
	public BigDecimal getBigDecTotalPremium() {
		return bigDecTotalPremium;
	}
	/**
	 * @param bigDecTotalPremium The bigDecTotalPremium to set.
	 */
	public void setBigDecTotalPremium(BigDecimal bigDecTotalPremium) {
		this.bigDecTotalPremium = bigDecTotalPremium;
	}
	/**
	 * @return Returns the chequeDraftDate.
	 */
	public String getChequeDraftDate() {
		return chequeDraftDate;
	}
	/**
	 * @param chequeDraftDate The chequeDraftDate to set.
	 */
	public void setChequeDraftDate(String chequeDraftDate) {
		this.chequeDraftDate = chequeDraftDate;
	}
	/**
	 * @return Returns the chequeDraftNo.
	 */
	public String getChequeDraftNo() {
		return chequeDraftNo;
	}
	/**
	 * @param chequeDraftNo The chequeDraftNo to set.
	 */
	public void setChequeDraftNo(String chequeDraftNo) {
		this.chequeDraftNo = chequeDraftNo;
	}
	/**
	 * @return Returns the dateOfReceipt.
	 */
	public String getDateOfReceipt() {
		return dateOfReceipt;
	}
	/**
	 * @param dateOfReceipt The dateOfReceipt to set.
	 */
	public void setDateOfReceipt(String dateOfReceipt) {
		this.dateOfReceipt = dateOfReceipt;
	}
	/**
	 * @return Returns the drawnOn.
	 */
	public String getDrawnOn() {
		return drawnOn;
	}
	/**
	 * @param drawnOn The drawnOn to set.
	 */
	public void setDrawnOn(String drawnOn) {
		this.drawnOn = drawnOn;
	}
	/**
	 * @return Returns the educationCess.
	 */
	public String getEducationCess() {
		return educationCess;
	}
	/**
	 * @param educationCess The educationCess to set.
	 */
	public void setEducationCess(String educationCess) {
		this.educationCess = educationCess;
	}
	/**
	 * @return Returns the groupTermPremium.
	 */
	public String getGroupTermPremium() {
		return groupTermPremium;
	}
	/**
	 * @param groupTermPremium The groupTermPremium to set.
	 */
	public void setGroupTermPremium(String groupTermPremium) {
		this.groupTermPremium = groupTermPremium;
	}
	/**
	 * @return Returns the higherSecondaryCess.
	 */
	public String getHigherSecondaryCess() {
		return higherSecondaryCess;
	}
	/**
	 * @param higherSecondaryCess The higherSecondaryCess to set.
	 */
	public void setHigherSecondaryCess(String higherSecondaryCess) {
		this.higherSecondaryCess = higherSecondaryCess;
	}
	/**
	 * @return Returns the policyHolderName.
	 */
	public String getPolicyHolderName() {
		return policyHolderName;
	}
	/**
	 * @param policyHolderName The policyHolderName to set.
	 */
	public void setPolicyHolderName(String policyHolderName) {
		this.policyHolderName = policyHolderName;
	}
	/**
	 * @return Returns the policyNo.
	 */
	public String getPolicyNo() {
		return policyNo;
	}
	/**
	 * @param policyNo The policyNo to set.
	 */
	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}
	/**
	 * @return Returns the policyPeriodFrom.
	 */
	public String getPolicyPeriodFrom() {
		return policyPeriodFrom;
	}
	/**
	 * @param policyPeriodFrom The policyPeriodFrom to set.
	 */
	public void setPolicyPeriodFrom(String policyPeriodFrom) {
		this.policyPeriodFrom = policyPeriodFrom;
	}
	/**
	 * @return Returns the policyPeriodTo.
	 */
	public String getPolicyPeriodTo() {
		return policyPeriodTo;
	}
	/**
	 * @param policyPeriodTo The policyPeriodTo to set.
	 */
	public void setPolicyPeriodTo(String policyPeriodTo) {
		this.policyPeriodTo = policyPeriodTo;
	}
	/**
	 * @return Returns the receiptNo.
	 */
	public String getReceiptNo() {
		return receiptNo;
	}
	/**
	 * @param receiptNo The receiptNo to set.
	 */
	public void setReceiptNo(String receiptNo) {
		this.receiptNo = receiptNo;
	}
	/**
	 * @return Returns the riderPremium.
	 */
	public String getRiderPremium() {
		return riderPremium;
	}
	/**
	 * @param riderPremium The riderPremium to set.
	 */
	public void setRiderPremium(String riderPremium) {
		this.riderPremium = riderPremium;
	}
	/**
	 * @return Returns the serviceTax.
	 */
	public String getServiceTax() {
		return serviceTax;
	}
	/**
	 * @param serviceTax The serviceTax to set.
	 */
	public void setServiceTax(String serviceTax) {
		this.serviceTax = serviceTax;
	}
	/**
	 * @return Returns the totalPremium.
	 */
	public String getTotalPremium() {
		return totalPremium;
	}
	/**
	 * @param totalPremium The totalPremium to set.
	 */
	public void setTotalPremium(String totalPremium) {
		this.totalPremium = totalPremium;
	}

	/**
	 * @return the amount
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * @param amount the amount to set
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * @return the amountReceived
	 */
	public String getAmountReceived() {
		return amountReceived;
	}

	/**
	 * @param amountReceived the amountReceived to set
	 */
	public void setAmountReceived(String amountReceived) {
		this.amountReceived = amountReceived;
	}

	/**
	 * @return the balanceInDeposit
	 */
	public String getBalanceInDeposit() {
		return balanceInDeposit;
	}

	/**
	 * @param balanceInDeposit the balanceInDeposit to set
	 */
	public void setBalanceInDeposit(String balanceInDeposit) {
		this.balanceInDeposit = balanceInDeposit;
	}

	/**
	 * @return the totalAmount
	 */
	public String getTotalAmount() {
		return totalAmount;
	}

	/**
	 * @param totalAmount the totalAmount to set
	 */
	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	/**
	 * @return the bigDecTotalAmount
	 */
	public BigDecimal getBigDecTotalAmount() {
		return bigDecTotalAmount;
	}

	/**
	 * @param bigDecTotalAmount the bigDecTotalAmount to set
	 */
	public void setBigDecTotalAmount(BigDecimal bigDecTotalAmount) {
		this.bigDecTotalAmount = bigDecTotalAmount;
	}

	/**
	 * @return the listMTPremiumReceipt
	 */
	public List getListMTPremiumReceipt() {
		return listMTPremiumReceipt;
	}

	/**
	 * @param listMTPremiumReceipt the listMTPremiumReceipt to set
	 */
	public void setListMTPremiumReceipt(List listMTPremiumReceipt) {
		this.listMTPremiumReceipt = listMTPremiumReceipt;
	}
	
	/**
	 * Clone object.
	 * @see com.jalrarix.common.bean.AbstractBaseObject#clone()
	 */
	public Object clone() {
		// The copy gets the String fields and a clone of each receipt. The BigDecimal amounts,
		// glplan, riderPremiumDetail, the rider, group-term and product lists, and the wrappers
		// start at their defaults in the copy.
		ReportPremiumReceiptDataSource reportPremiumReceiptDataSource = new ReportPremiumReceiptDataSource();
		
		// new String(null) throws, so every String field must be non-null before cloning.
		// formatForReport can set them to whatever the client and receipt getters return.
		reportPremiumReceiptDataSource.setPolicyHolderName(new String(policyHolderName));
		reportPremiumReceiptDataSource.setAddressL1(new String(addressL1));
		reportPremiumReceiptDataSource.setAddressL2(new String(addressL2));
		reportPremiumReceiptDataSource.setAddressL3(new String(addressL3));
		reportPremiumReceiptDataSource.setAddressL4(new String(addressL4));
		reportPremiumReceiptDataSource.setAddressL5(new String(addressL5));
		reportPremiumReceiptDataSource.setReceiptNo(new String(receiptNo));
		reportPremiumReceiptDataSource.setDateOfReceipt(new String(dateOfReceipt));
		reportPremiumReceiptDataSource.setPolicyNo(new String(policyNo));
		reportPremiumReceiptDataSource.setPolicyPeriodFrom(new String(policyPeriodFrom));
		reportPremiumReceiptDataSource.setPolicyPeriodTo(new String(policyPeriodTo));
		reportPremiumReceiptDataSource.setChequeDraftNo(new String(chequeDraftNo));
		reportPremiumReceiptDataSource.setChequeDraftDate(new String(chequeDraftDate));
		reportPremiumReceiptDataSource.setDrawnOn(new String(drawnOn));
		reportPremiumReceiptDataSource.setAmount(new String(amount));
		reportPremiumReceiptDataSource.setGroupTermPremium(new String(groupTermPremium));
		reportPremiumReceiptDataSource.setRiderPremium(new String(riderPremium));
		reportPremiumReceiptDataSource.setServiceTax(new String(serviceTax));
		reportPremiumReceiptDataSource.setEducationCess(new String(educationCess));
		reportPremiumReceiptDataSource.setHigherSecondaryCess(new String(higherSecondaryCess));
		reportPremiumReceiptDataSource.setTotalPremium(new String(totalPremium));
		reportPremiumReceiptDataSource.setAmountReceived(new String(amountReceived));
		reportPremiumReceiptDataSource.setBalanceInDeposit(new String(balanceInDeposit));
		reportPremiumReceiptDataSource.setTotalAmount(new String(totalAmount));
		
		MTPremiumReceipt mtPremiumReceipt;
		
		// Receipts go through addMTPremiumReceipt, so the copy's list never shares elements with
		// this one.
		for (int i = 0; i < listMTPremiumReceipt.size(); i++) {
			mtPremiumReceipt = (MTPremiumReceipt) listMTPremiumReceipt.get(i);
			reportPremiumReceiptDataSource.addMTPremiumReceipt((MTPremiumReceipt) mtPremiumReceipt.clone());
		}	

		return reportPremiumReceiptDataSource;
	}
	
	/**
	 * Considers an instance equal only to itself.
	 * @see com.jalrarix.common.bean.AbstractBaseObject#equals(java.lang.Object)
	 */
	public boolean equals( Object o ) {
		// List.contains, indexOf and remove(Object) therefore match an instance only by identity.
		return this == o;
	}	

	/**
	 * Provides the behavior for printing out the object's properties.
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName());

		sb.append("|policyHolderName:").append(policyHolderName);
		sb.append("|addressL1:").append(addressL1);
		sb.append("|addressL2:").append(addressL2);
		sb.append("|addressL3:").append(addressL3);
		sb.append("|addressL4:").append(addressL4);
		sb.append("|addressL5:").append(addressL5);
		sb.append("|receiptNo:").append(receiptNo);
		sb.append("|dateOfReceipt:").append(dateOfReceipt);	
		sb.append("|policyNo:").append(policyNo);
		sb.append("|policyPeriodFrom:").append(policyPeriodFrom);
		sb.append("|policyPeriodTo:").append(policyPeriodTo);
		sb.append("|chequeDraftNo:").append(chequeDraftNo);
		sb.append("|chequeDraftDate:").append(chequeDraftDate);
		sb.append("|drawnOn:").append(drawnOn);
		sb.append("|amount:").append(amount);
		sb.append("|groupTermPremium:").append(groupTermPremium);
		sb.append("|riderPremium:").append(riderPremium);
		sb.append("|serviceTax:").append(serviceTax);
		sb.append("|educationCess:").append(educationCess);
		sb.append("|higherSecondaryCess:").append(higherSecondaryCess);
		sb.append("|totalPremium:").append(totalPremium);
		sb.append("|amountReceived:").append(amountReceived);
		sb.append("|balanceInDeposit:").append(balanceInDeposit);
		sb.append("|totalAmount:").append(totalAmount);
		sb.append("\n");
		
		MTPremiumReceipt mtPremiumReceipt;
		
		// Receipt strings are appended one after another with no separator, after the single
		// newline ending the header line.
		for (int i = 0; i < listMTPremiumReceipt.size(); i++) {
			mtPremiumReceipt = (MTPremiumReceipt) listMTPremiumReceipt.get(i);
			sb.append(mtPremiumReceipt.toString());
		}
							
		return sb.toString();
	}	
	
	/**
	 * Get KRTHPF as key.
	 * 
	 * @return Krthpf
	 */
	public Krthpf getKrthpfKey() {
		Krthpf krthpfKey;
		
		// A null or empty list yields a new, unfilled Krthpf. Otherwise only the first receipt's
		// key is used.
		if (ObjUtil.isNull(listMTPremiumReceipt) || listMTPremiumReceipt.size() <= 0) {
			krthpfKey = new Krthpf();
		} else {
			krthpfKey = ((MTPremiumReceipt) listMTPremiumReceipt.get(0)).getKrthpf();
		}
		
		return krthpfKey;
	}
	
	/**
	 * Add MTPremiumReceipt object to collection.
	 * 
	 * @param mtPremiumReceipt
	 */
	public void addMTPremiumReceipt(MTPremiumReceipt mtPremiumReceipt) {
		listMTPremiumReceipt.add(mtPremiumReceipt);
	}
	
	/**
	 * Add MTPremiumReceipt collection to another collection.
	 * 
	 * @param mtPremiumReceiptCollection
	 */
	public void addMTPremiumReceipt(List mtPremiumReceiptCollection) {
		listMTPremiumReceipt.addAll(mtPremiumReceiptCollection);
	}	
	
	/**
	 * Format data for report.
	 * 
	 * @param mtPolicy
	 * @param mtPolicyClient
	 * @param sysTG014Util
	 * @throws ApplicationException
	 */
	public void formatForReport(MTPolicy mtPolicy, Clntpf mtPolicyClient, SysTG014Util sysTG014Util )
	throws ApplicationException {
				
		MTPremiumReceipt mtPremiumReceipt = null;
		StringBuffer strBuf = null;
		
		try {
			
			strBuf = new StringBuffer();
			// StringBuffer.append writes "null" for a null name part, so a missing given name
			// prints as "null" followed by a space and the surname.
			strBuf.append(mtPolicyClient.getGivname()).append(" ").append(mtPolicyClient.getSurname());
			policyHolderName = strBuf.toString();
			
			addressL1 = mtPolicyClient.getCltaddr01();
			addressL2 = mtPolicyClient.getCltaddr02();
			addressL3 = mtPolicyClient.getCltaddr03();
			addressL4 = mtPolicyClient.getCltaddr04();
			addressL5 = mtPolicyClient.getCltaddr05();
			
			// The buffer is reused; clearing it keeps the name out of the policy number.
			strBuf.setLength(0);
			// The policy number is the contract number and renewal number joined by a hyphen.
			strBuf.append(mtPolicy.getChdrnum()).append("-").append(mtPolicy.getZrenno());
			policyNo = strBuf.toString();
					
			// A date not in AS400 form prints as an empty string rather than failing. The same
			// rule applies to every date below.
			if (DateUtil.isInAS400DateFormat(mtPolicy.getCcdate().toString())) {				
				policyPeriodFrom = DateUtil.formatDateToPrintFormat(mtPolicy.getCcdate());
			} else {
				policyPeriodFrom = "";
			}
			
			if (DateUtil.isInAS400DateFormat(mtPolicy.getCrdate().toString())) {				
				policyPeriodTo = DateUtil.formatDateToPrintFormat(mtPolicy.getCrdate());
			} else {
				policyPeriodTo = "";
			}					
			
			// Header fields such as the cheque, drawn-on, receipt number and dates come from the
			// first receipt only, even when the list holds several.
			if (ObjUtil.isNull(listMTPremiumReceipt) || listMTPremiumReceipt.size() <= 0) {
				mtPremiumReceipt = new MTPremiumReceipt();
			} else {
				mtPremiumReceipt = (MTPremiumReceipt) listMTPremiumReceipt.get(0);
			}
			
			chequeDraftNo = mtPremiumReceipt.getGlchqnum();			
						
			if (DateUtil.isInAS400DateFormat(mtPremiumReceipt.getGlchqdate()
					.toString())) {
				chequeDraftDate = DateUtil.formatDateToPrintFormat(mtPremiumReceipt.getGlchqdate());
			} else {
				chequeDraftDate = "";
			}
			
			drawnOn = mtPremiumReceipt.getGldrwon();			
						
			// totalAmount shares this string, so both show the cheque amount and no sum over
			// receipts.
			amount = TextUtil.formatDouble(mtPremiumReceipt.getGlcheckamt(), NUMBER_FORMAT_AMOUNT);
			totalAmount = amount;
			receiptNo = mtPremiumReceipt.getGlrecnum();
			
			if (DateUtil.isInAS400DateFormat(mtPremiumReceipt.getGlrecdate()
					.toString())) {
				dateOfReceipt = DateUtil.formatDateToPrintFormat(mtPremiumReceipt.getGlrecdate());
			} else {
				dateOfReceipt = "";
			}
			
			// Double.toString is used so the amount keeps its decimal form: a cheque amount of 0.1
			// becomes exactly 0.1, not the long binary expansion new BigDecimal(double) would
			// give. This must be set before calcFigures, which subtracts the total premium from
			// it.
			bigDecAmountReceived = new BigDecimal(mtPremiumReceipt.getGlcheckamt().toString());
			
			// Formatting below reads the amounts calcFigures fills in, so that call has to come
			// first.
			calcFigures(sysTG014Util);
			
            // All amounts are formatted only after calcFigures, each with its own configured
            // pattern.
            groupTermPremium = TextUtil.formatBigDecimal(bigDecGroupTermPremium, NUMBER_FORMAT_GROUP_TERM_PREMIUM);
			riderPremium = TextUtil.formatBigDecimal(bigDecRiderPremium, NUMBER_FORMAT_RIDER_PREMIUM);
			serviceTax = TextUtil.formatBigDecimal(bigDecServiceTax, NUMBER_FORMAT_SERVICE_TAX);
            educationCess = TextUtil.formatBigDecimal(bigDecEducationCess, NUMBER_FORMAT_EDUCATION_CESS);
            higherSecondaryCess = TextUtil.formatBigDecimal(bigDecHigherSecondaryCess, NUMBER_FORMAT_HIGHER_SECONDARY_CESS);
            totalPremium = TextUtil.formatBigDecimal(bigDecTotalPremium, NUMBER_FORMAT_TOTAL_PREMIUM);
            amountReceived = TextUtil.formatBigDecimal(bigDecAmountReceived, NUMBER_FORMAT_AMOUNT_RECEIVED);
            balanceInDeposit = TextUtil.formatBigDecimal(bigDecBalanceInDeposit, NUMBER_FORMAT_BALANCE_IN_DEPOSIT);
            
		} catch (Exception e) {
			// Any failure, including a null client, policy or date, is logged and rethrown as the
			// same report error key.
			log.error(e, e);
			throw new ApplicationException("report.premium_receipt.E00006", e );
		}
	}
	
	/**
	 * Calculate premium receipt figures.
	 * @param sysTG014Util
	 * @throws ApplicationException
	 */
	public void calcFigures(SysTG014Util sysTG014Util)	throws ApplicationException {
				
		// Group term and rider sums come first; the total below depends on both.
		calcGroupTermPremium(sysTG014Util);
		calcRiderPremium(sysTG014Util);
		
		// groupTermList, riderList and productList are added to and never cleared, so each further
		// call to calcFigures appends every receipt again. The sums, by contrast, are reset each
		// time.
		extractProductList(sysTG014Util);
		
		// The value passed in is not used by calcTax, so each tax is recomputed from the receipts.
		bigDecServiceTax = calcTax(bigDecServiceTax, TAXCDE_SERVICE_TAX);
		bigDecEducationCess = calcTax(bigDecEducationCess, TAXCDE_EDUCATION_CESS);
		bigDecHigherSecondaryCess = calcTax(bigDecHigherSecondaryCess, TAXCDE_HIGHER_SECONDARY_CESS);
		
		bigDecTotalPremium = ZERO;
		bigDecTotalPremium = bigDecTotalPremium.add(bigDecGroupTermPremium)
			.add(bigDecRiderPremium).add(bigDecServiceTax).add(bigDecEducationCess)
			.add(bigDecHigherSecondaryCess);
		// Only the total is rounded; the parts shown beside it keep full precision, so they may
		// not add up to the printed total. Example with the property at 0: 1000.40 + 200.15 +
		// 120.06 + 2.40 + 1.20 = 1324.21, printed as 1324.
		bigDecTotalPremium = this.roundToNearestDollar(bigDecTotalPremium);
		
		bigDecBalanceInDeposit = ZERO;
		// Uses the rounded total and goes negative when less was received than is due. Continuing
		// the example, 1500.0 received gives a balance of 176.0.
		bigDecBalanceInDeposit = bigDecAmountReceived.subtract(bigDecTotalPremium);
	}
	
	/**
	 * Calculate Group Term Premium amount.
	 * @param sysTG014Util
	 * @throws ApplicationException
	 */
	public void calcGroupTermPremium(SysTG014Util sysTG014Util) throws ApplicationException {
		MTPremiumReceipt mtPremiumReceipt = null;
		
		BigDecimal newPrem = null;
		BigDecimal exPrem = null;
		
		try {
			// Reset so a repeat call does not add onto an earlier sum.
			bigDecGroupTermPremium = BigDecimal.valueOf(0);
			
			for (int i = 0; i < listMTPremiumReceipt.size(); i++) {
				mtPremiumReceipt = (MTPremiumReceipt) listMTPremiumReceipt.get(i);				
				
				// A plan counts as group term only when its basic-plan flag is exactly "Y".
				// calcRiderPremium takes the complement, so each receipt falls into exactly one of
				// the two sums and one of the two lists.
				if (sysTG014Util.getItemPlan(mtPremiumReceipt.getGlplan()).getBasicPlan().equals("Y"))
				{
					newPrem = new BigDecimal(mtPremiumReceipt.getGlnewprem().toString());
					exPrem = new BigDecimal(mtPremiumReceipt.getGlexprem().toString());
	                
					// Each receipt adds its new premium plus its extra premium. Both are converted
					// from their string form for the same reason as the amount received.
					bigDecGroupTermPremium = bigDecGroupTermPremium.add(newPrem).add(exPrem);
					
					
					groupTermList.add(mtPremiumReceipt);
				}	
			}
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException("report.premium_receipt.E00006", e );
		}
	}
	
	/**
	 * Calculate Rider Premium amount.
	 * @param sysTG014Util
	 * @throws ApplicationException
	 */
	public void calcRiderPremium(SysTG014Util sysTG014Util) throws ApplicationException {
		MTPremiumReceipt mtPremiumReceipt = null;
		
		BigDecimal newPrem = null;
		BigDecimal exPrem = null;
		
		try {
			bigDecRiderPremium = BigDecimal.valueOf(0);

			
			for (int i = 0; i < listMTPremiumReceipt.size(); i++) {
				mtPremiumReceipt = (MTPremiumReceipt) listMTPremiumReceipt.get(i);
				
				// This is the negation of the test in calcGroupTermPremium. Any other flag value,
				// including lower-case "y", counts as a rider.
				if (!sysTG014Util.getItemPlan(mtPremiumReceipt.getGlplan()).getBasicPlan().equals("Y")) {
					newPrem = new BigDecimal(mtPremiumReceipt.getGlnewprem().toString());
					exPrem = new BigDecimal(mtPremiumReceipt.getGlexprem().toString());
					
					bigDecRiderPremium = bigDecRiderPremium.add(newPrem).add(exPrem);
			
					riderList.add(mtPremiumReceipt);
				}

			}			
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException("report.premium_receipt.E00006", e );
		}
	}
	
	
	
	/**
	 * Add every MTPremiumReceipt object to the product list.
	 * @throws ApplicationException
	 */
	public void extractProductList(SysTG014Util sysTG014Util) throws ApplicationException {
		MTPremiumReceipt mtPremiumReceipt = null;
		try {
			for (int i = 0; i < listMTPremiumReceipt.size(); i++) {
				mtPremiumReceipt = (MTPremiumReceipt) listMTPremiumReceipt.get(i);				
					productList.add(mtPremiumReceipt);
			}
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException("report.premium_receipt.E00006", e );
		}
	}
	
	/**
	 * Calculate Tax amount.
	 * 
	 * @param currentTax
	 * @param taxcde
	 * @throws ApplicationException
	 */
	public BigDecimal calcTax(BigDecimal  currentTax, String taxcde)
	throws ApplicationException {		
		MTPremiumReceipt mtPremiumReceipt = null;
		BigDecimal bigDecTax = ZERO;
		String taxCdeArray[] = null;
		Double taxArray[] = null;		
		BigDecimal bigDecCurrentTax = null;
		
		try {
			// The running sum starts at zero on every call, independent of earlier results.
			bigDecCurrentTax = BigDecimal.valueOf(0);
			for (int i = 0; i < listMTPremiumReceipt.size(); i++) {
				mtPremiumReceipt = (MTPremiumReceipt) listMTPremiumReceipt.get(i);
						
				taxCdeArray = mtPremiumReceipt.getGltaxcdeArray();
				taxArray = mtPremiumReceipt.getGltaxArray();
				
				for (int j = 0; j < taxCdeArray.length; j++) {
					// The codes are compared exactly and the match is summed over every receipt in
					// the list. A null code element throws here and comes back as an
					// ApplicationException.
					if (taxCdeArray[j].equals(taxcde)) {
	                    // taxArray is read at the same index as taxCdeArray, so it must be at
	                    // least as long. A shorter array makes the index fail, and that failure is
	                    // wrapped like any other.
	                    bigDecCurrentTax = bigDecCurrentTax.add(new BigDecimal(taxArray[j].toString()));
	                    bigDecTax = bigDecCurrentTax;
					}
				}
				
				
			}			
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException("report.premium_receipt.E00006", e );
		}		

		// Stays ZERO when no receipt carries the given code, so a tax that does not apply adds
		// nothing to the total.
		return bigDecTax;
	}

	/**
	 * @return the riderPremiumDetail
	 */
	public String getRiderPremiumDetail() {
		return riderPremiumDetail;
	}

	/**
	 * @param riderPremiumDetail the riderPremiumDetail to set
	 */
	public void setRiderPremiumDetail(String riderPremiumDetail) {
		this.riderPremiumDetail = riderPremiumDetail;
	}

	/**
	 * @return the riderList
	 */
	public List getRiderList() {
		return riderList;
	}

	/**
	 * @param riderList the riderList to set
	 */
	public void setRiderList(List riderList) {
		this.riderList = riderList;
	}

	/**
	 * @return the groupTermList
	 */
	public List getGroupTermList() {
		return groupTermList;
	}

	/**
	 * @param groupTermList the groupTermList to set
	 */
	public void setGroupTermList(List groupTermList) {
		this.groupTermList = groupTermList;
	}

	/**
	 * @return the productList
	 */
	public List getProductList() {
		return productList;
	}

	/**
	 * @param productList the productList to set
	 */
	public void setProductList(List productList) {
		this.productList = productList;
	}

	/**
	 * @return the groupTermWrapper
	 */
	public JRBeanCollectionDataSourceWrapper getGroupTermWrapper() {
		return groupTermWrapper;
	}

	/**
	 * @param groupTermWrapper the groupTermWrapper to set
	 */
	public void setGroupTermWrapper(
			JRBeanCollectionDataSourceWrapper groupTermWrapper) {
		this.groupTermWrapper = groupTermWrapper;
	}

	/**
	 * @return the riderWrapper
	 */
	public JRBeanCollectionDataSourceWrapper getRiderWrapper() {
		return riderWrapper;
	}

	/**
	 * @param riderWrapper the riderWrapper to set
	 */
	public void setRiderWrapper(JRBeanCollectionDataSourceWrapper riderWrapper) {
		this.riderWrapper = riderWrapper;
	}

	/**
	 * @return the productWrapper
	 */
	public JRBeanCollectionDataSourceWrapper getProductWrapper() {
		return productWrapper;
	}

	/**
	 * @param productWrapper the productWrapper to set
	 */
	public void setProductWrapper(
			JRBeanCollectionDataSourceWrapper productWrapper) {
		this.productWrapper = productWrapper;
	}
	
	/**
	 * Round the decimal to the number of decimal places configured in REPORT_PREMIUM_DECIMAL_PLACE.
	 * @param value the number to be rounded
	 * @return the rounded number
	 */
	private BigDecimal roundToNearestDollar(BigDecimal value){
		// Read on every call, so a change to REPORT_PREMIUM_DECIMAL_PLACE applies to the next
		// calculation. With 0 the total is in whole units.
		int decimalPlace = Resource.getPropertyInt("REPORT_PREMIUM_DECIMAL_PLACE");

		// HALF_UP rounds ties away from zero. With 2 places 1324.215 becomes 1324.22, and -2.5 at
		// 0 places becomes -3.
		return value.setScale(decimalPlace,BigDecimal.ROUND_HALF_UP);
	}
}
