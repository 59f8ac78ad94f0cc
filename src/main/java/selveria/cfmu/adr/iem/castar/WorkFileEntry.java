/*
 * Bundles a nasCode with an EnvObjectHeader and the FeatureTimeSlice data for one entry. All three
 * are set separately and stored by reference, so nothing checks that the header and the data
 * describe the same object.
 */
package selveria.cfmu.adr.iem.castar;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.aixm51.iem.FeatureTimeSlice;

/**
 * Domain value, written and read by WorkFileEntryMarshaller.
 */
public final class WorkFileEntry
{
    private String nasCode;
    private EnvObjectHeader header;
    private FeatureTimeSlice data;

    public String getNasCode()
    {
        return nasCode;
    }

    public void setNasCode(String nasCode)
    {
        this.nasCode = nasCode;
    }

    public EnvObjectHeader getHeader()
    {
        return header;
    }

    public void setHeader(EnvObjectHeader header)
    {
        this.header = header;
    }

    public FeatureTimeSlice getData()
    {
        return data;
    }

    public void setData(FeatureTimeSlice data)
    {
        this.data = data;
    }
}
