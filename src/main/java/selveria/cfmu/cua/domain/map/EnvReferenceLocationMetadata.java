/*
 * Metadata subtype naming one environment reference location by its EnvReferenceLocationId,
 * alongside the id and validity period inherited from Metadata.
 */
package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by EnvReferenceLocationMetadataMarshaller.
 */
public class EnvReferenceLocationMetadata extends Metadata
{
    private EnvReferenceLocationId referenceLocationId;

    public EnvReferenceLocationId getReferenceLocationId()
    {
        return referenceLocationId;
    }

    public void setReferenceLocationId(EnvReferenceLocationId referenceLocationId)
    {
        this.referenceLocationId = referenceLocationId;
    }
}
