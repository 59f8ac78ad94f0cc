/*
 * Holds three strings: a WMS base URL and a GetMap request in XML encoding and in KVP encoding.
 * Each is set on its own and stays null until set; this class neither builds nor checks them.
 */
package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by NmScreenMapContextMarshaller.
 */
public class NmScreenMapContext
{
    private String wmsBaseUrl;
    private String wmsGetMapXmlEncoding;
    private String wmsGetMapKvpEncoding;

    public String getWmsBaseUrl()
    {
        return wmsBaseUrl;
    }

    public void setWmsBaseUrl(String wmsBaseUrl)
    {
        this.wmsBaseUrl = wmsBaseUrl;
    }

    public String getWmsGetMapXmlEncoding()
    {
        return wmsGetMapXmlEncoding;
    }

    public void setWmsGetMapXmlEncoding(String wmsGetMapXmlEncoding)
    {
        this.wmsGetMapXmlEncoding = wmsGetMapXmlEncoding;
    }

    public String getWmsGetMapKvpEncoding()
    {
        return wmsGetMapKvpEncoding;
    }

    public void setWmsGetMapKvpEncoding(String wmsGetMapKvpEncoding)
    {
        this.wmsGetMapKvpEncoding = wmsGetMapKvpEncoding;
    }
}
