/*
 * Pairs a country name string with an iso3 code string; the setters check neither for length or
 * format.
 */
package selveria.cfmu.dron.iem;

/**
 * Domain value, written and read by CountryNameAndISO3Marshaller.
 */
public final class CountryNameAndISO3
{
    private String name;
    private String iso3;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getIso3()
    {
        return iso3;
    }

    public void setIso3(String iso3)
    {
        this.iso3 = iso3;
    }
}
