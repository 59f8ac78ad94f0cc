/*
 * Carries the result of validating an affected area file: its name, a status, error and warning
 * sets, and the resulting area summary and prism list. All fields are plain references with no
 * defaults and no cross checks, so a status can sit beside any error set, including a null or
 * empty one.
 */
package selveria.cfmu.evita.iem;

import java.util.List;
import java.util.Set;

/**
 * Domain value, written and read by AffectedAreaValidationReportMarshaller.
 */
public class AffectedAreaValidationReport
{
    private String fileName;
    private AffectedAreaValidationStatus status;
    /**
     * AffectedAreaValidationLocalisedError keeps Object's equals and hashCode, so a hash-based Set
     * does not merge two errors that have the same type and location.
     */
    private Set<AffectedAreaValidationLocalisedError> errors;
    private Set<AffectedAreaValidationWarning> warnings;
    private AffectedAreaSummary resultingArea;
    /**
     * Full Prism objects, not the PrismSummary entries that AffectedArea holds.
     */
    private List<Prism> resultingPrisms;

    public String getFileName()
    {
        return fileName;
    }

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    public AffectedAreaValidationStatus getStatus()
    {
        return status;
    }

    public void setStatus(AffectedAreaValidationStatus status)
    {
        this.status = status;
    }

    public Set<AffectedAreaValidationLocalisedError> getErrors()
    {
        return errors;
    }

    public void setErrors(Set<AffectedAreaValidationLocalisedError> errors)
    {
        this.errors = errors;
    }

    public Set<AffectedAreaValidationWarning> getWarnings()
    {
        return warnings;
    }

    public void setWarnings(Set<AffectedAreaValidationWarning> warnings)
    {
        this.warnings = warnings;
    }

    public AffectedAreaSummary getResultingArea()
    {
        return resultingArea;
    }

    public void setResultingArea(AffectedAreaSummary resultingArea)
    {
        this.resultingArea = resultingArea;
    }

    public List<Prism> getResultingPrisms()
    {
        return resultingPrisms;
    }

    public void setResultingPrisms(List<Prism> resultingPrisms)
    {
        this.resultingPrisms = resultingPrisms;
    }
}
