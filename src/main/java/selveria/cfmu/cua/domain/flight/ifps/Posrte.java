/*
 * A route string with an optional ProfileLengthDifference; it is the value PosrteChoice holds in
 * its MANUAL branch.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by PosrteMarshaller.
 */
public class Posrte
{
    private String operatorPosrte;
    /**
     * Null until set; when present, its own percentage and distance may each still be unset.
     */
    private ProfileLengthDifference profileDifference;

    public String getOperatorPosrte()
    {
        return operatorPosrte;
    }

    public void setOperatorPosrte(String operatorPosrte)
    {
        this.operatorPosrte = operatorPosrte;
    }

    public ProfileLengthDifference getProfileDifference()
    {
        return profileDifference;
    }

    public void setProfileDifference(ProfileLengthDifference profileDifference)
    {
        this.profileDifference = profileDifference;
    }
}
