/*
 * Keeps two independent arrays of status abbreviations, one of IcaoStsAbbr and one of EuroStsAbbr.
 * Each array is stored and returned by reference and may be null, so neither list can be assumed
 * present.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by SpecialHandlingIndicatorsMarshaller.
 */
public class SpecialHandlingIndicators
{
    private IcaoStsAbbr[] icaoStsIndicators;
    private EuroStsAbbr[] euroStsIndicators;

    public IcaoStsAbbr[] getIcaoStsIndicators()
    {
        return icaoStsIndicators;
    }

    public void setIcaoStsIndicators(IcaoStsAbbr[] icaoStsIndicators)
    {
        this.icaoStsIndicators = icaoStsIndicators;
    }

    public EuroStsAbbr[] getEuroStsIndicators()
    {
        return euroStsIndicators;
    }

    public void setEuroStsIndicators(EuroStsAbbr[] euroStsIndicators)
    {
        this.euroStsIndicators = euroStsIndicators;
    }
}
