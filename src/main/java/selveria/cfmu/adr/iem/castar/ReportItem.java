/*
 * Describes one compared entry: a header and FeatureTimeSlice content from each of two sources,
 * ead and cacd, the ClassTypeDelta between them, and hiding and touched state. The class is not
 * final, so it can be extended. Object fields stay null until set. The three primitive fields
 * carry Null flags that start true and are cleared only by their setters.
 */
package selveria.cfmu.adr.iem.castar;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.aixm51.iem.FeatureTimeSlice;
import selveria.cfmu.common.iem.delta.ClassTypeDelta;

/**
 * Domain value, written and read by ReportItemMarshaller.
 */
public class ReportItem
{
    /**
     * Each setter works on its own, so nothing here requires both headers, both contents or the
     * delta to be set together.
     */
    private EnvObjectHeader eadHeader;
    private EnvObjectHeader cacdHeader;
    private ClassTypeDelta delta;
    private FeatureTimeSlice eadContent;
    private FeatureTimeSlice cacdContent;
    /**
     * hidden, hideComment and hiddenInReportId are set independently. A HideReason can therefore
     * be present while the comment is null or the report id flag still reads unset.
     */
    private HideReason hidden;
    private String hideComment;
    /**
     * A long id. getHiddenInReportId returns 0 until setHiddenInReportId runs, so read
     * isHiddenInReportIdNull first.
     */
    private long hiddenInReportId;
    private boolean hiddenInReportIdNull = true;
    /**
     * getEadTouched and getCacdTouched return the value, while isEadTouchedNull and
     * isCacdTouchedNull say whether it was ever set. An unset value reads as false from its
     * getter.
     */
    private boolean eadTouched;
    private boolean eadTouchedNull = true;
    private boolean cacdTouched;
    private boolean cacdTouchedNull = true;

    public EnvObjectHeader getEadHeader()
    {
        return eadHeader;
    }

    public void setEadHeader(EnvObjectHeader eadHeader)
    {
        this.eadHeader = eadHeader;
    }

    public EnvObjectHeader getCacdHeader()
    {
        return cacdHeader;
    }

    public void setCacdHeader(EnvObjectHeader cacdHeader)
    {
        this.cacdHeader = cacdHeader;
    }

    public ClassTypeDelta getDelta()
    {
        return delta;
    }

    public void setDelta(ClassTypeDelta delta)
    {
        this.delta = delta;
    }

    public FeatureTimeSlice getEadContent()
    {
        return eadContent;
    }

    public void setEadContent(FeatureTimeSlice eadContent)
    {
        this.eadContent = eadContent;
    }

    public FeatureTimeSlice getCacdContent()
    {
        return cacdContent;
    }

    public void setCacdContent(FeatureTimeSlice cacdContent)
    {
        this.cacdContent = cacdContent;
    }

    public HideReason getHidden()
    {
        return hidden;
    }

    public void setHidden(HideReason hidden)
    {
        this.hidden = hidden;
    }

    public String getHideComment()
    {
        return hideComment;
    }

    public void setHideComment(String hideComment)
    {
        this.hideComment = hideComment;
    }

    public long getHiddenInReportId()
    {
        return hiddenInReportId;
    }

    public boolean isHiddenInReportIdNull()
    {
        return hiddenInReportIdNull;
    }

    public void setHiddenInReportId(long hiddenInReportId)
    {
        this.hiddenInReportId = hiddenInReportId;
        hiddenInReportIdNull = false;
    }

    public boolean getEadTouched()
    {
        return eadTouched;
    }

    public boolean isEadTouchedNull()
    {
        return eadTouchedNull;
    }

    public void setEadTouched(boolean eadTouched)
    {
        this.eadTouched = eadTouched;
        eadTouchedNull = false;
    }

    public boolean getCacdTouched()
    {
        return cacdTouched;
    }

    public boolean isCacdTouchedNull()
    {
        return cacdTouchedNull;
    }

    public void setCacdTouched(boolean cacdTouched)
    {
        this.cacdTouched = cacdTouched;
        cacdTouchedNull = false;
    }
}
