/*
 * Loads claim rows for one claim prefix and company from an AS400 environment and turns each row
 * into a Kcldpf bean. The query is built from the select clause inherited from KcldpfDAObject,
 * plus SQL fragments held in the static texts array. That array is filled once at class load by
 * running each entry through decode. getLatestClaim binds the input bean's prefix and company
 * twice and the year twice. It copies the input's claim mode onto every result bean.
 */
package com.jalrarix.claims.dao;

import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Kcldpf DAO that loads the latest claims of a claim prefix and company.
 */
public class ThaiKcldpfDAObject extends KcldpfDAObject
{
	/**
	 * The session context and connection are stored in inherited fields; the caller keeps
	 * ownership of the connection, which is only locked and used here, never closed.
	 */
	public ThaiKcldpfDAObject(SessionContext sessionCtx, Connection dbConn)
	{
		this.sessionCtx = sessionCtx;
		this.dbConn = dbConn;
	}

	/**
	 * Loads the latest claims; each bean takes the claim mode of the given object.
	 */
	public synchronized List getLatestClaim(AbstractBaseObject object, String year) throws ApplicationException
	{
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		StringBuffer sb = new StringBuffer();
		List list = new ArrayList();

		// Locking the connection as well as this instance serialises every DAO that shares the
		// same connection, not just calls on this object.
		synchronized (dbConn)
		{
			try
			{
				sb.append(getSelectClause());
				sb.append(texts[5]);
				// The AS400 environment name is spliced into the SQL text itself rather than
				// bound, so it must be a fixed identifier.
				sb.append(texts[7] + DB_ENVIRONMENT_NAME_AS400_IGEB + texts[3]);
				sb.append(texts[4]);
				sb.append(texts[2]);

				log.debug(texts[6] + sb.toString());

				pstmt = dbConn.prepareStatement(sb.toString());
				// The assembled SQL must hold exactly six placeholders, filled at indexes 1 to 6
				// in this order: prefix, company, prefix, company, year, year.
				int i = 1;
				setPrepareStatement(pstmt, i++, ((Kcldpf) object).getGlclmpfx());
				setPrepareStatement(pstmt, i++, ((Kcldpf) object).getGlclmcoy());
				setPrepareStatement(pstmt, i++, ((Kcldpf) object).getGlclmpfx());
				setPrepareStatement(pstmt, i++, ((Kcldpf) object).getGlclmcoy());
				setPrepareStatement(pstmt, i++, year);
				setPrepareStatement(pstmt, i++, year);

				rs = pstmt.executeQuery();

				Kcldpf kcldpf= new Kcldpf();
				while (rs.next())
				{
					// Each row's bean gets its claim mode replaced by the input's before being
					// added; no rows yields an empty list, not null.
					kcldpf = (Kcldpf) getResultsetValues(rs);
					kcldpf.setClmode(((Kcldpf)object).getClmode());

					list.add(kcldpf);
				}
			}
			catch (ApplicationException ae)
			{
				throw ae;
			}
			catch (SQLException sqle)
			{
				log.error(sqle, sqle);
				throw new ApplicationException(texts[1], sqle);
			}
			catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(texts[0], e);
			}
			finally
			{
				// A failed close is swallowed, including when rs or pstmt is still null because an
				// earlier step threw.
				try
				{
					rs.close();
					rs = null;
				}
				catch (Exception e)
				{
					rs = null;
				}

				try
				{
					pstmt.close();
					pstmt = null;
				}
				catch (Exception e)
				{
					pstmt = null;
				}
			}
		}

		// The list is always created as an ArrayList, so this cast cannot fail.
		return (ArrayList) list;
	}

	// Encoded SQL fragments and messages, decoded once when the class loads
	private static String[] texts;

	/**
	 * Indexes 0 and 1 are error messages, 6 is the debug-log prefix, and 2 to 5 and 7 are SQL
	 * fragments.
	 */
	static
	{
		String[] encoded = { "", "", "", "", "", "", "", "" };
		texts = new String[encoded.length];
		for (int n = 0; n < encoded.length; n++)
		{
			texts[n] = decode(encoded[n]);
		}
	}

	/**
	 * Each character is XORed with a key picked by its position mod 5; position 7, for example,
	 * gives 7 % 5 = 2 and key 26. XOR undoes itself, so the same routine also encodes.
	 */
	private static String decode(String encoded)
	{
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0:
					key = 37;
					break;
				case 1:
					key = 112;
					break;
				case 2:
					key = 26;
					break;
				case 3:
					key = 94;
					break;
				default:
					key = 59;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
