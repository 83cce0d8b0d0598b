/*
 * Extends the Kptxpf record with glsalary, glinvdate, glpaydate, renno, glclsgrp and a table of
 * plan amounts. Two plan-name lists are read from properties and split on commas once, when the
 * class loads. getPlanAmount lazily fills the table with a zero for each name plus its suffix, and
 * printAdjBeanLog reads it back, logging only the nonzero amounts.
 */
package com.jalrarix.policy.premium.bean;

import com.jalrarix.common.Resource;
import com.jalrarix.common.util.TextUtil;

import java.util.Hashtable;

public class AdjustmentBean extends Kptxpf
{
   /**
    * The plan names are read from the property file instead of being
    * written in the code.
    * 
    * The suffix _SI marks the sum assured entries and the suffix _PREM
    * marks the premium entries of the plan amount table.
    */
   
   public final static String[] planSunAssuredNames   =
      TextUtil.splitString(Resource.getProperty( "POLICY_ADJUSTMENT_LISTING_PLANS_COLUMN_SUM_ASSURED"), ",");
   /**
    * Appended to each sum-assured plan name to form its table key, so a listed name PLAN1 becomes
    * PLAN1_SI. The premium list uses _PREM, so a name in both lists gives two separate keys.
    */
   public final static String sumAssuredNamesSuffix   = "_SI";
   public final static String[] planPremiumNames      =
      TextUtil.splitString(Resource.getProperty( "POLICY_ADJUSTMENT_LISTING_PLANS_COLUMN_PREMIUM"), ",");
   public final static String premiumNamesSuffix      = "_PREM";
      
   private Double     glsalary;      //salary
   private Integer    glinvdate;     //invoice date
   private Integer    glpaydate;     //payment date
   private String     renno;
   private Hashtable  planAmount;
   private String     glclsgrp = "";

   public Double getGlsalary()
   {
      return glsalary;
   }

   public void setGlsalary(Double glsalary)
   {
      this.glsalary = glsalary;
   }

   public Integer getGlinvdate()
   {
      return glinvdate;
   }

   public void setGlinvdate(Integer glinvdate)
   {
      this.glinvdate = glinvdate;
   }

   public Integer getGlpaydate()
   {
      return glpaydate;
   }

   public void setGlpaydate(Integer glpaydate)
   {
      this.glpaydate = glpaydate;
   }

   public String getRenno()
   {
      return renno;
   }

   public void setRenno(String number)
   {
      renno = number;
   }
   
   public Hashtable getPlanAmount()
   {
      // The table is built only while the field is null. A table passed to setPlanAmount is
      // returned as is and never gets default keys, and setting null makes the next call rebuild
      // an all-zero table.
      if ( null == planAmount )
      {
         planAmount = new Hashtable(); 
         
         for ( int i = 0; i < AdjustmentBean.planSunAssuredNames.length; i++ )
         {
            planAmount.put(AdjustmentBean.planSunAssuredNames[i] +
                AdjustmentBean.sumAssuredNamesSuffix, Double.valueOf("0"));           
         }
         for ( int i = 0; i < AdjustmentBean.planPremiumNames.length; i++ )
         {
            planAmount.put(AdjustmentBean.planPremiumNames[i] +
                AdjustmentBean.premiumNamesSuffix, Double.valueOf("0"));           
         }
      }                                                                           
      return planAmount;
   }

   /**
    * The caller's table replaces any built one. It must hold a Double under every configured name
    * plus suffix, because printAdjBeanLog unboxes each lookup, and a missing key ends in a
    * NullPointerException.
    */
   public void setPlanAmount(Hashtable planAmount)
   {
      this.planAmount   = planAmount;
   }

   public String toString()
   {
      StringBuffer buff = new StringBuffer(
                "[SuperClass(" + Kptxpf.class.getName() + "):\n\r");
      buff.append( super.toString() );
      buff.append( ".SubClass(" + getClass().getName() + "):\n\r" );
      buff.append( "glsalary" );
      buff.append( toString(this.glsalary) );
      buff.append( "glinvdate" );
      buff.append( toString(this.glinvdate) );
      buff.append( "glpaydate" );
      buff.append( toString(this.glpaydate) );
      buff.append("|");
      buff.append( "planAmount" );
      // Reads the field rather than getPlanAmount, so printing never builds the default table and
      // passes null when none exists yet.
      buff.append( toString(this.planAmount) );
      buff.append("|");
      buff.append( "glclsgrp=" );
      buff.append( toString(this.glclsgrp) );      
      buff.append( "]" );
      return buff.toString();
   }
   
   /**
    * Calls getPlanAmount so the table exists before any lookup. Premium entries are written first,
    * then sum-assured entries after a line break.
    */
   public void printAdjBeanLog()
   {
      Hashtable planAmount = getPlanAmount();
      StringBuffer sb   = new StringBuffer();
      
      sb.append( "Plan|Premium:" );
      String planName ="";
      for ( int i = 0; i < AdjustmentBean.planPremiumNames.length; i++ )
      {
         planName = AdjustmentBean.planPremiumNames[i] +
                    AdjustmentBean.premiumNamesSuffix;
         // Zero amounts are skipped: with X_PREM at 0.0 and Y_PREM at 12.5, only (Y_PREM|12.5), is
         // appended, trailing comma included.
         if ( ((Double)planAmount.get(planName)).doubleValue() != (0) )
         {
            sb.append( "(" + planName + "|" +
                             planAmount.get(planName) + ")," );      
         }
      }
      
      sb.append( "\n\r" );
      sb.append( "Plan|SA:" );
      for ( int i = 0; i < AdjustmentBean.planSunAssuredNames.length; i++ )
      {
         planName = AdjustmentBean.planSunAssuredNames[i] +
                           AdjustmentBean.sumAssuredNamesSuffix;
         if ( ((Double)planAmount.get(planName)).doubleValue() != (0) )
         {
            sb.append( "(" + planName + "|" +
                             planAmount.get(planName) + ")," );            
         }
      }
      log.debug( sb );      
   }

   /**
    * @return Returns the glclsgrp.
    */
   public String getGlclsgrp() {
      return this.glclsgrp;
   }
   /**
    * @param glclsgrp The glclsgrp to set.
    */
   public void setGlclsgrp(String glclsgrp) {
      this.glclsgrp = glclsgrp;
   }
   
}
