/*
 * Gathers the outcome of creating an affected area from a file: a file name, a validation status,
 * error and warning sets, and the resulting area in summary, detailed and prism form. Every field
 * is a plain reference with no default, so any of them can be null until set, and no setter checks
 * or changes the others.
 */
package selveria.cfmu.evita.iem;

import java.util.List;
import java.util.Set;

/**
 * Domain value, written and read by AffectedAreaCreationContentMarshaller.
 */
public final class AffectedAreaCreationContent
{
    private String fileName;
    private AffectedAreaValidationStatus status;
    /**
     * AffectedAreaValidationLocalisedError does not override equals or hashCode, so a hash-based
     * Set keeps two instances with the same type and location as distinct members.
     */
    private Set<AffectedAreaValidationLocalisedError> errors;
    private Set<AffectedAreaValidationWarning> warnings;
    private AffectedAreaSummary summary;
    /**
     * This AffectedArea holds its own AffectedAreaSummary, separate from the summary field, and
     * nothing here keeps the two in step.
     */
    private AffectedArea detail;
    /**
     * Full Prism objects, whereas detail holds PrismSummary entries; the two lists are separate.
     */
    private List<Prism> prisms;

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

    public AffectedAreaSummary getSummary()
    {
        return summary;
    }

    public void setSummary(AffectedAreaSummary summary)
    {
        this.summary = summary;
    }

    public AffectedArea getDetail()
    {
        return detail;
    }

    public void setDetail(AffectedArea detail)
    {
        this.detail = detail;
    }

    public List<Prism> getPrisms()
    {
        return prisms;
    }

    public void setPrisms(List<Prism> prisms)
    {
        this.prisms = prisms;
    }
}
