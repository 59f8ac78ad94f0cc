/*
 * Reply subtype wrapping one array of scenario attributes; the setter stores the caller's array
 * itself, and the getter returns null until the setter has been called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrRetrieveScenarioAttributesMarshaller.
 */
public class DbrRetrieveScenarioAttributes extends Reply
{
    private ScenarioAttributes[] scenarioAttributes;

    public ScenarioAttributes[] getScenarioAttributes()
    {
        return scenarioAttributes;
    }

    public void setScenarioAttributes(ScenarioAttributes[] scenarioAttributes)
    {
        this.scenarioAttributes = scenarioAttributes;
    }
}
