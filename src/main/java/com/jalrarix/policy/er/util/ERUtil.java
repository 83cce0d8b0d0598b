/*
 * Computes ER amounts for a batch of formula records and builds related display and lookup data.
 * calculateERFormula copies each Kerfpf into a new Kertpf and fills each variable slot's amount
 * from the TG267 table. When the table holds the default value, the amount comes instead from one
 * of five DAOs that share the caller's Connection. It then numbers the transactions, turns each
 * formula's bracket characters, amounts and operators into tokens, evaluates them with BigDecimal
 * and stores the result rounded to two places, keeping the Kerfpf and Kertpf lists matched by
 * index throughout. Other public methods fill a Kerfpf's formula layout from TG266, wrap Kertpf
 * records for display and pick a plan list by product type.
 */
package com.jalrarix.policy.er.util;

import com.jalrarix.claims.dao.KclmpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.policy.er.bean.Kerfpf;
import com.jalrarix.policy.er.bean.Kertpf;
import com.jalrarix.policy.er.bean.MTKertpf;
import com.jalrarix.policy.er.dao.KertpfDAObject;
import com.jalrarix.policy.invoice.dao.KinhpfDAObject;
import com.jalrarix.policy.ripremium.dao.KrtxpfDAObject;
import com.jalrarix.policy.schedule.dao.KschpfDAObject;
import com.jalrarix.sys.bean.SysItemcode;
import com.jalrarix.sys.bean.SysTG266;
import com.jalrarix.sys.bean.SysTG267;
import com.jalrarix.sys.util.SysItemcodeUtil;
import com.jalrarix.sys.util.SysTG014Util;
import com.jalrarix.sys.util.SysTG266Util;
import com.jalrarix.sys.util.SysTG267Util;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class ERUtil {

	/**
	 * Named after the class itself through the cached ownClass, which this initializer fills on
	 * first use; since ownClass has no initializer of its own, the value stored here is kept
	 * through static initialization.
	 */
	private static Log log = new LogFactoryImpl()
            .getInstance((ERUtil.ownClass == null
            ? (ERUtil.ownClass = loadClass(xorToString(xorChars(""))))
            : ERUtil.ownClass).getName());
    /**
     * Supplied once at construction and passed to every table util and DAO this class creates.
     */
    private SessionContext sessionContext = null;

    public ERUtil(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    /**
     * Amounts must be filled before evaluateFormulas reads them from the glervamt properties, so
     * the stages run inside out: prepare, number, evaluate. Returns new Kertpf records, one per
     * input Kerfpf in the same order.
     */
    public List calculateERFormula(List kerfpfs, Integer txnscd, Connection con) throws Exception {
       return evaluateFormulas(kerfpfs, assignTransactionNumbers(txnscd, prepareRecords(kerfpfs, con)));
    }


    /**
     * Looks up the TG266 entry named by the record's glerf and copies its glerbka, glervar,
     * glerpct, glerbkb and gleropr arrays onto the record through BeanUtils, returning the same
     * bean.
     */
    public Kerfpf populateFormulaToFields(HttpServletRequest request, Kerfpf kerfpf) throws ApplicationException {

        com.jalrarix.sys.bean.SysTG266 tg266 = null;
        SysTG266Util sysTG266Util = new SysTG266Util(sessionContext);

        // Sits outside the try, so an exception from this lookup reaches the caller as thrown
        // rather than wrapped in the ApplicationException below.
        tg266 = sysTG266Util.getByItem(kerfpf.getGlerf());
        try {
            // Each call copies one TG266 array, element by element, onto the Kerfpf properties
            // named in the matching static array; a failure in any call stops the remaining ones.
            kerfpf = setProperties(kerfpf, Kerfpf.glerbka, tg266.getGlerbka());
            kerfpf = setProperties(kerfpf, Kerfpf.glervar, tg266.getGlervar());
            kerfpf = setProperties(kerfpf, Kerfpf.glerpct, tg266.getGlerpct());
            kerfpf = setProperties(kerfpf, Kerfpf.glerbkb, tg266.getGlerbkb());
            kerfpf = setProperties(kerfpf, Kerfpf.gleropr, tg266.getGleropr());

        } catch (Exception e) {
        	// Logs the record's policy keys between two separator entries, then the cause, and
        	// rethrows as ApplicationException so callers see one exception type.
        	log.error(stringTable[8]);
            log.error(stringTable[7]);
            log.error(stringTable[2] + kerfpf.getGlpolnum());
            log.error(stringTable[4] + kerfpf.getGlpolcoy());
            log.error(stringTable[6] + kerfpf.getGlpolpfx());
            log.error(stringTable[5] + kerfpf.getGlrenno());
            log.error(stringTable[1] + kerfpf.getGlprod());
            log.error(stringTable[3] + kerfpf.getGlerf());
            log.error(stringTable[8]);
            log.error(e, e);
            throw new ApplicationException(stringTable[0]);
        }
        return kerfpf;
    }

    /**
     * Sets propertyNames[i] to values[i] for each value, so propertyNames must be at least as long
     * as values; extra names are left untouched. BeanUtils converts each string to the property's
     * type.
     */
    private Kerfpf setProperties(Kerfpf kerfpf, String[] propertyNames, String[] values) throws Exception {
        for (int i = 0; i < values.length; i++)
            BeanUtils.setProperty(kerfpf, propertyNames[i], values[i]);
        return kerfpf;
    }

    /**
     * Copies first so fillVariableAmounts can write amounts into the new Kertpf records while
     * still reading gladmpct from the Kerfpf at the same index.
     */
    private List prepareRecords(List kerfpfs, Connection con) throws Exception {
        List kertpfs = copyToTransactions(kerfpfs);
        fillVariableAmounts(kertpfs, kerfpfs, con);
        return kertpfs;
    }

    /**
     * Builds one Kertpf per Kerfpf in the same order, carrying over the policy keys, formula code,
     * product fields and the ten variable names; amounts are left for fillVariableAmounts.
     */
    private List copyToTransactions(List kerfpfs) {
        List kertpfs = new ArrayList();
        for (int i = 0; i < kerfpfs.size(); i++) {
            Kerfpf kerfpf = (Kerfpf)kerfpfs.get(i);
            Kertpf kertpf = new Kertpf();
            kertpf.setGlpolcoy(kerfpf.getGlpolcoy());
            kertpf.setGlpolpfx(kerfpf.getGlpolpfx());
            kertpf.setGlpolnum(kerfpf.getGlpolnum());
            kertpf.setGlerf(kerfpf.getGlerf());
            kertpf.setGlrenno(kerfpf.getGlrenno());
            kertpf.setGlprod(kerfpf.getGlprod());
            kertpf.setGlptype(kerfpf.getGlptype());
            kertpf.setGlervar01(kerfpf.getGlervar01());
            kertpf.setGlervar02(kerfpf.getGlervar02());
            kertpf.setGlervar03(kerfpf.getGlervar03());
            kertpf.setGlervar04(kerfpf.getGlervar04());
            kertpf.setGlervar05(kerfpf.getGlervar05());
            kertpf.setGlervar06(kerfpf.getGlervar06());
            kertpf.setGlervar07(kerfpf.getGlervar07());
            kertpf.setGlervar08(kerfpf.getGlervar08());
            kertpf.setGlervar09(kerfpf.getGlervar09());
            kertpf.setGlervar10(kerfpf.getGlervar10());
            kertpfs.add(kertpf);
        }
        return kertpfs;
    }

    /**
     * For each record and each slot up to the configured maximum, resolves the slot's variable
     * name to an amount and writes it to the matching glervamt property; a slot with no TG267
     * entry gets DB_DEFAULT_DOUBLE.
     */
    private void fillVariableAmounts(List kertpfs, List kerfpfs, Connection con) throws Exception {
        SysTG267Util sysTG267Util = new SysTG267Util(sessionContext);
        com.jalrarix.sys.bean.SysTG267 tg267 = null;
        Kertpf kertpf = null;
        Kerfpf kerfpf = null;
        Double amount = GlobalConstant.DB_DEFAULT_DOUBLE;
        boolean adm = false;
        String variable = "";
    	// The five DAOs, all on the caller's Connection, are created once per call and keyed by
    	// class name so lookupDefaultValue can fetch the one a variable needs.
    	Hashtable daoObjects = new Hashtable();
    	KinhpfDAObject kinhpfDAO = DAOFactory.newKinhpfDAObject(sessionContext, con);
    	KclmpfDAObject kclmpfDAO = DAOFactory.newKclmpfDAObject(sessionContext, con);
    	KertpfDAObject kertpfDAO = new KertpfDAObject(sessionContext, con);
    	KrtxpfDAObject krtxpfDAO = new KrtxpfDAObject(sessionContext, con);
    	KschpfDAObject kschpfDAO = DAOFactory.newKschpfDAObject(sessionContext, con);
    	// Each key comes from a lazily cached Class object loaded by name on first use; the same
    	// expressions in lookupDefaultValue yield the same keys.
    	daoObjects.put((kinhpfDaoClass == null ? (kinhpfDaoClass = loadClass(stringTable[9])) : kinhpfDaoClass).getName(), kinhpfDAO);
    	daoObjects.put((kclmpfDaoClass == null ? (kclmpfDaoClass = loadClass(stringTable[12])) : kclmpfDaoClass).getName(), kclmpfDAO);
    	daoObjects.put((kertpfDaoClass == null ? (kertpfDaoClass = loadClass(stringTable[11])) : kertpfDaoClass).getName(), kertpfDAO);
    	daoObjects.put((krtxpfDaoClass == null ? (krtxpfDaoClass = loadClass(stringTable[10])) : krtxpfDaoClass).getName(), krtxpfDAO);
    	daoObjects.put((kschpfDaoClass == null ? (kschpfDaoClass = loadClass(stringTable[13])) : kschpfDaoClass).getName(), kschpfDAO);
    	
    	// The slot count comes from configuration and indexes the static glervar and glervamt name
    	// arrays, so it must not exceed their length.
    	int maxVariableCount = Resource.getPropertyInt(stringTable[14]);
        for (int i = 0; i < kertpfs.size(); i++) {
            kertpf = (Kertpf)kertpfs.get(i);
            for (int j = 0; j < maxVariableCount; j++) {
                variable = BeanUtils.getProperty(kertpf, Kertpf.glervar[j]);

                // Marks the slot as the ADM variable; the flag is cleared once its TG267 entry has
                // been handled below.
                if (variable.equals(SysTG267.VARIABLE_ADM))
                    adm = true;

                tg267 = sysTG267Util.getByItem(variable);

                // Reset for every slot so one slot's amount never carries into the next.
                amount = GlobalConstant.DB_DEFAULT_DOUBLE;

                if (tg267 != null) {
                    if (adm) {
                        // For ADM, one glinda value selects the source record's gladmpct at the
                        // same index; any other value uses the table amount.
                        if (tg267.getGlinda().equals("")) {
                            kerfpf = (Kerfpf)kerfpfs.get(i);
                            amount = kerfpf.getGladmpct();
                        } else {
                        	// A table amount equal to DB_DEFAULT_DOUBLE counts as unset and is
                        	// replaced by a DAO lookup keyed by the entry's descitem; the non-ADM
                        	// branch applies the same rule.
                        	amount = new Double(tg267.getGlamta());                        	
                        	if (amount.equals(GlobalConstant.DB_DEFAULT_DOUBLE)) {
                        		amount = lookupDefaultValue(kertpf, tg267.getDescitem(), daoObjects);
                        	}
                        }
                        adm = false;
                    } else {
                    	amount = new Double(tg267.getGlamta());                        	
                    	if (amount.equals(GlobalConstant.DB_DEFAULT_DOUBLE)) {
                    		amount = lookupDefaultValue(kertpf, tg267.getDescitem(), daoObjects);
                    	}
                    }
                }

                // Slot j's amount goes to glervamt[j], keeping names and amounts aligned by index
                // for collectFormulaTokens.
                BeanUtils.setProperty(kertpf, Kertpf.glervamt[j], amount);
            }
        }
    }

    /**
     * Dispatches on the TG267 descitem to one of five DAO queries, each given the current Kertpf;
     * a name matching none of the five returns DB_DEFAULT_DOUBLE.
     */
    private Double lookupDefaultValue(Kertpf kertpf, String variable, Hashtable daoObjects) throws ApplicationException {
    	Double defaultValue = GlobalConstant.DB_DEFAULT_DOUBLE;
    	if (variable.equals(SysTG267.VARIABLE_GP)) {
    		KinhpfDAObject kinhpfDAO = (KinhpfDAObject) daoObjects.get((kinhpfDaoClass == null ? (kinhpfDaoClass = loadClass(stringTable[9])) : kinhpfDaoClass).getName());
    		defaultValue = kinhpfDAO.getDefaultGPValue(kertpf);
    	} else if (variable.equals(SysTG267.VARIABLE_CP)) {
    		KclmpfDAObject kclmpfDAO = (KclmpfDAObject) daoObjects.get((kclmpfDaoClass == null ? (kclmpfDaoClass = loadClass(stringTable[12])) : kclmpfDaoClass).getName());
    		defaultValue = kclmpfDAO.getDefaultCPValue(kertpf);    		    		
    	} else if (variable.equals(SysTG267.VARIABLE_LCF)) {
    		KertpfDAObject kertpfDAO = (KertpfDAObject) daoObjects.get((kertpfDaoClass == null ? (kertpfDaoClass = loadClass(stringTable[11])) : kertpfDaoClass).getName());
    		// The LCF value is the ER amount stored for the previous renewal: a clone of the
    		// record has its glrenno lowered by one, so renewal 3 queries renewal 2.
    		Kertpf previousKertpf = new Kertpf();
    		previousKertpf = (Kertpf) kertpf.clone();
    		previousKertpf.setGlrenno(new Integer(kertpf.getGlrenno().intValue() - 1));
    		defaultValue = kertpfDAO.getERAmountByPolicyAndRenewalYear(previousKertpf);
       	} else if (variable.equals(SysTG267.VARIABLE_RIP)) {
    		KrtxpfDAObject krtxpfDAO = (KrtxpfDAObject) daoObjects.get((krtxpfDaoClass == null ? (krtxpfDaoClass = loadClass(stringTable[10])) : krtxpfDaoClass).getName());
    		defaultValue = krtxpfDAO.getDefaultRIPValue(kertpf);
    	} else if (variable.equals(SysTG267.VARIABLE_BC)) {
    		KschpfDAObject kschpfDAO = (KschpfDAObject) daoObjects.get((kschpfDaoClass == null ? (kschpfDaoClass = loadClass(stringTable[13])) : kschpfDaoClass).getName());
    		defaultValue = kschpfDAO.getDefaultBCValue(kertpf);
    	}
    	
    	return defaultValue;
    }

    /**
     * Numbers records consecutively from one above txnscd in list order: txnscd 100 with three
     * records gives 101, 102, 103. Updates the records in place and returns the same list.
     */
    private List assignTransactionNumbers(Integer txnscd, List kertpfs) {
        Integer txnnum = new Integer(txnscd.intValue());
        Kertpf kertpf = null;
        for (int i = 0; i < kertpfs.size(); i++) {
            kertpf = (Kertpf)kertpfs.get(i);
            txnnum = new Integer(txnnum.intValue() + 1);
            kertpf.setGletxnum(txnnum);
        }
        return kertpfs;
    }


    /**
     * Wraps each Kertpf for display with the TG266 remark for its formula, the product's long
     * description from the item code table, and the first variable slot's name and amount beside
     * the result; later slots are not carried.
     */
    public List covertKertpfToMTKertpf(List kertpfs) throws ApplicationException {
        List mTKertpfs = new ArrayList();
        SysTG266Util sysTG266Util = new SysTG266Util(sessionContext);
        SysItemcodeUtil sysItemcodeUtil = new SysItemcodeUtil(sessionContext);


        for (int i = 0; i < kertpfs.size(); i++) {

            Kertpf kertpf = new Kertpf();
            kertpf = (Kertpf)kertpfs.get(i);

            MTKertpf mTKertpf = new MTKertpf();
            SysTG266 tg266 = null;
            tg266 = sysTG266Util.getByItem(kertpf.getGlerf());
            // stringTable[15] names the item code table; getPlansListByTransaction reads the same
            // table.
            SysItemcode sysItemcode = sysItemcodeUtil.getItem(stringTable[15], kertpf.getGlprod());

            mTKertpf.setKertpf(kertpf);
            mTKertpf.setFormula(tg266.getGlremark());
            mTKertpf.setProduct(sysItemcode.getLongdesc());
            mTKertpf.setVariable(kertpf.getGlervar01());
            mTKertpf.setValue(kertpf.getGlervamt01());
            mTKertpf.setResult(kertpf.getGleramt());

            mTKertpfs.add(mTKertpf);

        }
        return (mTKertpfs);
    }

    /**
     * Turns one formula into an infix token list. For each slot that passes the variable test
     * below, it appends each character of glerbka as its own token, then the slot amount, then
     * each character of glerbkb, then the gleropr operator, so the two bracket fields may hold
     * several one-character markers.
     */
    private List collectFormulaTokens(Kerfpf kerfpf, Kertpf kertpf) throws Exception {
        String prvLc = new String();
        String amount = new String();
        String nxtLc = new String();
        String page = new String();
        String offit = new String();
        String percent = new String();
        List tokenList = new ArrayList();

        int maxVariableCount = Resource.getPropertyInt(stringTable[14]);
        for (int i = 0; i < maxVariableCount; i++) {
            prvLc = BeanUtils.getProperty(kerfpf, Kerfpf.glerbka[i]);
            nxtLc = BeanUtils.getProperty(kerfpf, Kerfpf.glerbkb[i]);
            page = BeanUtils.getProperty(kerfpf, Kerfpf.glervar[i]);
            // The layout comes from the Kerfpf and the amount from the Kertpf filled by
            // fillVariableAmounts, matched by the same slot index.
            amount = BeanUtils.getProperty(kertpf, Kertpf.glervamt[i]);
            percent = BeanUtils.getProperty(kerfpf, Kerfpf.glerpct[i]);
            offit = BeanUtils.getProperty(kerfpf, Kerfpf.gleropr[i]);

            if (!page.equals("")) {
                // When the percent field equals the tested value, the amount is divided by 100
                // before use: an amount read as 250.0 becomes 2.5.
                if (percent.equals(""))
                    amount = String.valueOf((new Double(amount)).doubleValue() / 100);

                if (!prvLc.equals(""))
                    for (int j = 0; j < prvLc.length(); j++)
                        tokenList.add(String.valueOf(prvLc.charAt(j)));

                if (!amount.equals(""))
                    tokenList.add(amount);

                if (!nxtLc.equals(""))
                    for (int j = 0; j < nxtLc.length(); j++)
                        tokenList.add(String.valueOf(nxtLc.charAt(j)));

                if (!offit.equals(""))
                    tokenList.add(offit);
            }
        }
        return tokenList;
    }

    /**
     * Pairs the i-th Kerfpf with the i-th Kertpf, so both lists must have the same length and
     * order; each result is stored as that Kertpf's gleramt.
     */
    private List evaluateFormulas(List kerfpfs, List kertpfs) throws Exception {
    	List valueList = new ArrayList();
    	List tokenList = null;
    	Kerfpf kerfpf = null;
    	Kertpf kertpf = null;

        for (int i = 0; i < kerfpfs.size(); i++) {
            kerfpf = (Kerfpf)kerfpfs.get(i);
            kertpf = (Kertpf)kertpfs.get(i);

            tokenList = collectFormulaTokens(kerfpf, kertpf);

            // evaluateTokens reduces the tokens to a one-element list whose string is parsed
            // below.
            valueList = evaluateTokens(tokenList);

            BigDecimal toBigDecimal = new BigDecimal(valueList.get(0).toString());

            // Rounds half up to two places before storing: 12.345 becomes 12.35 and 12.344 becomes
            // 12.34.
            kertpf.setGleramt((Double.valueOf(toBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString())));
        }
        return kertpfs;
    }

    /* Evaluates the token list, resolving grouped sub-expressions recursively. */
    private List evaluateTokens(List tokenList) {
        List newList = new ArrayList();
        // The positions of the first group-opening and the first group-closing marker decide which
        // of the cases below applies.
        int firstIndexOfLeftComma = tokenList.indexOf("");
        int firstIndexOfRightComma = tokenList.indexOf("");
        List oldList1 = null;
        List newList2 = null;
        if (tokenList.size() == 0)
            return null;
        else if (firstIndexOfLeftComma == -1 && firstIndexOfRightComma == -1) {
            BigDecimal result = evaluateExpression(tokenList);
            newList.add(result.toString());
            return newList;
        } else if (firstIndexOfLeftComma < firstIndexOfRightComma && firstIndexOfLeftComma != -1) {
	
            // An opening marker before the first closing one: the tokens after it are reduced
            // first, which resolves the innermost group, then the prefix is rejoined with that
            // partial result and evaluated again. With O and C for the markers, [2 + O 3 * 4 C -
            // 1] recurses on [3 * 4 C - 1], which returns [12 - 1], and the rejoined [2 + 12 - 1]
            // evaluates to 13.
            oldList1 = tokenList.subList(0, firstIndexOfLeftComma);
            newList2 = tokenList.subList(firstIndexOfLeftComma+1, tokenList.size());
            newList2 = evaluateTokens(newList2);
            if(oldList1!=null){
                newList.addAll(oldList1);
                newList.addAll(newList2);
                return evaluateTokens(newList);
            }
            return evaluateTokens(newList2);
        } else {
            // Otherwise the closing marker comes first, so the tokens before it are one finished
            // group and collapse to a single value, while the tokens after it are appended
            // unevaluated for the caller's next pass.
            BigDecimal result = evaluateExpression(tokenList.subList(0, firstIndexOfRightComma));
            newList.add(result.toString());
            newList2 = tokenList.subList(firstIndexOfRightComma+1, tokenList.size());

            if(newList2!=null){
                newList.addAll(newList2);
                return newList;
            }
            return evaluateTokens(newList);
        }
    }

    /* Evaluates a flat token list by splitting it at the last operator found. */
    private BigDecimal evaluateExpression(List tokenList) {
        // Splitting at the last additive operator, and at multiplicative ones only when no
        // additive is present, gives multiplication and division higher precedence; [8 - 3 - 2]
        // splits at the second minus into (8 - 3) - 2 = 3, and [5 - 2 + 1] at the plus into (5 -
        // 2) + 1 = 4.
        int lastIndexOfPlus = tokenList.lastIndexOf("");
        int lastIndexOfMinus = tokenList.lastIndexOf("");
        int lastIndexOfTimes = tokenList.lastIndexOf("");
        int lastIndexOfDivide = tokenList.lastIndexOf("");
        List leftList = null;
        List rightList = null;

        BigDecimal result = new BigDecimal("");

        // A single token is the recursion's base case, parsed as a number and scaled to 30 places.
        if (tokenList.size() == 1)
        	 return (new BigDecimal(String.valueOf(tokenList.get(0)))).setScale(30, BigDecimal.ROUND_HALF_UP);
        else if (lastIndexOfPlus == -1 && lastIndexOfMinus == -1) {
            if (lastIndexOfTimes == -1 && lastIndexOfDivide == -1)
                return result;
            else if (lastIndexOfDivide != -1 && (lastIndexOfTimes >= lastIndexOfDivide || lastIndexOfTimes == -1)) {
                leftList = tokenList.subList(0, lastIndexOfDivide);
                rightList = tokenList.subList(lastIndexOfDivide+1, tokenList.size());
                // This divide keeps the dividend's scale, which is 30 because every sub-result is
                // rescaled to 30 places, rounding half up.
                result = evaluateExpression(leftList).divide(evaluateExpression(rightList), BigDecimal.ROUND_HALF_UP);
            } else {
                leftList = tokenList.subList(0, lastIndexOfTimes);
                rightList = tokenList.subList(lastIndexOfTimes+1, tokenList.size());
                result = evaluateExpression(leftList).multiply(evaluateExpression(rightList));
            }
        } else if (lastIndexOfMinus != -1 && (lastIndexOfPlus <= lastIndexOfMinus || lastIndexOfPlus == -1)) {

            leftList = tokenList.subList(0, lastIndexOfMinus);
            rightList = tokenList.subList(lastIndexOfMinus+1, tokenList.size());
            result = evaluateExpression(leftList).subtract(evaluateExpression(rightList));

        } else {

            leftList = tokenList.subList(0, lastIndexOfPlus);
            rightList = tokenList.subList(lastIndexOfPlus+1, tokenList.size());
            result = evaluateExpression(leftList).add(evaluateExpression(rightList));

        }
        // Every result is rescaled to 30 places half up, so the two-place rounding in
        // evaluateFormulas works from 30-place intermediates.
        return result.setScale(30, BigDecimal.ROUND_HALF_UP);
    }


    /**
     * Finds, in the login company's item code list, the long description of the product type whose
     * descitem equals the record's glprod. It asks SysTG014Util whether that type is sum-assured
     * and returns the plan list for that answer; with no matching product type the description
     * stays as initialized.
     */
    public List getPlansListByTransaction(Kertpf kertpf) throws ApplicationException {
        SysTG014Util util = new SysTG014Util(sessionContext);
        List list = null;
        List prodTypeList = sessionContext.getApplicationContext()
                                                                  .getItemcodeList(stringTable[15],
                                                                                                        "",
                                                                                                        sessionContext.getLoginCompany());

        boolean sumAssured = false;
        String prodTypeDesc = "";
        SysItemcode productType = null;
        for (int i = 0; i < prodTypeList.size(); i++) {
          productType = (SysItemcode)prodTypeList.get(i);
          if (productType.getDescitem().equals(kertpf.getGlprod())) {
            prodTypeDesc = productType.getLongdesc();
            break;
          }
        }
        // Any exception from the check is swallowed and leaves sumAssured false, so the list for
        // the other answer is returned.
        try {
              sumAssured =  util.isSumAssured(prodTypeDesc);
            } catch (Exception e) {
            }

            list = null;
            if (sumAssured) {
               list = util.getPlansListBySumAssuredEqualsToY();
            }
            else {
               list = util.getPlansListBySumAssuredNoEqualsToY();

          }
          return list;
      }



    /* to assist reflection calls */
	static Class ownClass; 
	/**
	 * Lazily filled caches of the DAO classes, loaded by name from stringTable on first use; their
	 * getName() values key the DAO Hashtable in fillVariableAmounts and lookupDefaultValue.
	 */
	static Class kinhpfDaoClass;
	static Class kclmpfDaoClass;
	static Class kertpfDaoClass;
	static Class krtxpfDaoClass;
	static Class kschpfDaoClass;
	/**
	 * Decoded once at class initialization: index 0 is the error message, 1 to 8 the log lines, 9
	 * to 13 DAO class names, 14 the slot-count property key and 15 the item code table name.
	 * Static fields initialize in textual order, so this table is still null while log is built,
	 * and log decodes its own string.
	 */
	private static String[] stringTable =new String[]{
		xorToString(xorChars("")),
		xorToString(xorChars("")),
		xorToString(xorChars("")),
		xorToString(xorChars("")),
		xorToString(xorChars("")),
		xorToString(xorChars("")),
		xorToString(xorChars("")),
		xorToString(xorChars("")),
		xorToString(xorChars("")),
		xorToString(xorChars("")),
		xorToString(xorChars("")),
		xorToString(xorChars("")),
		xorToString(xorChars("")),
		xorToString(xorChars("")),
		xorToString(xorChars("")),
		xorToString(xorChars("")),
	};
	

	/*
	 * Shortcut method for loading a class from its fully qualified string name.
	 * It will rethrow a ClassNotFoundException as a NoClassDefFoundError.
	 */
	static Class loadClass(String theClass) {
		// Turning ClassNotFoundException into an Error makes the failure unchecked, so the inline
		// lazy lookups in initializers and in methods compile without a catch.
		try {
			return Class.forName(theClass);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/* First step of decoding a string table entry. */
	private static char[] xorChars(String str) {
		// Works on the array from toCharArray, so the input String is untouched; inputs shorter
		// than two characters have their first char XORed with 0x41, and longer ones pass through
		// unchanged.
		char[] chars = str.toCharArray();
		if (chars.length < 2) chars[0] ^= 0x41;
		return chars;
	}

	/* Second step of decoding a string table entry: XOR with a repeating five-value key. */
	private static String xorToString(char[] chars) {
		for (int i=0, l=chars.length; i<l; i++) {
			int key;
			// The key cycles with position modulo 5, so positions 0 and 5 share key 81 and
			// position 7 uses the key for 2, which is 41.
			switch (i % 5) {
				case 0:
					key = 81;
					break;
				case 1:
					key = 122;
					break;
				case 2:
					key = 41;
					break;
				case 3:
					key = 60;
					break;
				default:
					key = 65;
					break;
			}
			// XORs in place, overwriting the array passed in.
			chars[i] = (char) (chars[i] ^ key);
		}
		// Interning makes equal decoded strings share one instance.
		return new String(chars).intern();
	}

}
