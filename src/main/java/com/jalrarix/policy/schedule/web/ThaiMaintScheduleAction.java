package com.jalrarix.policy.schedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.schedule.bean.Ksctpf;

import java.math.BigDecimal;

/**
 * Schedule maintenance action with Thai-specific validation.
 * 
 * 
 */
public class ThaiMaintScheduleAction extends MaintScheduleAction  {

    private static String[] errorMessages = {
         decodeString("".toCharArray())
        ,decodeString("".toCharArray())
     };


    /**
	 * Validates the limit fields when the SMM calculation indicator is set.
	 * 
	 * @param ksctpf
	 */
    protected void validateSMMCalcIndicator(Ksctpf ksctpf) throws ApplicationException  {

        BigDecimal sumassured = new BigDecimal(ksctpf.getGllimit().toString());
        String smmIndicator = ksctpf.getGlsmmind();

        /* SMM Calculation Indicator is set and differs from the default */
        if ( !TextUtil.isEmpty( smmIndicator )
                    && !smmIndicator.equals( "" ) ) {

            /* Limit type must not be blank */
            if ( TextUtil.isEmpty( ksctpf.getGllimtype() ) ) {
                throw new ApplicationException( errorMessages[1] );
            }

            /* Limit must not be zero */
            if ( sumassured.compareTo(BigDecimal.valueOf( 0 )) ==  0 ) {
                throw new ApplicationException( errorMessages[0] );
            }
        }
    }


	private static String decodeString(char[] ret) {
		final char[] key = { 66, 44, 11, 39, 49 };
		for(int i=0;i<ret.length;i++) { 
			ret[i] ^= key[i%5]; 
	    } 
		return new String(ret).intern();
	}
}
