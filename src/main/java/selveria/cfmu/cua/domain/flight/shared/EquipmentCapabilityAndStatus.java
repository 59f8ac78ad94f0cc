/*
 * Records one EquipmentStatus per capability field, 42 fields in all, each with its own getter and
 * setter and no link to any other. Nothing is computed or validated: a setter stores the given
 * reference, null included, and the matching getter returns it unchanged. A fresh object has every
 * field null, so a reader has to treat null as not given rather than as any particular status.
 * Because the fields are independent, setting one never clears or changes another, and a caller
 * may fill them in any order.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by EquipmentCapabilityAndStatusMarshaller.
 */
public class EquipmentCapabilityAndStatus
{
    /**
     * Fields are grouped loosely by name, not by any rule in the code. Their declaration order has
     * no effect on how this class behaves.
     */
    private EquipmentStatus gbas;
    private EquipmentStatus lpv;
    private EquipmentStatus loranC;
    private EquipmentStatus dme;
    private EquipmentStatus fmcWprAcars;
    /**
     * This field name starts with two capital letters, and its accessors are getDFisAcars and
     * setDFisAcars. JavaBeans-style introspection therefore keeps the property name as DFisAcars
     * instead of lower-casing its first letter, unlike every other field here. Keep the field and
     * accessor names in step if either is renamed.
     */
    private EquipmentStatus DFisAcars;
    private EquipmentStatus pdcAcars;
    private EquipmentStatus adf;
    private EquipmentStatus gnss;
    private EquipmentStatus hfRtf;
    private EquipmentStatus inertialNavigation;
    /**
     * Seven fields from here down share the cpdlc prefix. Each is stored on its own, so giving one
     * of them a status says nothing about the others.
     */
    private EquipmentStatus cpdlcAtnVdl2;
    private EquipmentStatus cpdlcFans1aHfdl;
    private EquipmentStatus cpdlcFans1aVdlA;
    private EquipmentStatus cpdlcFans1aVdl2;
    private EquipmentStatus cpdlcFansInmarsat;
    private EquipmentStatus cpdlcFansMtsat;
    private EquipmentStatus cpdlcFansIridium;
    private EquipmentStatus mls;
    private EquipmentStatus ils;
    /**
     * Three atcRtf fields follow, each independent of the other two.
     */
    private EquipmentStatus atcRtfInmarsat;
    private EquipmentStatus atcRtfMtsat;
    private EquipmentStatus atcRtfIridium;
    private EquipmentStatus vor;
    /**
     * The nine reservedRcp fields, numbered 1 to 9, behave like every other field here. Any
     * EquipmentStatus value, or null, can be stored in them with no check in this class.
     */
    private EquipmentStatus reservedRcp1;
    private EquipmentStatus reservedRcp2;
    private EquipmentStatus reservedRcp3;
    private EquipmentStatus reservedRcp4;
    private EquipmentStatus reservedRcp5;
    private EquipmentStatus reservedRcp6;
    private EquipmentStatus reservedRcp7;
    private EquipmentStatus reservedRcp8;
    private EquipmentStatus reservedRcp9;
    /**
     * The fields whose names end in Approved (pbnApproved, rvsmApproved, mnpsApproved) are typed
     * as EquipmentStatus, not boolean. They can therefore also hold null for not given, which a
     * primitive could not.
     */
    private EquipmentStatus pbnApproved;
    /**
     * standardEquipment is one more independent field. Setting it does not fill in, override or
     * clear any of the individual fields around it.
     */
    private EquipmentStatus standardEquipment;
    private EquipmentStatus tacan;
    private EquipmentStatus uhfRtf;
    private EquipmentStatus vhfRtf;
    private EquipmentStatus rvsmApproved;
    private EquipmentStatus mnpsApproved;
    private EquipmentStatus vhf833;
    /**
     * other holds a single EquipmentStatus, not a list, so only one status can be kept for it. A
     * second setOther call replaces the first.
     */
    private EquipmentStatus other;

    /**
     * Returns null until setGbas has been called, and afterwards whatever was last passed, null
     * included.
     */
    public EquipmentStatus getGbas()
    {
        return gbas;
    }

    /**
     * Like every setter in this class, it returns void and does no check. Passing null puts the
     * field back in its starting not-given state, so unlike the flag-based classes an unset value
     * can be restored.
     */
    public void setGbas(EquipmentStatus gbas)
    {
        this.gbas = gbas;
    }

    public EquipmentStatus getLpv()
    {
        return lpv;
    }

    public void setLpv(EquipmentStatus lpv)
    {
        this.lpv = lpv;
    }

