/*
 * Holds a hotspot's period, severity, status, remark and an optional int duration. Only duration
 * is primitive: its companion flag starts true and is cleared only by setDuration. The other
 * fields are references that stay null until set.
 */
package selveria.cfmu.traffic_counts.iem;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by HotspotMarshaller.
 */
public final class Hotspot
{
    private Period period;
    private HotspotSeverity severity;
    private HotspotStatus status;
    private String remark;
    /**
     * No unit is set here and no check ties it to the length of period; getDuration returns 0
     * while isDurationNull() is true.
     */
    private int duration;
    private boolean durationNull = true;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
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

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public int getDuration()
    {
        return duration;
    }

    public boolean isDurationNull()
    {
        return durationNull;
    }

    public void setDuration(int duration)
    {
        this.duration = duration;
        durationNull = false;
    }
}
