/*
 * Holds the outcome of an export as three independently set collections: a set of FailureReason
 * values, a list of error strings, and a boolean per NMVersion. Setters store the reference passed
 * in and getters return it, so each stays null until set.
 */
package selveria.cfmu.adr.iem;

import java.util.List;
import java.util.Map;
import java.util.Set;
import selveria.cfmu.cua.NMVersion;

/**
 * Domain value, written and read by ExportResultMarshaller.
 */
public final class ExportResult
{
    private Set<FailureReason> failureReasons;
    private List<String> errors;
    /**
     * Keyed by NMVersion, so a missing key and a key mapped to false are two different states the
     * map can hold.
     */
    private Map<NMVersion, Boolean> versionResult;

    public Set<FailureReason> getFailureReasons()
    {
        return failureReasons;
    }

    public void setFailureReasons(Set<FailureReason> failureReasons)
    {
        this.failureReasons = failureReasons;
    }

    public List<String> getErrors()
    {
        return errors;
    }

    public void setErrors(List<String> errors)
    {
        this.errors = errors;
    }

    public Map<NMVersion, Boolean> getVersionResult()
    {
        return versionResult;
    }

    public void setVersionResult(Map<NMVersion, Boolean> versionResult)
    {
        this.versionResult = versionResult;
    }
}
