/*
 * Pairs a string id with a string value; both start null and the setters store whatever is passed,
 * with no check on either.
 */
package selveria.cfmu.nm_screen.iem;

/**
 * Domain value, written and read by BannerSettingMarshaller.
 */
public class BannerSetting
{
    private String id;
    private String value;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
