/*
 * Associates a user string with a Country object. Both fields start null, and each setter replaces
 * its value without validation.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by UserCountryAssociationMarshaller.
 */
public class UserCountryAssociation
{
    private String user;
    private Country country;

    public String getUser()
    {
        return user;
    }

    public void setUser(String user)
    {
        this.user = user;
    }

    public Country getCountry()
    {
        return country;
    }

    public void setCountry(Country country)
    {
        this.country = country;
    }
}
