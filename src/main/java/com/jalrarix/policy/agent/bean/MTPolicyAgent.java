/*
 * Presents the fields of one Kagtpf through its own getters and setters, forwarding each call to
 * the wrapped instance, and adds one field of its own, agntname. The wrapped instance is created
 * along with the object and can be replaced with setKagtpf; the forwarding accessors need it to be
 * non-null. toString nests the Kagtpf text, and equals compares only the wrapped Kagtpf.
 */
package com.jalrarix.policy.agent.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class MTPolicyAgent extends AbstractBaseObject {
    
    /**
     * Starts as a fresh Kagtpf, so the forwarding accessors work before setKagtpf is ever called.
     */
    private Kagtpf kagtpf = new Kagtpf();

    public Kagtpf getKagtpf() {
        return kagtpf;
    }

    public void setKagtpf(Kagtpf kagtpf) {
        this.kagtpf = kagtpf;
    }

    public String getGlpolpfx() {
        return kagtpf.getGlpolpfx();
    }

    public void setGlpolpfx(String glpolpfx) {
        kagtpf.setGlpolpfx(glpolpfx);
    }

    public String getGlpolcoy() {
        return kagtpf.getGlpolcoy();
    }

    public void setGlpolcoy(String glpolcoy) {
        kagtpf.setGlpolcoy(glpolcoy);
    }

    public String getGlpolnum() {
        return kagtpf.getGlpolnum();
    }

    public void setGlpolnum(String glpolnum) {
        kagtpf.setGlpolnum(glpolnum);
    }

    public Integer getGlrenno() {
        return kagtpf.getGlrenno();
    }

    public void setGlrenno(Integer glrenno) {
        kagtpf.setGlrenno(glrenno);
    }

    public Integer getGltranno() {
        return kagtpf.getGltranno();
    }

    public void setGltranno(Integer gltranno) {
        kagtpf.setGltranno(gltranno);
    }

    public String getAgntpfx() {
        return kagtpf.getAgntpfx();
    }

    public void setAgntpfx(String agntpfx) {
        kagtpf.setAgntpfx(agntpfx);
    }

    public String getAgntcoy() {
        return kagtpf.getAgntcoy();
    }

    public void setAgntcoy(String agntcoy) {
        kagtpf.setAgntcoy(agntcoy);
    }

    public String getAgntnum() {
        return kagtpf.getAgntnum();
    }

    public void setAgntnum(String agntnum) {
        kagtpf.setAgntnum(agntnum);
    }

    public Double getGlshare() {
        return kagtpf.getGlshare();
    }

    public void setGlshare(Double glshare) {
        kagtpf.setGlshare(glshare);
    }

    public String getGlremark() {
        return kagtpf.getGlremark();
    }

    public void setGlremark(String glremark) {
        kagtpf.setGlremark(glremark);
    }
    
    /**
     * @see com.jalrarix.common.bean.AbstractBaseObject#toString()
     */
    public String toString() {
        // Nests the full Kagtpf string, which carries its own class name and brackets, then adds
        // agntname, giving MTPolicyAgent's class name followed by
        // [com.jalrarix.policy.agent.bean.Kagtpf[...|]|agntname:...].
        StringBuffer buffer = new StringBuffer(getClass().getName());

        buffer.append("[");
        buffer.append(kagtpf.toString()).append("|");
        buffer.append("agntname:").append(toString(agntname));
        buffer.append("]");
        
        return buffer.toString();
    }

    /**
     * Gives the new instance the same Kagtpf reference and the same agntname. A forwarding setter
     * such as setGlshare called on either object therefore shows in both.
     */
    public Object clone() {
        MTPolicyAgent mtPolicyAgent = new MTPolicyAgent();

        mtPolicyAgent.setKagtpf(kagtpf);
        mtPolicyAgent.setAgntname(this.getAgntname());

        return mtPolicyAgent;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object object) {

        // Hands equality to Kagtpf.equals, with the argument's Kagtpf as the receiver, so the
        // result rests on the eight fields Kagtpf compares. agntname, glshare and glremark play no
        // part, and a null wrapped Kagtpf on the argument gives false.
        if (object instanceof MTPolicyAgent &&
                object != null &&
                object.getClass().getName().equals(getClass().getName()) &&
                ((MTPolicyAgent) object).getKagtpf() != null &&
                ((MTPolicyAgent) object).getKagtpf().equals(kagtpf)
        ) {

            return true;
        }

        return false;
    }


    /**
     * Declared after the methods but initialised with the other fields when the object is
     * constructed, starting as the empty string.
     */
    private String agntname = "";

    public String getAgntname() {
        return agntname;
    }

    public void setAgntname(String agntname) {
        this.agntname = agntname;
    }

}