    public EquipmentStatus getLoranC()
    {
        return loranC;
    }

    public void setLoranC(EquipmentStatus loranC)
    {
        this.loranC = loranC;
    }

    public EquipmentStatus getDme()
    {
        return dme;
    }

    public void setDme(EquipmentStatus dme)
    {
        this.dme = dme;
    }

    public EquipmentStatus getFmcWprAcars()
    {
        return fmcWprAcars;
    }

    public void setFmcWprAcars(EquipmentStatus fmcWprAcars)
    {
        this.fmcWprAcars = fmcWprAcars;
    }

    public EquipmentStatus getDFisAcars()
    {
        return DFisAcars;
    }

    public void setDFisAcars(EquipmentStatus DFisAcars)
    {
        this.DFisAcars = DFisAcars;
    }

    public EquipmentStatus getPdcAcars()
    {
        return pdcAcars;
    }

    public void setPdcAcars(EquipmentStatus pdcAcars)
    {
        this.pdcAcars = pdcAcars;
    }

    public EquipmentStatus getAdf()
    {
        return adf;
    }

    public void setAdf(EquipmentStatus adf)
    {
        this.adf = adf;
    }

    public EquipmentStatus getGnss()
    {
        return gnss;
    }

    public void setGnss(EquipmentStatus gnss)
    {
        this.gnss = gnss;
    }

    public EquipmentStatus getHfRtf()
    {
        return hfRtf;
    }

    public void setHfRtf(EquipmentStatus hfRtf)
    {
        this.hfRtf = hfRtf;
    }

    public EquipmentStatus getInertialNavigation()
    {
        return inertialNavigation;
    }

    public void setInertialNavigation(EquipmentStatus inertialNavigation)
    {
        this.inertialNavigation = inertialNavigation;
    }

    public EquipmentStatus getCpdlcAtnVdl2()
    {
        return cpdlcAtnVdl2;
    }

    public void setCpdlcAtnVdl2(EquipmentStatus cpdlcAtnVdl2)
    {
        this.cpdlcAtnVdl2 = cpdlcAtnVdl2;
    }

    public EquipmentStatus getCpdlcFans1aHfdl()
    {
        return cpdlcFans1aHfdl;
    }

    public void setCpdlcFans1aHfdl(EquipmentStatus cpdlcFans1aHfdl)
    {
        this.cpdlcFans1aHfdl = cpdlcFans1aHfdl;
    }

    public EquipmentStatus getCpdlcFans1aVdlA()
    {
        return cpdlcFans1aVdlA;
    }

    public void setCpdlcFans1aVdlA(EquipmentStatus cpdlcFans1aVdlA)
    {
        this.cpdlcFans1aVdlA = cpdlcFans1aVdlA;
    }

    public EquipmentStatus getCpdlcFans1aVdl2()
    {
        return cpdlcFans1aVdl2;
    }

    public void setCpdlcFans1aVdl2(EquipmentStatus cpdlcFans1aVdl2)
    {
        this.cpdlcFans1aVdl2 = cpdlcFans1aVdl2;
    }

    public EquipmentStatus getCpdlcFansInmarsat()
    {
        return cpdlcFansInmarsat;
    }

    public void setCpdlcFansInmarsat(EquipmentStatus cpdlcFansInmarsat)
    {
        this.cpdlcFansInmarsat = cpdlcFansInmarsat;
    }

    public EquipmentStatus getCpdlcFansMtsat()
    {
        return cpdlcFansMtsat;
    }

    public void setCpdlcFansMtsat(EquipmentStatus cpdlcFansMtsat)
    {
        this.cpdlcFansMtsat = cpdlcFansMtsat;
    }

    public EquipmentStatus getCpdlcFansIridium()
    {
        return cpdlcFansIridium;
    }

    public void setCpdlcFansIridium(EquipmentStatus cpdlcFansIridium)
    {
        this.cpdlcFansIridium = cpdlcFansIridium;
    }

    public EquipmentStatus getMls()
    {
        return mls;
    }

    public void setMls(EquipmentStatus mls)
    {
        this.mls = mls;
    }

    public EquipmentStatus getIls()
    {
        return ils;
    }

    public void setIls(EquipmentStatus ils)
    {
        this.ils = ils;
    }

    public EquipmentStatus getAtcRtfInmarsat()
    {
        return atcRtfInmarsat;
    }

    public void setAtcRtfInmarsat(EquipmentStatus atcRtfInmarsat)
    {
        this.atcRtfInmarsat = atcRtfInmarsat;
    }

