/*
 * Holds the criteria for an airspace search on top of the QueryParameters base: string patterns
 * for id, indicators, name and country, arrays of type enums, a frequency indicator array, a NAS
 * id and an AUP category. Three boolean criteria each carry a companion flag that starts true and
 * is cleared by the matching setter, so a reader can tell a criterion left out from one set to
 * false. Nothing here checks or interprets a value; each field is stored and returned as given,
 * and object fields use null for absent.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.cua.domain.env.AirspaceType;
import selveria.cfmu.cua.domain.env.AreaType;
import selveria.cfmu.cua.domain.env.AuaType;
import selveria.cfmu.cua.domain.env.AupCategory;
import selveria.cfmu.cua.domain.env.FrequencyIndicator;
import selveria.cfmu.cua.domain.env.IrType;
import selveria.cfmu.cua.domain.env.RsaType;
import selveria.cfmu.cua.domain.env.SectorType;
import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by AsQueryParametersMarshaller.
 */
public class AsQueryParameters extends QueryParameters
{
    /**
     * Pattern strings are kept exactly as passed; this class does no matching, so their syntax is
     * defined by whoever reads them.
     */
    private String idPattern;
    private String asIndicatorPattern;
    private String locationIndicatorPattern;
    /**
     * A primitive false is also the default, so getOnlyAutoDstFlagged() alone cannot tell false
     * from unset; read isOnlyAutoDstFlaggedNull() first.
     */
    private boolean onlyAutoDstFlagged;
    private boolean onlyAutoDstFlaggedNull = true;
    /**
     * Type filters are arrays held by reference; a null array and an empty one stay distinct and
     * are handed back unchanged.
     */
    private AirspaceType[] asTypePattern;
    private SectorType[] sectorTypePattern;
    private RsaType[] rsaTypePattern;
    private AreaType[] areaTypePattern;
    private AuaType[] auaTypePattern;
    private IrType[] irTypePattern;
    private String namePat;
    /**
     * Works like onlyAutoDstFlagged with its own flag below; the accessor names keep the doubled
     * Is from the field name, as in isIsIgnoredInGeometryNull().
     */
    private boolean isIgnoredInGeometry;
    private boolean isIgnoredInGeometryNull = true;
    /**
     * Same tri-state scheme: false with externallyAvailableNull true means not given, false with
     * the flag cleared means set to false.
     */
    private boolean externallyAvailable;
    private boolean externallyAvailableNull = true;
    /**
     * Holds an array of FrequencyIndicator values despite the singular name.
     */
    private FrequencyIndicator[] frequencyIndicator;
    /**
     * Object-typed criteria need no companion flag, since null already marks them as not given.
     */
    private String nasId;
    private AupCategory aupCategory;
    private String countryIdPattern;

    public String getIdPattern()
    {
        return idPattern;
    }

    public void setIdPattern(String idPattern)
    {
        this.idPattern = idPattern;
    }

    public String getAsIndicatorPattern()
    {
        return asIndicatorPattern;
    }

    public void setAsIndicatorPattern(String asIndicatorPattern)
    {
        this.asIndicatorPattern = asIndicatorPattern;
    }

    public String getLocationIndicatorPattern()
    {
        return locationIndicatorPattern;
    }

    public void setLocationIndicatorPattern(String locationIndicatorPattern)
    {
        this.locationIndicatorPattern = locationIndicatorPattern;
    }

    /**
     * Returns false both when unset and when set to false; pair it with
     * isOnlyAutoDstFlaggedNull().
     */
    public boolean getOnlyAutoDstFlagged()
    {
        return onlyAutoDstFlagged;
    }

    public boolean isOnlyAutoDstFlaggedNull()
    {
        return onlyAutoDstFlaggedNull;
    }

    /**
     * Clearing the flag happens for either argument: after setOnlyAutoDstFlagged(false) the getter
     * gives false and the null flag gives false, against false and true on a fresh object.
     */
    public void setOnlyAutoDstFlagged(boolean onlyAutoDstFlagged)
    {
        this.onlyAutoDstFlagged = onlyAutoDstFlagged;
        onlyAutoDstFlaggedNull = false;
    }

    public AirspaceType[] getAsTypePattern()
    {
        return asTypePattern;
    }

    /**
     * Stores the caller's array itself, so later changes to its elements show through
     * getAsTypePattern().
     */
    public void setAsTypePattern(AirspaceType[] asTypePattern)
    {
        this.asTypePattern = asTypePattern;
    }

    public SectorType[] getSectorTypePattern()
    {
        return sectorTypePattern;
    }

    public void setSectorTypePattern(SectorType[] sectorTypePattern)
    {
        this.sectorTypePattern = sectorTypePattern;
    }

    public RsaType[] getRsaTypePattern()
    {
        return rsaTypePattern;
    }

    public void setRsaTypePattern(RsaType[] rsaTypePattern)
    {
        this.rsaTypePattern = rsaTypePattern;
    }

    public AreaType[] getAreaTypePattern()
    {
        return areaTypePattern;
    }

    public void setAreaTypePattern(AreaType[] areaTypePattern)
    {
        this.areaTypePattern = areaTypePattern;
    }

    public AuaType[] getAuaTypePattern()
    {
        return auaTypePattern;
    }

    public void setAuaTypePattern(AuaType[] auaTypePattern)
    {
        this.auaTypePattern = auaTypePattern;
    }

    public IrType[] getIrTypePattern()
    {
        return irTypePattern;
    }

    public void setIrTypePattern(IrType[] irTypePattern)
    {
        this.irTypePattern = irTypePattern;
    }

    public String getNamePat()
    {
        return namePat;
    }

    public void setNamePat(String namePat)
    {
        this.namePat = namePat;
    }

    public boolean getIsIgnoredInGeometry()
    {
        return isIgnoredInGeometry;
    }

    public boolean isIsIgnoredInGeometryNull()
    {
        return isIgnoredInGeometryNull;
    }

    /**
     * Clears isIgnoredInGeometryNull for either argument; once given, the criterion cannot be made
     * unset again through this class.
     */
    public void setIsIgnoredInGeometry(boolean isIgnoredInGeometry)
    {
        this.isIgnoredInGeometry = isIgnoredInGeometry;
        isIgnoredInGeometryNull = false;
    }

    public boolean getExternallyAvailable()
    {
        return externallyAvailable;
    }

    public boolean isExternallyAvailableNull()
    {
        return externallyAvailableNull;
    }

    /**
     * Clears externallyAvailableNull for either argument, the same one-way step as the other two
     * boolean setters.
     */
    public void setExternallyAvailable(boolean externallyAvailable)
    {
        this.externallyAvailable = externallyAvailable;
        externallyAvailableNull = false;
    }

    public FrequencyIndicator[] getFrequencyIndicator()
    {
        return frequencyIndicator;
    }

    public void setFrequencyIndicator(FrequencyIndicator[] frequencyIndicator)
    {
        this.frequencyIndicator = frequencyIndicator;
    }

    public String getNasId()
    {
        return nasId;
    }

    public void setNasId(String nasId)
    {
        this.nasId = nasId;
    }

    public AupCategory getAupCategory()
    {
        return aupCategory;
    }

    public void setAupCategory(AupCategory aupCategory)
    {
        this.aupCategory = aupCategory;
    }

    public String getCountryIdPattern()
    {
        return countryIdPattern;
    }

    public void setCountryIdPattern(String countryIdPattern)
    {
        this.countryIdPattern = countryIdPattern;
    }
}
