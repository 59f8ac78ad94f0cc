/*
 * Mutable record of one hotspot: a time span given by two DateTime values, its kind, severity and
 * status as enum values, and two free-text fields each paired with a StatusYesNo flag. The setters
 * store whatever they are given without checks, so nothing here ensures that wef comes before unt
 * or that a text is present when its flag is set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by HotspotMarshaller.
 */
public class Hotspot
{
    /**
     * Start and end of the span are stored independently, so either may be null.
     */
    private DateTime wef;
    private DateTime unt;
    private HotspotKind kind;
    private HotspotSeverity severity;
    private HotspotStatus status;
    /**
     * Paired with tvDescription below; the flag and the text are set separately and nothing links
     * their values.
     */
    private StatusYesNo showTVDescriptionInDNP;
    private String tvDescription;
    private StatusYesNo showRemarkInDNP;
    private String remark;

    public DateTime getWef()
    {
        return wef;
    }

    public void setWef(DateTime wef)
    {
        this.wef = wef;
    }

    public DateTime getUnt()
    {
        return unt;
    }

    public void setUnt(DateTime unt)
    {
        this.unt = unt;
    }

    public HotspotKind getKind()
    {
        return kind;
    }

    public void setKind(HotspotKind kind)
    {
        this.kind = kind;
    }

    public HotspotSeverity getSeverity()
    {
        return severity;
    }

    public void setSeverity(HotspotSeverity severity)
    {
        this.severity = severity;
    }

    public HotspotStatus getStatus()
    {
        return status;
    }

    public void setStatus(HotspotStatus status)
    {
        this.status = status;
    }

    public StatusYesNo getShowTVDescriptionInDNP()
    {
        return showTVDescriptionInDNP;
    }

    public void setShowTVDescriptionInDNP(StatusYesNo showTVDescriptionInDNP)
    {
        this.showTVDescriptionInDNP = showTVDescriptionInDNP;
    }

    public String getTvDescription()
    {
        return tvDescription;
    }

    public void setTvDescription(String tvDescription)
    {
        this.tvDescription = tvDescription;
    }

    public StatusYesNo getShowRemarkInDNP()
    {
        return showRemarkInDNP;
    }

    public void setShowRemarkInDNP(StatusYesNo showRemarkInDNP)
    {
        this.showRemarkInDNP = showRemarkInDNP;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }
}