    public EquipmentStatus getAtcRtfMtsat()
    {
        return atcRtfMtsat;
    }

    public void setAtcRtfMtsat(EquipmentStatus atcRtfMtsat)
    {
        this.atcRtfMtsat = atcRtfMtsat;
    }

    public EquipmentStatus getAtcRtfIridium()
    {
        return atcRtfIridium;
    }

    public void setAtcRtfIridium(EquipmentStatus atcRtfIridium)
    {
        this.atcRtfIridium = atcRtfIridium;
    }

    public EquipmentStatus getVor()
    {
        return vor;
    }

    public void setVor(EquipmentStatus vor)
    {
        this.vor = vor;
    }

    public EquipmentStatus getReservedRcp1()
    {
        return reservedRcp1;
    }

    public void setReservedRcp1(EquipmentStatus reservedRcp1)
    {
        this.reservedRcp1 = reservedRcp1;
    }

    public EquipmentStatus getReservedRcp2()
    {
        return reservedRcp2;
    }

    public void setReservedRcp2(EquipmentStatus reservedRcp2)
    {
        this.reservedRcp2 = reservedRcp2;
    }

    public EquipmentStatus getReservedRcp3()
    {
        return reservedRcp3;
    }

    public void setReservedRcp3(EquipmentStatus reservedRcp3)
    {
        this.reservedRcp3 = reservedRcp3;
    }

    public EquipmentStatus getReservedRcp4()
    {
        return reservedRcp4;
    }

    public void setReservedRcp4(EquipmentStatus reservedRcp4)
    {
        this.reservedRcp4 = reservedRcp4;
    }

    public EquipmentStatus getReservedRcp5()
    {
        return reservedRcp5;
    }

    public void setReservedRcp5(EquipmentStatus reservedRcp5)
    {
        this.reservedRcp5 = reservedRcp5;
    }

    public EquipmentStatus getReservedRcp6()
    {
        return reservedRcp6;
    }

    public void setReservedRcp6(EquipmentStatus reservedRcp6)
    {
        this.reservedRcp6 = reservedRcp6;
    }

    public EquipmentStatus getReservedRcp7()
    {
        return reservedRcp7;
    }

    public void setReservedRcp7(EquipmentStatus reservedRcp7)
    {
        this.reservedRcp7 = reservedRcp7;
    }

    public EquipmentStatus getReservedRcp8()
    {
        return reservedRcp8;
    }

    public void setReservedRcp8(EquipmentStatus reservedRcp8)
    {
        this.reservedRcp8 = reservedRcp8;
    }

    public EquipmentStatus getReservedRcp9()
    {
        return reservedRcp9;
    }

    public void setReservedRcp9(EquipmentStatus reservedRcp9)
    {
        this.reservedRcp9 = reservedRcp9;
    }

    public EquipmentStatus getPbnApproved()
    {
        return pbnApproved;
    }

    public void setPbnApproved(EquipmentStatus pbnApproved)
    {
        this.pbnApproved = pbnApproved;
    }

    public EquipmentStatus getStandardEquipment()
    {
        return standardEquipment;
    }

    public void setStandardEquipment(EquipmentStatus standardEquipment)
    {
        this.standardEquipment = standardEquipment;
    }

    public EquipmentStatus getTacan()
    {
        return tacan;
    }

    public void setTacan(EquipmentStatus tacan)
    {
        this.tacan = tacan;
    }

    public EquipmentStatus getUhfRtf()
    {
        return uhfRtf;
    }

    public void setUhfRtf(EquipmentStatus uhfRtf)
    {
        this.uhfRtf = uhfRtf;
    }

    public EquipmentStatus getVhfRtf()
    {
        return vhfRtf;
    }

    public void setVhfRtf(EquipmentStatus vhfRtf)
    {
        this.vhfRtf = vhfRtf;
    }

    public EquipmentStatus getRvsmApproved()
    {
        return rvsmApproved;
    }

    public void setRvsmApproved(EquipmentStatus rvsmApproved)
    {
        this.rvsmApproved = rvsmApproved;
    }

    public EquipmentStatus getMnpsApproved()
    {
        return mnpsApproved;
    }

    public void setMnpsApproved(EquipmentStatus mnpsApproved)
    {
        this.mnpsApproved = mnpsApproved;
    }

    public EquipmentStatus getVhf833()
    {
        return vhf833;
    }

    public void setVhf833(EquipmentStatus vhf833)
    {
        this.vhf833 = vhf833;
    }

    public EquipmentStatus getOther()
    {
        return other;
    }

    public void setOther(EquipmentStatus other)
    {
        this.other = other;
    }
}
