/*
 * Scheduled Quartz job that builds the claims settlement notice Excel reports for the current day.
 * jobStart fills a report form with today's date as both search bounds and passes it, with a new
 * SessionContext, to generateExcelReport. That method opens two database connections and runs the
 * holder report, then the EOB report, on them; an exception from the holder report skips the EOB
 * report. Both connections are closed in every case. As a StatefulJob, its runs are not executed
 * concurrently by Quartz.
 */
package com.jalrarix.claims.quartzjob;

import com.jalrarix.claims.util.ThaiReportClaimsSettlementNoticeUtil;
import com.jalrarix.claims.web.ThaiReportClaimsSettlementNoticeForm;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.DBConnectionService;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.quartz.JobExecutionContext;
import org.quartz.StatefulJob;

public class ThaiSettlementNoticeManager extends SettlementNoticeManager implements StatefulJob
{

	/**
	 * Set once when the instance is created, so it holds the construction date rather than the
	 * date of each run.
	 */
	String runDate = DateUtil.getCurrentDateInAS400Format();

	protected void jobStart(JobExecutionContext context) throws ApplicationException
	{
		Connection con = null;
		try
		{

			ThaiReportClaimsSettlementNoticeForm form = new ThaiReportClaimsSettlementNoticeForm();

			/* ========================================================================
			 * Basic action form information (java.lang.String)
			 * ========================================================================
			 */
			form.setSrchDateFrom(DateUtil.getCurrentDateInDefaultPrintDateFormat());
			// Both bounds are today, giving a one-day search range.
			form.setSrchDateTo(DateUtil.getCurrentDateInDefaultPrintDateFormat());

			SessionContext sessionContext = new SessionContext();

			this.generateExcelReport(form, sessionContext);

			log.debug("");

			log.debug("");
			log.debug("" + DateUtil.getCurrentDateInAS400Format() + "");
			log.debug("" + DateUtil.getCurrentDateInAS400Format() + "");
			log.debug("");

		} catch (Exception e)
		{
			// Every failure, including an ApplicationException from generateExcelReport, is logged
			// and rethrown as a new ApplicationException that carries only the message text.
			log.error(e, e);
			throw new ApplicationException("", "" + e.getMessage());
		} finally
		{
			try
			{
				DBConnectionService.closeConnection(con);
				con = null;
			} catch (Exception e)
			{
			}
		}

	}

	protected void generateExcelReport(ActionForm form,
			SessionContext sessionContext) throws ApplicationException
	{

		Connection conClaims = null;
		Connection conCswk = null;
		ThaiReportClaimsSettlementNoticeForm thaiReportForm = (ThaiReportClaimsSettlementNoticeForm) form;
		String printType = TextUtil.safeParseString(thaiReportForm
				.getPrintType(), "");
		boolean printSingleRecord = false;
		// A scheduled run has no servlet response, so null goes to both report calls, along with
		// printSingleRecord set to false.
		HttpServletResponse response = null;
		ThaiReportClaimsSettlementNoticeUtil util = new ThaiReportClaimsSettlementNoticeUtil();
		try
		{
			conClaims = DBConnectionService
					.getConnection("");
			conCswk = DBConnectionService
					.getConnection("");

			// for Holder
			util.generateExcelReportForHolder(thaiReportForm, response,
					sessionContext, conClaims, conCswk, printSingleRecord);

			// for EOB
			util.generateExcelReportForEOB(thaiReportForm, response,
					sessionContext, conClaims, conCswk, printSingleRecord);

		} catch (ApplicationException e)
		{
			// Rethrown unchanged so an ApplicationException is not logged or wrapped a second time
			// at this level.
			throw e;
		} catch (Exception e)
		{
			log.error(e, e);
			throw new ApplicationException("", e);
		} finally
		{
			// The nested try/finally lets the second connection be closed even if closing the
			// first throws, and close errors are swallowed so they cannot replace the report's own
			// outcome.
			try
			{
				try
				{
					DBConnectionService.closeConnection(conClaims);
					conClaims = null;
				} catch (Exception e)
				{
				}
			} finally
			{
				try
				{
					DBConnectionService.closeConnection(conCswk);
					conCswk = null;
				} catch (Exception e)
				{
				}
			}
		}

	}
}
