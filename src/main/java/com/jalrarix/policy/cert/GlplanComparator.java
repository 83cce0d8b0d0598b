/*
 * Orders Ksctpf records by calling compareTo on their getGlplan values, so sorting puts records in
 * the order of that value.
 */
package com.jalrarix.policy.cert;

import com.jalrarix.policy.schedule.bean.Ksctpf;

import java.util.Comparator;

class GlplanComparator implements Comparator {

    private final MemberListXMLGenerator generator;

    public GlplanComparator(MemberListXMLGenerator generator) {
        this.generator = generator;
    }


    public int compare(Object obj1, Object obj2) {
        if (obj1 instanceof Ksctpf && obj2 instanceof Ksctpf) {
            return ((Ksctpf) obj1).getGlplan().compareTo(((Ksctpf) obj2).getGlplan());
        }
        // This is reached when either argument is not a Ksctpf, including null, because instanceof
        // is false for null.
        throw new ClassCastException();
    }

}
