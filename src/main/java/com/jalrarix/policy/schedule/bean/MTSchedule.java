/*
 * Pairs one Ksctpf record with one Kaabpf record as a single schedule entry, exposed through plain
 * getters and setters; equals treats two entries as the same only when both records match.
 */
package com.jalrarix.policy.schedule.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class MTSchedule extends AbstractBaseObject 
{
	private Ksctpf ksctpf = null;
	private Kaabpf kaabpf = null;
	
	public MTSchedule()
	{
		super();
	}
	
	public void setKsctpf(Ksctpf ksctpf)
	{
		this.ksctpf = ksctpf;
	}

	public Ksctpf getKsctpf()
	{
		return ksctpf;
	}
	
	public void setKaabpf(Kaabpf kaabpf)
	{
		this.kaabpf = kaabpf;
	}

	public Kaabpf getKaabpf()
	{
		return kaabpf;
	}

	/**
	 * Requires the other entry's records to be non-null, so an entry with either record unset
	 * equals nothing, not even itself.
	 */
	public boolean equals(Object o)
    {
        if( !(o instanceof MTSchedule) )
            return false;

        if( o == null || !(o.getClass().getName().equals(getClass().getName())) )
            return false;

        if( !( ((MTSchedule)o).getKsctpf() != null &&
                ((MTSchedule)o).getKsctpf().equals(this.getKsctpf()) ) )
                    return false;
        
        if( !( ((MTSchedule)o).getKaabpf() != null &&
                ((MTSchedule)o).getKaabpf().equals(this.getKaabpf()) ) )
                return false;

        return true;
    }	
}
